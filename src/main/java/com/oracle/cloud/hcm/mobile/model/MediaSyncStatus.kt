package com.oracle.cloud.hcm.mobile.model

/** State of a media upload. Stored as its toString text ([value]), read back by [fromValue]. */
sealed class MediaSyncStatus(val value: String) {
    object Failed : MediaSyncStatus("Failed")
    object NotSet : MediaSyncStatus("NotSet")
    object NotStarted : MediaSyncStatus("NotStarted")
    object Success : MediaSyncStatus("Success")

    override fun toString(): String = value

    fun isNotSet(): Boolean = this == NotSet

    /** Nothing is waiting to be uploaded. */
    fun isSynced(): Boolean = this == NotSet || this == Success

    fun toProgressState(): ProgressState = when (this) {
        Failed -> ProgressState.UploadFailed
        NotStarted -> ProgressState.UploadNotStarted
        Success -> ProgressState.UploadSuccess
        NotSet -> ProgressState.NotSet
    }

    companion object {
        @JvmStatic
        fun fromValue(value: String): MediaSyncStatus =
            listOf(Failed, NotSet, NotStarted, Success).firstOrNull { it.value == value } ?: NotSet
    }
}
