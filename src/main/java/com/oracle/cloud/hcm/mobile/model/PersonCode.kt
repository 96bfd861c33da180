package com.oracle.cloud.hcm.mobile.model

/** Code of the person who assigned the learning. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class PersonCode(val value: String) {
    Self("ORA_SELF"), Manager("ORA_MANAGER"), Specialist("ORA_SPECIALIST"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): PersonCode = values().firstOrNull { it.value == value } ?: NotSet
    }
}
