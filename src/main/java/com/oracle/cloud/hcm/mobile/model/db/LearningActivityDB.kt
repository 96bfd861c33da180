package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus
import java.util.Date

/** One row of the LearningActivity table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class LearningActivityDB(
    var activityId: Long,
    var activityNumber: String,
    var learningItemId: Long,
    var activityDate: Date?,
    var addToCalendarLink: String?,
    var attemptActualEffort: Double?,
    var attemptActualScore: Double?,
    var attemptComplDate: Date?,
    var attemptDeepLink: String?,
    var attemptEmbedLink: String?,
    var attemptId: Long?,
    var attemptNumber: String?,
    var attemptStartedDate: Date?,
    var attemptStatus: ActivityAttemptStatus,
    var attemptSubStatus: ActivityAttemptStatus,
    var complRequirement: ActivityComplRequirement,
    var coverArtLink: String?,
    var currencyCode: String?,
    var description: String?,
    var displayOrder: Int?,
    var effortUnits: LearningDurationUnit,
    var elearnId: Long?,
    var elearnType: ContentTrackingType,
    var endTime: String?,
    var expectedEffort: String?,
    var learnerMarkCompl: String?,
    var maximumPrice: Double?,
    var minimumPrice: Double?,
    var passingScore: Double?,
    var secComplRequired: Int?,
    var sectionDescription: String?,
    var sectionDisplayOrder: Int?,
    var sectionId: Long?,
    var sectionNumber: String?,
    var sectionTitle: String?,
    var sectionTotalActivities: Int?,
    var shortDescription: String?,
    var startTime: String?,
    var timeZone: String?,
    var title: String?,
    var attemptsAllowed: Int?,
    var timePERAttempt: Double?,
    var timePERAttemptUnit: LearningDurationUnit,
    var totalAttempts: Int?,
    var type: ActivityType,
    var virtualClassroomJoinLink: String?,
    var classroomIds: String?,
    var instructorIds: String?,
    var completionDetailsLink: String?,
    var mediaSyncStatus: MediaSyncStatus,
    var parentLearningItemSubType: LearningItemSubType,
    var parentLearningItemSubTypeMeaning: String?,
    var activitySectionAttemptStatus: ActivityAttemptStatus,
    var activitySectionAttemptStatusMeaning: String?,
    var activitySectionAttemptCompletionProgress: Long?,
    var activitySectionAttemptLocked: Boolean?,
    var activityAttemptLocked: Boolean?
)
