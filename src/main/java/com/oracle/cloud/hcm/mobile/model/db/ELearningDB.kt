package com.oracle.cloud.hcm.mobile.model.db

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus

/** One row of the ELearning table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class ELearningDB(
    @get:JvmName("b") var activityId: Long,
    @get:JvmName("g") var elearnId: Long,
    @get:JvmName("h") var elearnNumber: String,
    @get:JvmName("d") var contentLocation: String?,
    @get:JvmName("e") var contentThumbnailId: Long?,
    @get:JvmName("o") var questionnaireId: Long?,
    @get:JvmName("p") var richMediaLink: String?,
    @get:JvmName("q") var shortDescription: String?,
    @get:JvmName("t") var title: String?,
    @get:JvmName("u") var type: ContentTrackingType,
    @get:JvmName("w") var urlAttemptHistory: String?,
    @get:JvmName("x") var urlAttempts: String?,
    @get:JvmName("y") var urlBaseContent: String?,
    @get:JvmName("z") var urlDownload: String?,
    @get:JvmName("B") var urlStream: String?,
    @get:JvmName("C") var urlThumbnail: String?,
    @get:JvmName("D") var urlToc: String?,
    @get:JvmName("v") var urlAkamaiToken: String?,
    @get:JvmName("A") var urlSelfLink: String?,
    @get:JvmName("s") var thumbnailLocalLocation: String?,
    @get:JvmName("m") var mediaLocalLocation: String?,
    @get:JvmName("k") var mediaDownloadStatus: MediaDownloadStatus,
    @get:JvmName("n") var mediaSize: Long,
    @get:JvmName("l") var mediaDownloadedSize: Long,
    @get:JvmName("f") var disableReview: Boolean?,
    @get:JvmName("i") var enableReviewForOnlyPassedAttempts: Boolean?,
    @get:JvmName("j") var hideActualScore: Boolean?,
    @get:JvmName("r") var showResponseFeedback: Boolean?,
    @get:JvmName("c") var attemptsLink: String?
)
