/*
 * Holds an external learning entry as a row and turns it into the JSON object it is posted as.
 * Each read of toJSON collects the descriptive fields into a key-to-value map, with the two
 * requested dates written as day text. It adds the outcome fields when syncType reports a record.
 * It then copies into a new JSONObject only the pairs whose text is not blank.
 */
package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.ExternalLearningSyncType
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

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
    /** The body of the learnerLearningRecords POST: blank fields left out; status, actual effort and score only when recorded (a request is left to the server as requested). */
    val toJSON: JSONObject
        get() {
            // A new formatter is built on each read because SimpleDateFormat keeps mutable parsing
            // state. Pinning it to UTC makes a Date held at UTC midnight print as that same day,
            // not the day before on a device west of UTC.
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            // The map is mutable so the outcome fields can be appended. Doubles stay Doubles, so
            // JSONObject writes them as numbers and not as text.
            val fields = mutableMapOf<String, Any?>(
                "learningItemType" to learningItemType, "learningItemTitle" to learningItemTitle,
                "liShortDescription" to liShortDescription, "liTotalExpectedEffort" to liTotalExpectedEffort,
                "liTotalExpectedEffortUOM" to liTotalExpectedEffortUOM, "assignmentJustification" to assignmentJustification,
                "requestedStartDate" to requestedStartDate?.let { day.format(it) },
                "requestedCompleteByDate" to requestedCompleteByDate?.let { day.format(it) },
                "learningItemMinimumPrice" to learningItemMinimumPrice, "learningItemMaximumPrice" to learningItemMaximumPrice,
                "learningItemPriceCurrency" to learningItemPriceCurrency, "learningItemDeepLink" to learningItemDeepLink)
            // When isRecord() is false, the four outcome keys never reach the JSON, even if their
            // columns hold values.
            if (syncType.isRecord()) {
                fields += mapOf("actualEffortInHours" to actualEffortInHours, "actualScore" to actualScore,
                    "assignmentStatus" to assignmentStatus, "assignmentSubStatus" to assignmentSubStatus)
            }
            val json = JSONObject()
            // toString() tests every type the same way. Null, empty and whitespace-only strings
            // are dropped, while an effort of 0.0 prints as "0.0" and is kept, so a zero effort is
            // still sent.
            fields.forEach { (key, value) -> if (value != null && value.toString().isNotBlank()) json.put(key, value) }
            // Each read returns a new object, so editing it leaves the row unchanged.
            return json
        }
}
