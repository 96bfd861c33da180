package com.oracle.cloud.hcm.mobile.model.db

/** One row of the TutorialSectionSync table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class TutorialSectionSyncDB(
    var id: Long,
    var sectionName: String,
    var payload: String
)
