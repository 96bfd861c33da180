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
) {
    /** The record as the learnerLearningRecords POST body: each set column under its own name, dates as yyyy-MM-dd. */
    val toJSON: org.json.JSONObject
        get() {
            val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
            val json = org.json.JSONObject()
            if (learningItemId > 0) json.put("learningItemId", learningItemId)
            json.putOpt("learningItemType", learningItemType)
            json.putOpt("learningItemTitle", learningItemTitle)
            json.putOpt("liShortDescription", liShortDescription)
            json.putOpt("liTotalExpectedEffort", liTotalExpectedEffort)
            json.putOpt("liTotalExpectedEffortUOM", liTotalExpectedEffortUOM)
            json.putOpt("assignmentJustification", assignmentJustification)
            json.putOpt("requestedStartDate", requestedStartDate?.let { day.format(it) })
            json.putOpt("requestedCompleteByDate", requestedCompleteByDate?.let { day.format(it) })
            json.putOpt("learningItemMinimumPrice", learningItemMinimumPrice)
            json.putOpt("learningItemMaximumPrice", learningItemMaximumPrice)
            json.putOpt("learningItemPriceCurrency", learningItemPriceCurrency)
            json.putOpt("learningItemDeepLink", learningItemDeepLink)
            json.putOpt("actualEffortInHours", actualEffortInHours)
            json.putOpt("actualScore", actualScore)
            json.putOpt("assignmentStatus", assignmentStatus)
            json.putOpt("assignmentSubStatus", assignmentSubStatus)
            return json
        }
}
