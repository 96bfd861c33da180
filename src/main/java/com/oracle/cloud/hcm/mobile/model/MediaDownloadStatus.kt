package com.oracle.cloud.hcm.mobile.model

/** State of a media download. Stored as its toString text (the object's name), read back by [fromValue]. */
sealed class MediaDownloadStatus {
    object Completed : MediaDownloadStatus()
    object DownloadError : MediaDownloadStatus()
    object DownloadInitiated : MediaDownloadStatus()
    object DownloadLimitError : MediaDownloadStatus()
    object Manual : MediaDownloadStatus()
    object NotSet : MediaDownloadStatus()
    object PreQueue : MediaDownloadStatus()
    object Queued : MediaDownloadStatus()
    object RequireWiFi : MediaDownloadStatus()
    object TooBig : MediaDownloadStatus()
    object URLNotFound : MediaDownloadStatus()

    override fun toString(): String = javaClass.simpleName

    /** Content in this state can be played: downloaded, queued (streams meanwhile) or never downloaded (streams). */
    fun isPlayable(): Boolean = this === Completed || this === Queued || this === NotSet

    companion object {
        @JvmStatic
        fun fromValue(value: String): MediaDownloadStatus = listOf(Completed, DownloadError, DownloadInitiated,
            DownloadLimitError, Manual, NotSet, PreQueue, Queued, RequireWiFi, TooBig, URLNotFound)
            .firstOrNull { it.toString() == value } ?: NotSet
    }
}
