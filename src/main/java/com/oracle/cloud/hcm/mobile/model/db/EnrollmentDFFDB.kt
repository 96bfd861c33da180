package com.oracle.cloud.hcm.mobile.model.db

import java.util.Date

/** One row of the EnrollmentDFF table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class EnrollmentDFFDB(
    var assignmentRecordId: Long,
    var dffId: Long,
    var learnDffChar: String?,
    var learnDffNum: Int?,
    var learnDffDate: Date?,
    var flexContext: String?,
    var flexContextDisplayValue: String?
)
