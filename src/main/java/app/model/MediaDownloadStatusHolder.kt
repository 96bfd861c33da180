package app.model

import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus

/** Download state of one media item (attachment) of an assignment, filled in by SyncUtils' media download. */
class MediaDownloadStatusHolder(
    var mediaId: Long? = null,
    var mediaLocation: String? = null,
    var mediaDownloadStatus: MediaDownloadStatus? = null
)
