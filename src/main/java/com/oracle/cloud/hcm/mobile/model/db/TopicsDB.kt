package com.oracle.cloud.hcm.mobile.model.db

/** One row of the Topics table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class TopicsDB(
    @get:JvmName("b") var classId: String,
    @get:JvmName("d") var itemId: String,
    @get:JvmName("e") var map: String,
    @get:JvmName("c") var cmiMap: String?
)
