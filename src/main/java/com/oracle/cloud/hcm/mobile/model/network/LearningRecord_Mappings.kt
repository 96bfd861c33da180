/*
 * Converts the JSON classes of learning records, catalog items and lookups into database row
 * classes, with one extension function per source type. Each function fills the row's long
 * positional constructor, writing null or NotSet into columns this resource does not supply. Code
 * strings become enums through converters or fromValue, with a missing code passed as the empty
 * string, and date strings go through parseServerDate. Missing numbers fall back to the id as
 * text, and missing parent or item ids fall back to the argument the caller passes. Content, cover
 * art, related materials and catalog thumbnails all become ELearningDB rows told apart by their
 * ContentTrackingType.
 */
package com.oracle.cloud.hcm.mobile.model.network

import app.db.helpers.EnumConverters
import com.oracle.cloud.hcm.core.model.ResourceLink
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.DeliveryMode
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus
import com.oracle.cloud.hcm.mobile.model.PersonCode
import com.oracle.cloud.hcm.mobile.model.PersonType
import com.oracle.cloud.hcm.mobile.model.PredecessorType
import com.oracle.cloud.hcm.mobile.model.SkillType
import com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB
import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDB
import com.oracle.cloud.hcm.mobile.model.db.CompletionPredecessorDB
import com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDB
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.EnrollmentDFFDB
import com.oracle.cloud.hcm.mobile.model.db.InstructorDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB
import com.oracle.cloud.hcm.mobile.model.db.LearningSkillDB
import com.oracle.cloud.hcm.mobile.model.db.LookupCodeDB
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB
import com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDB

// JSON (the learner learning records resource) -> database rows.

/** The assignment row of a record; parentId links an offering to its course's record. */
fun JLearningRecord.asLearningAssignment(parentId: Long?, type: AssignmentType = AssignmentType.fromValue(this.type ?: "")): LearningAssignmentDB =
    LearningAssignmentDB(assignmentRecordId, assignmentRecordNumber ?: assignmentRecordId.toString(), parentId,
        assignerCommentsToLearner, assignerDisplayName, assignerId, assignerPersonImageUrl,
        converters.parsePersonType(assignerAttributionType ?: ""), PersonCode.fromValue(assignerCode ?: ""),
        completionDetailsLink, null, learningItemDeepLink, null, expectedEffortInHours, null, null, null, null, null, null,
        converters.parseAssignmentStatus(status ?: ""), converters.parseAssignmentStatus(subStatus ?: ""), type,
        converters.parseValidityPeriodOption(validityPeriodRule ?: ""), learningItemId, learningItemNumber ?: learningItemId.toString(),
        DeliveryMode.fromValue(liDeliveryMode ?: ""), null, null, null, liOfferingLanguage, null, null, null, null, null,
        liShortDescription, liTitle ?: "", learningItemType ?: LearningItemType.NotSet, null,
        parseServerDate(assignedDate), parseServerDate(completedDate), parseServerDate(createdDate), parseServerDate(dueDate),
        null, null, null, null, null, null, null, parseServerDate(lastModifiedDate), null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null,
        children?.lastOrNull()?.liTitle, assignmentTypeMeaning, learningItemTypeMeaning, learningItemSubType ?: LearningItemSubType.NotSet, null,
        liTotalExpectedEffort, LearningDurationUnit.fromValue(liTotalExpectedEffortUOM ?: ""), null, null, null, learningItemDeepLink)

/**
 * Copies the summary field by field. Both unit strings go through LearningDurationUnit.fromValue,
 * and expectedEffort stays text.
 */
fun JCompletionSummary.asCompletionSummary(): CompletionSummaryDB =
    CompletionSummaryDB(assignmentRecordId, actualEffort, actualScore, completionProgress, completionRequirement,
        LearningDurationUnit.fromValue(completionRequirementUnits ?: ""), LearningDurationUnit.fromValue(effortUnits ?: ""),
        expectedEffort, passingScore)

/** An activity row of the record's learning item learningItemId. */
fun JCompletionDetail.asLearningActivity(learningItemId: Long, learningItemSubType: LearningItemSubType?, learningItemSubTypeMeaning: String?): LearningActivityDB {
    // The status is parsed once and written into two columns of the row.
    val status = converters.parseActivityAttemptStatus(activityAttemptStatus ?: "")
    // Chooses the attempt whose id and number go on the row: the first one flagged current, else
    // the last one listed, else null when there are none. For example, [A(false), B(null),
    // C(true)] picks C, and [A(false), B(null)] picks B.
    val attempt = activityContentAttempts?.firstOrNull { it.isCurrentAttemptFlag == true } ?: activityContentAttempts?.lastOrNull()
    // A missing activityNumber becomes the id as text, so activity 42 gets "42". The activity date
    // is parsed with its timeZone. Classroom and instructor ids are stored comma-joined, for
    // example "7,9". The attempt count is the list size, or null without a list. The last value is
    // true if any activity hint is locked, false if none is, and null when there are no hints.
    return LearningActivityDB(activityId, activityNumber ?: activityId.toString(), learningItemId,
        parseServerDate(activityDate, timeZone), addToCalendarLink, null, null, parseServerDate(attemptComplDate), null, null,
        attempt?.attemptId, attempt?.attemptNumber, null, status, status, ActivityComplRequirement.fromValue(complRequirement ?: ""),
        null, null, null, displayOrder, LearningDurationUnit.fromValue(effortUnits ?: ""), elearnId,
        ContentTrackingType.fromValue(elearnType ?: ""), endTime, expectedEffort, learnerMarkCompl, null, null, passingScore,
        null, null, null, null, null, null, null, null, startTime, timeZone, title, attemptsAllowed, null, LearningDurationUnit.NotSet,
        activityContentAttempts?.size, ActivityType.fromValue(type ?: ""), null,
        classrooms?.joinToString(",") { it.classroomId.toString() }, instructors?.joinToString(",") { it.instructorId.toString() },
        completionDetailsLink, MediaSyncStatus.NotSet, learningItemSubType ?: LearningItemSubType.NotSet, learningItemSubTypeMeaning,
        ActivityAttemptStatus.NotSet, null, null, null, activityCompletionPredecessorHint?.any { it.attemptLocked == true })
}

/** The eLearning row of an activity's content (questionnaires keyed by their activity; their link is what the sync downloads), or null when it has none. */
fun JCompletionDetail.asElearning(learningItemSubType: LearningItemSubType?): ELearningDB? {
    // Without elearnId the activity has no content row, and the caller gets null.
    val id = elearnId ?: return null
    // The tracking type decides both the questionnaire key below and whether the launch URL
    // becomes the web link.
    val type = ContentTrackingType.fromValue(elearnType ?: "")
    // Unlike asLearningActivity, this takes the last attempt without looking at
    // isCurrentAttemptFlag.
    val attempt = activityContentAttempts?.lastOrNull()
    // Only an assessment keeps its activity id in the first column. Activity 15 of type Assessment
    // gets 15; of any other type it gets 0.
    val questionnaireActivity = if (type == ContentTrackingType.Assessment) activityId else 0L
    // Content of the tutorial sub type gets no launch URL from its attempt, so its web link is
    // null and the questionnaireLink fallback below finds nothing.
    val launchUrl = if (learningItemSubType == LearningItemSubType.SSTutorial) null else attempt?.contentURL
    // a web link's page is the content's own address (contentLocation), which its player opens
    val webLink = if (type == ContentTrackingType.Auto) launchUrl else null
    // contentNumber falls back to the id as text, and contentTitle falls back to the activity's
    // title. A present questionnaireLink wins over the launch URL in one column and over the self
    // link in another. The download status starts at NotSet.
    return ELearningDB(questionnaireActivity, id, attempt?.contentNumber ?: id.toString(), webLink, null, questionnaireId, completionDetailsLink,
        attempt?.contentLongDescription, attempt?.contentTitle ?: title, type, attempt?.selfLink, attempt?.selfLink, null,
        questionnaireLink ?: launchUrl, null, null, null, null, questionnaireLink ?: attempt?.selfLink, null, null, MediaDownloadStatus.NotSet, 0L, 0L,
        null, null, null, null, attempt?.selfLink)
}

/**
 * Builds the attempt row under the given activity and content ids. A missing attemptId becomes 0
 * and a missing attemptNumber the empty string. One column gets contentLearningItemId, falling
 * back to contentId, while a later column gets its raw value, which may be null. contentNumber is
 * written twice.
 */
fun JActivityContentAttempt.asLearningAttempt(activityId: Long, eLearnId: Long?): LearningAttemptDB =
    LearningAttemptDB(activityId, eLearnId, attemptId ?: 0L, attemptNumber ?: "", actualEffort, null, null, null, attemptStatus, chapterPosition,
        contentId, contentLearningItemId ?: contentId, contentNumber, null, contentLongDescription, contentTitle,
        ContentTrackingType.fromValue(contentType ?: ""), LearningDurationUnit.fromValue(effortUnits ?: ""), expectedEffort, isCurrentAttemptFlag, null, null,
        contentURL, contentCoverArtLink, null, null, null, null, LearningDurationUnit.NotSet, null, contentLearningItemId, contentNumber,
        LearningItemType.NotSet, LearningItemSubType.NotSet, null, null, null, selfLink)

/** The cover art of an attempt's content as a Thumbnail row, or null when it has none. */
fun JActivityContentAttempt.asCoverArtElearn(): ELearningDB? {
    // An attempt without cover art gives no row.
    val link = contentCoverArtLink ?: return null
    // Typed Thumbnail, this puts contentId both in the second column and in the fifth. The first
    // column is 0, and the art link goes in the same column asThumbnailElearn fills for a catalog
    // item.
    return ELearningDB(0L, contentId, contentNumber ?: contentId.toString(), null, contentId, null, null, null, contentTitle,
        ContentTrackingType.Thumbnail, null, null, null, null, null, link, null, null, null, null, null,
        MediaDownloadStatus.NotSet, 0L, 0L, null, null, null, null, null)
}

/** A related material as a RelatedMaterial eLearning row (its file downloads with the others). */
fun JRelatedMaterial.asElearning(): ELearningDB =
    ELearningDB(0L, attachmentId, attachmentName ?: attachmentId.toString(), null, null, null, null, null, attachmentName,
        ContentTrackingType.RelatedMaterial, null, null, null, attachmentLink, null, null, null, null, null, null, null,
        MediaDownloadStatus.NotSet, 0L, 0L, null, null, null, null, null)

/**
 * The material's own itemId wins, and the argument is used only when the JSON has none. Although
 * declared nullable, it always returns a row.
 */
fun JRelatedMaterial.asRelatedMaterial(itemId: Long): RelatedMaterialsDB? =
    RelatedMaterialsDB(this.itemId ?: itemId, attachmentId, attachmentName, attachmentType, attachmentLink, parseServerDate(attachmentDate))

/**
 * The activity id comes from the caller, since JClassroom has no activity field. A missing number
 * becomes the id as text, and columns with no JSON counterpart stay null.
 */
fun JClassroom.asClassroom(activityId: Long): ClassroomDB? =
    ClassroomDB(classroomId, activityId, classroomNumber ?: classroomId.toString(), classroomDescription, classroomTitle,
        contactPersonDisplayName, contactPersonId, contactPersonImageUrl, contactPersonNumber, contactPersonPrimaryEmail,
        null, locationAddressLine1, null, null, locationCity, locationCountry, locationDisplayString, locationName, locationZipCode)

/**
 * The row holds no activity id; activities point at instructors through the comma-joined
 * instructorIds column that asLearningActivity writes. It always returns a row.
 */
fun JInstructor.asInstructor(): InstructorDB? =
    InstructorDB(instructorId, instructorNumber ?: instructorId.toString(), null, isPrimaryInstructor, personID, personNumber,
        personDisplayName, personPrimaryEmailAddress, personPrimaryPhoneNumber, personImageURL)

/**
 * A top-level comment, so the parent column is null. Its replies are mapped one by one with
 * JReply.asCommentsAndReplies.
 */
fun JComment.asCommentsAndReplies(assignmentRecordId: Long): CommentsAndRepliesDB =
    CommentsAndRepliesDB(assignmentRecordId, commentId, null, byPersonId, byPersonNumber, byPersonDisplayName, byPersonImageURL,
        parseServerDate(commentDate), comment, replyCount, likeCount, commentStatus, null, null)

/**
 * The reply's own parentCommentId wins, and parentId fills in when it is missing.
 */
fun JReply.asCommentsAndReplies(assignmentRecordId: Long, parentId: Long?): CommentsAndRepliesDB =
    CommentsAndRepliesDB(assignmentRecordId, commentId, parentCommentId ?: parentId, byPersonId, byPersonNumber, byPersonDisplayName,
        byPersonImageURL, parseServerDate(commentDate), comment, replyCount, likeCount, commentStatus, null, null)

/**
 * Keyed by transactionId with the record id second. Only the date is parsed, and the amount and
 * currency stay text.
 */
fun JTransactionHistory.asTransactionHistory(assignmentRecordId: Long): TransactionHistoryDB? =
    TransactionHistoryDB(transactionId, assignmentRecordId, transactionNumber, parseServerDate(transactionDate), transactionType,
        transactionAmount, transactionCurrency, transactionReason, transactionComments)

/**
 * The record id comes first, then dffId. The two columns between the value and the context have no
 * JSON counterpart and stay null.
 */
fun JAssignmentDFF.asEnrollmentDFFDB(assignmentRecordId: Long): EnrollmentDFFDB =
    EnrollmentDFFDB(assignmentRecordId, dffId, learnDffChar, null, null, flexContext, flexContextDisplayValue)

/**
 * Outcomes and prerequisites share JLearningSkill, so skillType is what tells them apart in the
 * table. A missing ratingType is stored as the empty string.
 */
fun JLearningSkill.asLearningSkill(assignmentRecordId: Long, skillType: SkillType): LearningSkillDB =
    LearningSkillDB(profileItemId, assignmentRecordId, profileItemType, profileItemName, ratingType ?: "", ratingLevel, skillType)

/**
 * The dependent ids name the activity that waits on this predecessor. A hint without a type is
 * read as "Activity", and a missing number becomes the empty string.
 */
fun JActivityCompletionPredecessor.asCompletionPredecessorDB(dependentActivityId: Long, dependentLearningItemId: Long): CompletionPredecessorDB =
    CompletionPredecessorDB(PredecessorType.fromValue(type ?: "Activity"), dependentActivityId, dependentLearningItemId, number ?: "",
        title, converters.parseActivityAttemptStatus(attemptStatus ?: ""), attemptLocked)

/**
 * Same mapping as the activity hint, except that a missing type is read as "Section".
 */
fun JSectionCompletionPredecessor.asCompletionPredecessorDB(dependentActivityId: Long, dependentLearningItemId: Long): CompletionPredecessorDB =
    CompletionPredecessorDB(PredecessorType.fromValue(type ?: "Section"), dependentActivityId, dependentLearningItemId, number ?: "",
        title, converters.parseActivityAttemptStatus(attemptStatus ?: ""), attemptLocked)

/**
 * Builds the catalog row. The title falls back to the empty string, the publisher type goes
 * through converters, and the self href is looked up in links by rel "self", or null when absent.
 */
fun JLearningCatalogItem.asLearningCatalogItem(): LearningCatalogItemDB =
    LearningCatalogItemDB(learningItemId, learningItemNumber ?: learningItemId.toString(), learningItemType ?: LearningItemType.NotSet,
        learningItemTypeMeaning, learningItemTitle ?: "", learningItemDescription, liShortDescription, null, null, null, null, null, null,
        null, parseServerDate(learningItemLastModifiedDate), learningItemPublisherDisplayName, learningItemPublisherNumber,
        converters.parsePersonType(learningItemPublisherType ?: ""), null, learningItemExpectedEffortInHours, null, null, null,
        learningItemSubType ?: LearningItemSubType.NotSet, null, null, learningItemCoverArtLink,
        ResourceLink.findByRel("self", links)?.href, null, learningItemIsNewFlag, learningItemViewCount, null, null)

/** The thumbnail of a catalog item's cover art as a Thumbnail row, or null when it has none. */
fun JLearningCatalogItem.asThumbnailElearn(): ELearningDB? {
    // A catalog item without cover art gives no thumbnail row.
    val link = learningItemCoverArtLink ?: return null
    // Uses the same column layout as asCoverArtElearn, with learningItemId in place of contentId
    // and the short description added before the title.
    return ELearningDB(0L, learningItemId, learningItemNumber ?: learningItemId.toString(), null, learningItemId, null, null,
        liShortDescription, learningItemTitle, ContentTrackingType.Thumbnail, null, null, null, null, null, link, null, null, null,
        null, null, MediaDownloadStatus.NotSet, 0L, 0L, null, null, null, null, null)
}

/**
 * lookupId is passed in because JLookup carries only key, value and listName, and it names the
 * list these codes are stored under.
 */
fun JLookup.asLookupCode(lookupId: String): LookupCodeDB = LookupCodeDB(lookupId, key, value, listName)
