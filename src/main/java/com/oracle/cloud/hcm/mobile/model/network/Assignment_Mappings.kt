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
import com.oracle.cloud.hcm.mobile.model.ValidityPeriodOption
import com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDB
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB
import com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDB
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.InstructorDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// JSON (the assignments resource) -> database rows. Codes are read with each enum's fromValue, dates
// as "yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss..." text.

/** Reads the Java enums' codes (their companions are Java classes Kotlin cannot call through). */
internal val converters = EnumConverters()

/**
 * The date of a server date or timestamp text (UTC), or null for none or an unreadable one: a date-only value is its
 * UTC midnight, as DateDeserializer reads it; zone, where given, the time zone whose midnight the date is.
 */
internal fun parseServerDate(text: String?, zone: String? = null): Date? {
    if (text.isNullOrBlank()) return null
    val pattern = if (text.length > 10) "yyyy-MM-dd'T'HH:mm:ss" else "yyyy-MM-dd"
    return try { SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone(zone ?: "UTC") }.parse(text) } catch (e: Exception) { null }
}

/** An assignment row; parentId links an offering to its course's row, aoLiTitle is the active offering's title. */
fun JAssignmentItem.asLearningAssignmentDB(parentId: Long?, aoLiTitle: String? = null): LearningAssignmentDB {
    val status = converters.parseAssignmentStatus(assignmentStatus ?: "")
    return LearningAssignmentDB(assignmentRecordId, assignmentRecordNumber ?: assignmentRecordId.toString(), parentId,
        null, assignerDisplayName, assignerId, assignerImageUrl,
        converters.parsePersonType(assignerAttributionType ?: ""), PersonCode.fromValue(assignerCode ?: ""),
        completionDetailsLink, null, ResourceLink.findByRel("self", links)?.href, null,
        expectedEffort?.toString(), null, null, null, null, null, null,
        status, converters.parseAssignmentStatus(assignmentSubStatus ?: ""), AssignmentType.fromValue(assignmentType ?: ""),
        ValidityPeriodOption.NotSet, learningItemId, learningItemNumber ?: learningItemId.toString(),
        DeliveryMode.fromValue(deliveryMode ?: ""), null, null, null, null, null, null, null, null, null,
        learningItemShortDescription, learningItemTitle ?: "", learningItemType ?: LearningItemType.NotSet, null,
        parseServerDate(assignedDate), null, null, parseServerDate(dueDate), null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        aoLiTitle, null, null, learningItemSubType ?: LearningItemSubType.NotSet, null,
        expectedEffort, LearningDurationUnit.fromValue(effortUnits ?: ""), null, null, null, null)
}

/** The summary row of an assignment: its expected effort. */
fun JAssignmentItem.asCompletionSummary(): CompletionSummaryDB =
    CompletionSummaryDB(assignmentRecordId, null, null, null, null, LearningDurationUnit.NotSet,
        LearningDurationUnit.fromValue(effortUnits ?: ""), expectedEffort?.toString(), null)

/** An activity row of the class offeringLearningItemId. */
fun JActivity.asLearningActivity(offeringLearningItemId: Long): LearningActivityDB {
    val content = contents?.lastOrNull()
    return LearningActivityDB(activityId, activityNumber ?: activityId.toString(), offeringLearningItemId,
        parseServerDate(bookings?.firstOrNull()?.activityDate, bookings?.firstOrNull()?.timeZone), null, null, null, null, null, null, null, null, null,
        ActivityAttemptStatus.NotSet, ActivityAttemptStatus.NotSet, ActivityComplRequirement.fromValue(complRequirement ?: ""),
        null, null, content?.description, displayOrder, LearningDurationUnit.NotSet, contentId ?: videoId,
        content?.contentType ?: (if (videoId != null) ContentTrackingType.Video else ContentTrackingType.NotSet),
        bookings?.firstOrNull()?.endTime, null, learnerMarkCompl, null, null, passingScore,
        null, null, null, null, null, null, null, null, bookings?.firstOrNull()?.startTime, bookings?.firstOrNull()?.timeZone,
        title, attemptsAllowed, timePerAttempt, LearningDurationUnit.fromValue(timePerAttemptUnit ?: ""), null,
        ActivityType.fromValue(type ?: ""), null, bookings?.joinToString(",") { it.classroomId.toString() }, null, null,
        MediaSyncStatus.NotSet, LearningItemSubType.NotSet, null, ActivityAttemptStatus.NotSet, null, null, null, null)
}

/** The questionnaire of an activity as a row keyed by the activity (SyncService.findContent), or null when it has none. */
fun JActivity.asELearning(): ELearningDB? {
    val id = questionnaireId ?: return null
    return ELearningDB(0L, activityId, activityNumber ?: activityId.toString(), null, null, id, null, null, title,
        ContentTrackingType.Questionnaire, null, null, null, ResourceLink.findByName("questionnaire", links)?.href,
        null, null, null, null, null, null, null, MediaDownloadStatus.NotSet, 0L, 0L, null, null, null, null, null)
}

/**
 * The eLearning row of a content; activityId is the assessment's activity (0 for other content), urlToDownload
 * the file to fetch for offline use (launchUrl when null).
 */
fun JContent.asELearning(questionnaireId: Long?, activityId: Long = 0L, urlToDownload: String? = null, name: String?, disableReview: Boolean?): ELearningDB {
    val attempts = ResourceLink.findByName("attempts", links)?.href
    return ELearningDB(activityId, id, name ?: this.name ?: id.toString(), null, null, questionnaireId, null, description,
        title, contentType ?: ContentTrackingType.NotSet, attempts, attempts, contentBaseUrl, urlToDownload ?: downloadUrl ?: launchUrl,
        launchUrl, null, hierarchyUrl, null, ResourceLink.findByRel("self", links)?.href, null, null,
        MediaDownloadStatus.NotSet, 0L, 0L, disableReview, null, null, null, attempts)
}

/** The eLearning row of a video. */
fun JVideo.asELearning(): ELearningDB =
    ELearningDB(0L, videoId, mediaId?.toString() ?: videoId.toString(), null, null, null, null, null, title,
        ContentTrackingType.Video, trackingUrl, trackingUrl, null, mediaUrl, streamUrl, thumbnailUrl, null, null,
        ResourceLink.findByRel("self", links)?.href, null, null, MediaDownloadStatus.NotSet, 0L, 0L, null, null, null, null, trackingUrl)

/** The starting play state of a content: nothing played, one step to complete. */
fun JContent.asLearningState(): PlayableStateDB = PlayableStateDB(id, 0L, 0L, 0L, 1L, 1L, false)

/** The starting play state of a video: nothing played of its duration (seconds). */
fun JVideo.asLearningState(): PlayableStateDB = PlayableStateDB(videoId, 0L, 0L, 0L, duration ?: 0L, 100L, false)

/** The classroom row of a booking of activityId. */
fun JBooking.asClassroom(activityId: Long): ClassroomDB? =
    ClassroomDB(classroomId, activityId, classroomNumber ?: classroomId.toString(), classroomDescription, classroomTitle,
        contactPersonDisplayName, contactPersonId, contactPersonImageUrl, contactPersonNumber, contactPersonPrimaryEmail,
        null, locationAddressLine1, null, null, locationCity, locationCountry, locationDisplayString, locationName, locationZipCode)

/** The booking's contact person as the activity's instructor, or null when it names none. */
fun JBooking.asInstructor(activityId: Long): InstructorDB? {
    val personId = contactPersonId ?: return null
    return InstructorDB(personId, contactPersonNumber ?: personId.toString(), null, "Y", personId, contactPersonNumber,
        contactPersonDisplayName, contactPersonPrimaryEmail, null, contactPersonImageUrl)
}

/** An attempt row of the attempts resource. */
fun JAttemptHistory.asAttemptHistory(): AttemptHistoryDB =
    AttemptHistoryDB(type, clientTimestamp, interactionStartTimestamp, interactionEndTimestamp, itemId, eventAttemptId,
        position, progress, eaiSessionTime, contentLearningItemId, rootAttemptId, engagementToken, cmiMap,
        attemptObjectVersionNumber, classLearningItemId, firstPlayableLearningItemFlag?.let { it == "Y" },
        completionTimestamp, attemptEndTimestamp, recordStatus, statusReason)
