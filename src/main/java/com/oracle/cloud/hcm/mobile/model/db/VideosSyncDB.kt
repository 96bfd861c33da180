package com.oracle.cloud.hcm.mobile.model.db

/** One row of the VideosSync table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class VideosSyncDB(
    var id: Long,
    var batchObject: String
)
