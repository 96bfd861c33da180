package com.oracle.cloud.hcm.mobile.model.db

/** One row of the Interactions table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class InteractionsDB(
    @get:JvmName("b") var attempt: String,
    @get:JvmName("d") var classId: String,
    @get:JvmName("g") var itemId: String,
    @get:JvmName("e") var cmiMap: String,
    @get:JvmName("h") var start: String,
    @get:JvmName("f") var end: String,
    @get:JvmName("i") var updated: Boolean,
    @get:JvmName("c") var attemptType: String?
)
