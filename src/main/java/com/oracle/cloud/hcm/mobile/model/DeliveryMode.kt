package com.oracle.cloud.hcm.mobile.model

/** How a course is delivered. Stored and sent as [value]; an unknown value reads back as NotSet. [typeIcon] names the drawable of an offering. */
enum class DeliveryMode(val value: String, val typeIcon: String) {
    Blended("ORA_BLENDED", "qual_blended"), InstructorLed("ORA_INSTRUCTOR_LED", "qual_classroom"), SelfPaced("ORA_SELF_PACED", "qual_course"), NotSet("", "qual_course");

    companion object {
        @JvmStatic
        fun fromValue(value: String): DeliveryMode = values().firstOrNull { it.value == value } ?: NotSet
    }
}
