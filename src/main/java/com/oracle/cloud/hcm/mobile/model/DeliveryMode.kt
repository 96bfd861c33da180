package com.oracle.cloud.hcm.mobile.model

/** How a course is delivered. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class DeliveryMode(val value: String) {
    Blended("ORA_BLENDED"), InstructorLed("ORA_INSTRUCTOR_LED"), SelfPaced("ORA_SELF_PACED"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): DeliveryMode = values().firstOrNull { it.value == value } ?: NotSet
    }
}
