/*
 * Describes the JSON of the assignments resource as nested Kotlin classes. A page lists
 * JAssignmentItem objects. Each item nests its assigners and its courses; courses hold classes,
 * and classes hold activities, contents and videos. Activities in turn hold contents, videos and
 * classroom bookings. Most fields are nullable, so anything the response leaves out arrives as
 * null. The fields declared non-null are an item's assignmentRecordId and learningItemId,
 * activityId, a content's id, videoId and a booking's classroomId. Statuses, modes and units stay
 * strings, while item type, sub type, content learning type and tracking type are read into enums.
 */
package com.oracle.cloud.hcm.mobile.model.network

import com.oracle.cloud.hcm.core.model.ResourceLink
import com.oracle.cloud.hcm.core.model.ResourceList
import com.oracle.cloud.hcm.mobile.model.ContentLearningType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType

/** One page of /assignments (AssignmentsLoader). Codes stay the server's strings; dates are "yyyy-MM-dd" strings. */
class JAssignmentsList : ResourceList<JAssignmentItem>()

/** One assignment with its courses, classes and activities as far as the expand asked for them. */
class JAssignmentItem(
    val assignmentRecordId: Long,
    val assignmentRecordNumber: String?,
    val assignedToId: Long?,
    val learningItemId: Long,
    val learningItemNumber: String?,
    val learningItemTitle: String?,
    val learningItemShortDescription: String?,
    val learningItemType: LearningItemType?,
    val learningItemSubType: LearningItemSubType?,
    val assignmentType: String?,
    val assignmentStatus: String?,
    val assignmentSubStatus: String?,
    val assignedDate: String?,
    val dueDate: String?,
    val expectedEffort: Double?,
    val effortUnits: String?,
    val deliveryMode: String?,
    val moduleId: Long?,
    val thumbnailId: Long?,
    val thumbnailUrl: String?,
    val assignerId: Long?,
    val assignerDisplayName: String?,
    val assignerPersonNumber: String?,
    val assignerCode: String?,
    val assignerAttributionType: String?,
    val assignerImageUrl: String?,
    val assigners: List<JAssigner>?,
    val courses: List<JCourse>?,
    val videos: List<JVideo>?,
    val links: List<ResourceLink>?,
    val completionDetailsLink: String?
)

/**
 * One entry of an item's assigners list; it has the same six assigner fields that JAssignmentItem
 * also carries flat for a single assigner.
 */
class JAssigner(
    val assignerId: Long?,
    val assignerDisplayName: String?,
    val assignerPersonNumber: String?,
    val assignerCode: String?,
    val assignerAttributionType: String?,
    val assignerImageUrl: String?
)

/**
 * A course of the assignment with its classes; both id and classes may be null when the response
 * omits them.
 */
class JCourse(val id: Long?, val title: String?, val classes: List<JClass>?)

/**
 * A class of a course. Contents and videos can hang directly on the class as well as on each of
 * its activities, so code collecting them has to look at both levels.
 */
class JClass(
    val id: Long?,
    val title: String?,
    val deliveryMode: String?,
    val activities: List<JActivity>?,
    val contents: List<JContent>?,
    val videos: List<JVideo>?
)

/**
 * An activity of a class. contentId, questionnaireId and videoId point at what it opens.
 * timePerAttempt is measured in timePerAttemptUnit, and passingScore applies to attemptsAllowed
 * attempts.
 */
class JActivity(
    val activityId: Long,
    val activityNumber: String?,
    val title: String?,
    val type: String?,
    val contentId: Long?,
    val questionnaireId: Long?,
    val videoId: Long?,
    val version: Long?,
    val sourceId: Long?,
    val displayOrder: Int?,
    val complRequirement: String?,
    val learnerMarkCompl: String?,
    val attemptsAllowed: Int?,
    val timePerAttempt: Double?,
    val timePerAttemptUnit: String?,
    val passingScore: Double?,
    val contents: List<JContent>?,
    val videos: List<JVideo>?,
    val bookings: List<JBooking>?,
    val links: List<ResourceLink>?
)

/**
 * One content of a class or activity. Only id is non-null, and learningType and contentType are
 * enums rather than server strings.
 */
class JContent(
    val id: Long,
    val name: String?,
    val description: String?,
    val summary: String?,
    val title: String?,
    val launchUrl: String?,
    val fileExtension: String?,
    val questionnaireId: Long?,
    val link: String?,
    val learningType: ContentLearningType?,
    val mimeType: String?,
    val version: Long?,
    val sourceId: Long?,
    val hierarchyUrl: String?,
    val contentType: ContentTrackingType?,
    val links: List<ResourceLink>?
) {
    /** Sent by the server; not among the fields of the copies SyncService builds. */
    val downloadUrl: String? = null
    // Like downloadUrl, this is a body property fixed at null, so a JContent built through its
    // constructor always has null here; only a deserializer that writes fields directly can fill
    // it.
    val contentBaseUrl: String? = null
}

/**
 * A video of an item, class or activity. duration is counted in durationUnits, and the media,
 * stream and tracking URLs are kept side by side.
 */
class JVideo(
    val videoId: Long,
    val mediaId: Long?,
    val title: String?,
    val trackingUrl: String?,
    val mediaUrl: String?,
    val streamUrl: String?,
    val thumbnailUrl: String?,
    val duration: Long?,
    val durationUnits: String?,
    val mimeType: String?,
    val links: List<ResourceLink>?
)

/** A classroom booking of an instructor-led activity. */
class JBooking(
    val bookingId: Long?,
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
    val contactPersonImageUrl: String?,
    val activityDate: String?,
    val startTime: String?,
    val endTime: String?,
    val timeZone: String?
)
