package com.oracle.cloud.hcm.mobile.model

/** Kind of a content learning entry. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class ContentLearningType(val value: String) {
    ContentRoot("ContentRoot"), ContentVideo("ContentVideo"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): ContentLearningType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
