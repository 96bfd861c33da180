package com.oracle.cloud.hcm.mobile.model

/** State of a media download. Stored as its toString text (the object's name), read back by [fromValue]. */
sealed class MediaDownloadStatus {
    object Completed : MediaDownloadStatus()
    /** The download failed; [message] is the text shown for it (null: the generic text). */
    class DownloadError(val message: String? = null) : MediaDownloadStatus()
    object DownloadInitiated : MediaDownloadStatus()
    object DownloadLimitError : MediaDownloadStatus()
    object Manual : MediaDownloadStatus()
    object NotSet : MediaDownloadStatus()
    object PreQueue : MediaDownloadStatus()
    object Queued : MediaDownloadStatus()
    object RequireWiFi : MediaDownloadStatus()
    /** The media is above the allowed download size; [bytes] is its size, [message] the text shown. */
    class TooBig(val bytes: Int = 0, val message: String? = null) : MediaDownloadStatus()
    object URLNotFound : MediaDownloadStatus()

    override fun toString(): String = javaClass.simpleName

    /** Content in this state can be played: downloaded, queued (streams meanwhile) or never downloaded (streams). */
    fun isPlayable(): Boolean = this === Completed || this === Queued || this === NotSet

    fun isDownloaded(): Boolean = this === Completed
    fun isDownloading(): Boolean = this === DownloadInitiated
    fun isQueued(): Boolean = this === Queued || this === PreQueue
    /** Waiting for Wi-Fi before it can start. */
    fun isPending(): Boolean = this === RequireWiFi
    /** The learner starts this download by hand. */
    fun isManualDownload(): Boolean = this === Manual

    /** Sync 4: neither downloaded nor queued (a download the learner initiated waits for its downloader), so the sync may queue it. */
    val isDownloadable: Boolean get() = !isDownloaded() && !isQueued()
    /** No stored state stands for a cancelled download. */
    fun isCancelled(): Boolean = false
    /** The download was refused: too big, over the storage limit or not found. */
    fun isDownloadFailed(): Boolean = this is TooBig || this === DownloadLimitError || this === URLNotFound
    fun isDownloadError(): Boolean = this is DownloadError
    fun isFailed(): Boolean = isDownloadFailed() || isDownloadError()
    fun isError(): Boolean = isFailed()
    /** A failure that may pass by itself (storage limit, Wi-Fi required); further downloads wait. */
    fun isRetryable(): Boolean = this === DownloadLimitError || this === RequireWiFi
    /** The download has ended, downloaded or failed. */
    fun isFinished(): Boolean = isDownloaded() || isFailed()
    /** Percent done as far as the state tells: 100 once finished, else 0. */
    fun progress(): Int = if (isFinished()) 100 else 0
    /** A download may be (re)started: nothing is downloaded, queued or under way. */
    fun canStart(): Boolean = !isDownloaded() && !isDownloading() && !isQueued()

    /** What went wrong, for the failure dialogs; "null" when nothing did. */
    fun errorMessage(): String = when (this) {
        is TooBig -> message ?: app.animation.Labels.getLabel("could_not_download_storage_limit_exceeded")
        DownloadLimitError -> app.animation.Labels.getLabel("could_not_download_storage_limit_exceeded")
        URLNotFound -> app.animation.Labels.getNotavailableforofflineviewing()
        is DownloadError -> message ?: app.animation.Labels.getLabel("there_was_a_problem_downloading_this_item")
        else -> "null"
    }

    companion object {
        @JvmStatic
        fun fromValue(value: String): MediaDownloadStatus = listOf(Completed, DownloadError(), DownloadInitiated,
            DownloadLimitError, Manual, NotSet, PreQueue, Queued, RequireWiFi, TooBig(), URLNotFound)
            .firstOrNull { it.toString() == value } ?: NotSet
    }
}
