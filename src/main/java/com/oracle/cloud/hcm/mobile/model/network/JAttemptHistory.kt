package com.oracle.cloud.hcm.mobile.model.network

import com.google.gson.annotations.SerializedName

/** One page of /attempts (SyncUtils.saveAttemptHistoryToLocal). */
class JAttemptHistoryList(val items: List<JAttemptHistory>)

/** One tracked attempt event, named as the attempts resource names its fields. */
class JAttemptHistory(
    @SerializedName("Type") val type: String?,
    @SerializedName("ClientTimestamp") val clientTimestamp: Long?,
    @SerializedName("InteractionStartTimestamp") val interactionStartTimestamp: Long?,
    @SerializedName("InteractionEndTimestamp") val interactionEndTimestamp: Long?,
    @SerializedName("ItemId") val itemId: Long?,
    @SerializedName("EventAttemptId") val eventAttemptId: Long,
    @SerializedName("Position") val position: Long?,
    @SerializedName("Progress") val progress: Long?,
    @SerializedName("EaiSessionTime") val eaiSessionTime: Long?,
    @SerializedName("ContentLearningItemId") val contentLearningItemId: Long?,
    @SerializedName("RootAttemptId") val rootAttemptId: Long?,
    @SerializedName("EngagementToken") val engagementToken: String?,
    @SerializedName("CMIMap") val cmiMap: String?,
    @SerializedName("AttemptObjectVersionNumber") val attemptObjectVersionNumber: Long?,
    @SerializedName("ClassLearningItemId") val classLearningItemId: Long?,
    @SerializedName("FirstPlayableLearningItemFlag") val firstPlayableLearningItemFlag: String?,
    @SerializedName("CompletionTimestamp") val completionTimestamp: Long?,
    @SerializedName("AttemptEndTimestamp") val attemptEndTimestamp: Long?,
    @SerializedName("RecordStatus") val recordStatus: String?,
    @SerializedName("StatusReason") val statusReason: String?
)
