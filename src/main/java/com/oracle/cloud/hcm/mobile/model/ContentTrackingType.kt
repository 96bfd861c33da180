package com.oracle.cloud.hcm.mobile.model

import com.google.gson.annotations.SerializedName

/** How a piece of content is tracked and played. Stored and sent as [value] (Gson too); an unknown value reads back as NotSet. */
enum class ContentTrackingType(val value: String) {
    @SerializedName("ORA_ASSESSMENT") Assessment("ORA_ASSESSMENT"), @SerializedName("ORA_AUTO") Auto("ORA_AUTO"), @SerializedName("ORA_AVATAR") Avatar("ORA_AVATAR"), @SerializedName("ORA_CONTENT_ITEM") ContentItem("ORA_CONTENT_ITEM"), @SerializedName("ORA_CONTENT_ROOT") ContentRoot("ORA_CONTENT_ROOT"), @SerializedName("ORA_HACP") Hacp("ORA_HACP"), @SerializedName("ORA_MANUAL") Manual("ORA_MANUAL"), @SerializedName("ORA_PDF") Pdf("ORA_PDF"), @SerializedName("ORA_QUESTIONNAIRE") Questionnaire("ORA_QUESTIONNAIRE"), @SerializedName("ORA_RELATED_MATERIAL") RelatedMaterial("ORA_RELATED_MATERIAL"), @SerializedName("ORA_SS_VIDEO") SSVideo("ORA_SS_VIDEO"), @SerializedName("ORA_SCORM_12") Scorm_12("ORA_SCORM_12"), @SerializedName("ORA_SCORM_2004") Scorm_2004("ORA_SCORM_2004"), @SerializedName("ORA_THUMBNAIL") Thumbnail("ORA_THUMBNAIL"), @SerializedName("ORA_VIDEO") Video("ORA_VIDEO"), NotSet("");

    /** Content that can be downloaded to play offline. */
    fun isDownloadable(): Boolean = this == Video || this == SSVideo || this == Pdf || this == Scorm_12

    /** Sync 4: videos are streamed when not downloaded; videos and SCORM packages wait for a manual download unless the sync has priority. */
    val isStreamable: Boolean get() = this == Video || this == SSVideo
    val isLargeMedia: Boolean get() = isStreamable || this == Scorm_12
    /** The sync queues every kind it can fetch, except those this app cannot play. */
    val isAutoDownload: Boolean get() = this != NotSet && !isUnsupported()

    /** Packages whose player offers the table of contents. */
    fun shouldShowToc(): Boolean = this == Scorm_12 || this == Scorm_2004
    /** Folder of its downloaded files in the media folder, as SyncUtils names them ("video", "pdf", "scorm"). */
    val folderName: String get() = when (this) {
        Video, SSVideo -> "video"; Pdf -> "pdf"; Scorm_12, Scorm_2004, Hacp, Auto -> "scorm"; else -> name.lowercase()
    }
    /** Ending of its downloaded file: ".mp4", ".pdf", or none (a SCORM package is unpacked into a folder). */
    val fileExtension: String get() = when (this) { Video, SSVideo -> ".mp4"; Pdf -> ".pdf"; else -> "" }
    /** Downloaded as a zip to unpack (a SCORM package). */
    fun isZipped(): Boolean = this == Scorm_12

    /** Content this app cannot play (SCORM 2004). */
    fun isUnsupported(): Boolean = this == Scorm_2004

    companion object {
        @JvmStatic
        fun fromValue(value: String): ContentTrackingType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
