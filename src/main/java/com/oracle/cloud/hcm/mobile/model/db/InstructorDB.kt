package com.oracle.cloud.hcm.mobile.model.db

/** One row of the Instructor table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class InstructorDB(
    var instructorId: Long,
    var instructorNumber: String,
    var instructorDFF: String?,
    var isPrimaryInstructor: String?,
    var personID: Long?,
    var personNumber: String?,
    var personDisplayName: String?,
    var personPrimaryEmailAddress: String?,
    var personPrimaryPhoneNumber: String?,
    var personImageURL: String?
)
