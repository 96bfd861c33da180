package com.oracle.cloud.hcm.mobile.model.db

/** One row of the PendingCompletions table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class PendingCompletionsDB(
    var id: Long,
    var itemName: String,
    var payload: String,
    var syncUrl: String,
    var httpAction: String,
    var httpHeaders: String
)
