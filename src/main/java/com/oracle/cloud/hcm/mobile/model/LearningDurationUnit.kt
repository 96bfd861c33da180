package com.oracle.cloud.hcm.mobile.model

/** Unit of an effort or duration value. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class LearningDurationUnit(val value: String) {
    Second("ORA_DUR_SEC"), Minute("ORA_DUR_MIN"), Hour("ORA_DUR_HOUR"), Day("ORA_DUR_DAY"), Week("ORA_DUR_WEEK"), Month("ORA_DUR_MONTH"), NotSet("");

    companion object {
        @JvmStatic
        fun fromValue(value: String): LearningDurationUnit = values().firstOrNull { it.value == value } ?: NotSet
    }
}
