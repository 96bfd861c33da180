package com.oracle.cloud.hcm.mobile.model.db

/** One row of the Classroom table; the constructor takes the columns in the order of its CREATE TABLE text. */
data class ClassroomDB(
    var classroomId: Long,
    var activityId: Long,
    var classroomNumber: String,
    var classroomDescription: String?,
    var classroomTitle: String?,
    var contactPersonDisplayName: String?,
    var contactPersonId: Long?,
    var contactPersonImageUrl: String?,
    var contactPersonNumber: String?,
    var contactPersonPrimaryEmail: String?,
    var contactPersonPrimaryPhone: String?,
    var locationAddressLine1: String?,
    var locationAddressLine2: String?,
    var locationAddressLine3: String?,
    var locationCity: String?,
    var locationCountry: String?,
    var locationDisplayString: String?,
    var locationName: String?,
    var locationZipCode: String?
) {
    /** The room and where it is, one per line ("<BR>" between them, as the server writes lines). */
    fun getResourceText(): String = listOfNotNull(classroomTitle, locationDisplayString).filter { it.isNotEmpty() }.joinToString("<BR>")
}
