package com.oracle.cloud.hcm.mobile.model.db

/** One row of the LookupCode table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class LookupCodeDB(
    var lookupId: String,
    var lookupCode: String,
    var meaning: String?,
    var description: String?
)
