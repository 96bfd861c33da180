package com.oracle.cloud.hcm.mobile.model.db

/** One row of the PDFSync table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class PDFSyncDB(
    var id: Long,
    var payload: String
)
