/*
 * Describes the learner learning records resource as nested classes read from JSON. A page holds
 * JLearningRecord objects. Each record carries completion details per activity, with attempts,
 * predecessor hints, related materials, classrooms and instructors. It also carries a completion
 * summary, outcome and prerequisite skills, transaction history, flexfield values, related
 * materials and comments with their replies. A record also nests records of its own shape:
 * selectedCourseOfferings is read into children, and pastRenewals lists earlier records. The
 * functions in LearningRecord_Mappings turn these objects into database rows field by field.
 */
package com.oracle.cloud.hcm.mobile.model.network

import com.google.gson.annotations.SerializedName
import com.oracle.cloud.hcm.core.model.ResourceLink
import com.oracle.cloud.hcm.core.model.ResourceList
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType

/** One page of /learnerLearningRecords (LearningRecordsLoader). Codes stay the server's strings; dates are "yyyy-MM-dd" strings. */
class JLearningRecordList : ResourceList<JLearningRecord>()

/** A learner's record of one learning item; a course's selected offerings come as its children. */
class JLearningRecord(
    val assignmentRecordId: Long,
    val assignmentRecordNumber: String?,
    val assignedToId: Long?,
    val assignerId: Long?,
    val assignerDisplayName: String?,
    val assignerPersonImageUrl: String?,
    val assignerCode: String?,
    val assignerAttributionType: String?,
    val assignerCommentsToLearner: String?,
    val status: String?,
    val subStatus: String?,
    val type: String?,
    val assignmentTypeMeaning: String?,
    val validityPeriodRule: String?,
    val learningItemId: Long,
    val learningItemNumber: String?,
    val liTitle: String?,
    val learningItemType: LearningItemType?,
    val learningItemSubType: LearningItemSubType?,
    val learningItemTypeMeaning: String?,
    val liDeliveryMode: String?,
    val liShortDescription: String?,
    val liOfferingLanguage: String?,
    val liTotalExpectedEffort: Double?,
    val liTotalExpectedEffortUOM: String?,
    val expectedEffortInHours: String?,
    val assignedDate: String?,
    val dueDate: String?,
    val completedDate: String?,
    val createdDate: String?,
    val lastModifiedDate: String?,
    val completionDetailsLink: String?,
    val learningItemDeepLink: String?,
    val completionDetails: List<JCompletionDetail>?,
    val completionSummary: List<JCompletionSummary>?,
    val learningOutcomes: List<JLearningSkill>?,
    val learningPrerequisites: List<JLearningSkill>?,
    @SerializedName("selectedCourseOfferings") val children: List<JLearningRecord>?,
    val pastRenewals: List<JLearningRecord>?,
    val transactionHistory: List<JTransactionHistory>?,
    val assignmentDFF: List<JAssignmentDFF>?,
    val learningItemRelatedMaterials: List<JRelatedMaterial>?,
    val activeLearnerComments: List<JComment>?,
    val links: List<ResourceLink>?
)

/** One activity of a record with the learner's progress in it. */
class JCompletionDetail(
    val activityId: Long,
    val activityNumber: String?,
    val title: String?,
    val type: String?,
    val displayOrder: Int?,
    val complRequirement: String?,
    val activityAttemptStatus: String?,
    val elearnId: Long?,
    val elearnType: String?,
    val effortUnits: String?,
    val expectedEffort: String?,
    val attemptsAllowed: Int?,
    val passingScore: Double?,
    val questionnaireId: Long?,
    val questionnaireLink: String?,
    val activityDate: String?,
    val startTime: String?,
    val endTime: String?,
    val timeZone: String?,
    val addToCalendarLink: String?,
    val learnerMarkCompl: String?,
    val attemptComplDate: String?,
    val completionDetailsLink: String?,
    val activityContentAttempts: List<JActivityContentAttempt>?,
    val activityCompletionPredecessorHint: List<JActivityCompletionPredecessor>?,
    val activitySectionCompletionPredecessorHint: List<JSectionCompletionPredecessor>?,
    val relatedMaterials: List<JRelatedMaterial>?,
    val classrooms: List<JClassroom>?,
    val instructors: List<JInstructor>?
)

/**
 * One attempt at a content within an activity. asLearningActivity picks the attempt whose
 * isCurrentAttemptFlag is true, else the last one. asElearning takes the last one's contentURL as
 * its launch URL. actualEffort is a number while expectedEffort stays text.
 */
class JActivityContentAttempt(
    val attemptId: Long?,
    val attemptNumber: String?,
    val contentId: Long,
    val contentLearningItemId: Long?,
    val contentNumber: String?,
    val contentTitle: String?,
    val contentType: String?,
    val attemptStatus: String?,
    val contentURL: String?,
    val isCurrentAttemptFlag: Boolean?,
    val contentLongDescription: String?,
    val contentCoverArtLink: String?,
    val selfLink: String?,
    val chapterPosition: String?,
    val actualEffort: Double?,
    val effortUnits: String?,
    val expectedEffort: String?
)

/**
 * An activity that has to be completed before the dependent one. If any of these hints has
 * attemptLocked true, asLearningActivity stores true in its last column.
 */
class JActivityCompletionPredecessor(
    val type: String?,
    val number: String?,
    val title: String?,
    val attemptStatus: String?,
    val attemptLocked: Boolean?
)

/**
 * Same fields as the activity hint, but for a section. It has its own mapping, whose type defaults
 * to "Section", and it is not counted in asLearningActivity's locked flag.
 */
class JSectionCompletionPredecessor(
    val type: String?,
    val number: String?,
    val title: String?,
    val attemptStatus: String?,
    val attemptLocked: Boolean?
)

/**
 * Progress totals of one record, keyed by assignmentRecordId. The two unit strings become
 * LearningDurationUnit when stored, and expectedEffort stays a string.
 */
class JCompletionSummary(
    val assignmentRecordId: Long,
    val actualEffort: Double?,
    val actualScore: Double?,
    val completionProgress: Double?,
    val completionRequirement: Double?,
    val completionRequirementUnits: String?,
    val effortUnits: String?,
    val expectedEffort: String?,
    val passingScore: Double?
)

/**
 * An attachment of a record or an activity. attachmentId is its only non-null field and keys it
 * both as a related material row and as an eLearning row.
 */
class JRelatedMaterial(
    val itemId: Long?,
    val attachmentId: Long,
    val attachmentName: String?,
    val attachmentType: String?,
    val attachmentLink: String?,
    val attachmentDate: String?
)

/**
 * Where a classroom activity takes place and whom to contact. It has the same location and contact
 * fields as JBooking, without the booking id, date, times and time zone.
 */
class JClassroom(
    val classroomId: Long,
    val classroomNumber: String?,
    val classroomTitle: String?,
    val classroomDescription: String?,
    val locationName: String?,
    val locationAddressLine1: String?,
    val locationCity: String?,
    val locationCountry: String?,
    val locationZipCode: String?,
    val locationDisplayString: String?,
    val contactPersonId: Long?,
    val contactPersonDisplayName: String?,
    val contactPersonNumber: String?,
    val contactPersonPrimaryEmail: String?,
    val contactPersonImageUrl: String?
)

/**
 * A class instructor. isPrimaryInstructor is a string flag, not a Boolean, and it is stored as is.
 */
class JInstructor(
    val instructorId: Long,
    val instructorNumber: String?,
    val isPrimaryInstructor: String?,
    val personID: Long?,
    val personNumber: String?,
    val personDisplayName: String?,
    val personPrimaryEmailAddress: String?,
    val personPrimaryPhoneNumber: String?,
    val personImageURL: String?
)

/** A skill or qualification a record teaches (learningOutcomes) or needs (learningPrerequisites). */
class JLearningSkill(
    val profileItemId: Long,
    val profileItemType: String?,
    val profileItemName: String?,
    val ratingType: String?,
    val ratingLevel: String?
)

/**
 * One financial transaction of the record. The amount is text next to its currency, and the date
 * is a server date string parsed when stored.
 */
class JTransactionHistory(
    val transactionId: Long,
    val transactionNumber: String?,
    val transactionDate: String?,
    val transactionType: String?,
    val transactionAmount: String?,
    val transactionCurrency: String?,
    val transactionReason: String?,
    val transactionComments: String?
)

/**
 * One descriptive flexfield entry of the record. asEnrollmentDFFDB stores it under the record's id
 * together with dffId.
 */
class JAssignmentDFF(
    val dffId: Long,
    val flexContext: String?,
    val flexContextDisplayValue: String?,
    val learnDffChar: String?
)

/**
 * A comment on the record with its replies nested. replyCount and likeCount are sent by the server
 * and copied as they are, not counted from replies.
 */
class JComment(
    val commentId: Long,
    val byPersonId: Long?,
    val byPersonNumber: String?,
    val byPersonDisplayName: String?,
    val byPersonImageURL: String?,
    val commentDate: String?,
    val comment: String?,
    val replyCount: Long?,
    val likeCount: Long?,
    val commentStatus: String?,
    val replies: List<JReply>?
)

/**
 * A reply to a comment. When parentCommentId is missing, asCommentsAndReplies falls back to the
 * parentId it is given.
 */
class JReply(
    val commentId: Long,
    val parentCommentId: Long?,
    val byPersonId: Long?,
    val byPersonNumber: String?,
    val byPersonDisplayName: String?,
    val byPersonImageURL: String?,
    val commentDate: String?,
    val comment: String?,
    val replyCount: Long?,
    val likeCount: Long?,
    val commentStatus: String?
)
