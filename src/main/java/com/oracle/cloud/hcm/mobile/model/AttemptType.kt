package com.oracle.cloud.hcm.mobile.model

/** Kind of a content attempt. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class AttemptType(val value: String) {
    Normal("Normal"), Review("Review"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): AttemptType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
