package com.oracle.cloud.hcm.mobile.model.db

/** One row of the AttemptHistory table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class AttemptHistoryDB(
    var type: String?,
    var clientTimestamp: Long?,
    var interactionStartTimestamp: Long?,
    var interactionEndTimestamp: Long?,
    var itemId: Long?,
    var eventAttemptId: Long,
    var position: Long?,
    var progress: Long?,
    var eaiSessionTime: Long?,
    var contentLearningItemId: Long?,
    var rootAttemptId: Long?,
    var engagementToken: String?,
    var cmiMap: String?,
    var attemptObjectVersionNumber: Long?,
    var classLearningItemId: Long?,
    var firstPlayableLearningItemFlag: Boolean?,
    var completionTimestamp: Long?,
    var attemptEndTimestamp: Long?,
    var recordStatus: String?,
    var statusReason: String?
)
