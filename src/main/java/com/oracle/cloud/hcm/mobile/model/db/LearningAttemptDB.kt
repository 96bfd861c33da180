package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import java.util.Date

/** One row of the LearningAttempt table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class LearningAttemptDB(
    var activityId: Long,
    var elearnId: Long?,
    var attemptId: Long,
    var attemptNumber: String,
    var actualEffort: Double?,
    var actualScore: Double?,
    var attemptEndDate: Date?,
    var attemptStartDate: Date?,
    var attemptStatus: String?,
    var chapterPosition: String?,
    var contentId: Long,
    var contentLearningItemId: Long,
    var contentNumber: String?,
    var contentShortDescription: String?,
    var contentLongDescription: String?,
    var contentTitle: String?,
    var contentType: ContentTrackingType,
    var effortUnits: LearningDurationUnit,
    var expectedEffort: String?,
    @get:JvmName("getIsCurrentAttemptFlag") var isCurrentAttemptFlag: Boolean?,
    var passingScore: Double?,
    var contentTypeMeaning: String?,
    @get:JvmName("getContentUrl") var contentURL: String?,
    var contentCoverArtLink: String?,
    var chapterLevel: Int?,
    var attemptStatusMeaning: String?,
    var hideActualScore: String?,
    var disableReview: String?,
    var actualEffortUnits: LearningDurationUnit,
    var actualEffortUnitsMeaning: String?,
    var contentCatalogLearningItemId: Long?,
    var contentCatalogLearningItemNumber: String?,
    var contentCatalogLearningItemType: LearningItemType,
    var contentCatalogLearningItemSubType: LearningItemSubType,
    var contentCatalogLearningItemDataLink: String?,
    var attemptPosition: String?,
    var elearnRichMediaSrcLink: String?,
    var selfLink: String?
)
