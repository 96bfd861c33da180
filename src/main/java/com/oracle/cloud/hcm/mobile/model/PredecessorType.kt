package com.oracle.cloud.hcm.mobile.model

/** Kind of a completion predecessor row. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class PredecessorType(val value: String) {
    Activity("Activity"), Section("Section"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): PredecessorType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
