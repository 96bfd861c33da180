package com.oracle.cloud.hcm.mobile.model

/** Whether an activity must be completed. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class ActivityComplRequirement(val value: String) {
    Required("ORA_REQUIRED"), Optional("ORA_OPTIONAL"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): ActivityComplRequirement = values().firstOrNull { it.value == value } ?: NotSet
    }
}
