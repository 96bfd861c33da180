package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.ExternalLearningSyncType
import java.util.Date

/** One row of the ExternalLearning table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class ExternalLearningDB(
    var learningItemId: Long,
    var learningItemType: String?,
    var learningItemTitle: String?,
    var liShortDescription: String?,
    var liTotalExpectedEffort: Double?,
    var liTotalExpectedEffortUOM: String?,
    var assignmentJustification: String?,
    var requestedStartDate: Date?,
    var requestedCompleteByDate: Date?,
    var learningItemMinimumPrice: String?,
    var learningItemMaximumPrice: String?,
    var learningItemPriceCurrency: String?,
    var learningItemDeepLink: String?,
    var actualEffortInHours: Double?,
    var actualScore: String?,
    var assignmentStatus: String?,
    var assignmentSubStatus: String?,
    var syncType: ExternalLearningSyncType
)
