package com.oracle.cloud.hcm.mobile.model

/** Unit of an effort or duration value. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class LearningDurationUnit(val value: String) {
    Second("ORA_DUR_SEC"), Minute("ORA_DUR_MIN"), Hour("ORA_DUR_HOUR"), Day("ORA_DUR_DAY"), Week("ORA_DUR_WEEK"), Month("ORA_DUR_MONTH"), NotSet("");

    /** Seconds in count of this unit (a month is 30 days); NotSet counts as hours. */
    fun convert(count: Double): Double = count * when (this) {
        Second -> 1.0; Minute -> 60.0; Hour, NotSet -> 3600.0; Day -> 86400.0; Week -> 604800.0; Month -> 2592000.0
    }

    /** A count of seconds in this unit (the inverse of [convert]). */
    fun fromSeconds(seconds: Double): Double = seconds / convert(1.0)

    /** The unit's word from the server labels, their {NUMBER} and the space it leaves removed ("{NUMBER} minutes" gives "minutes"); callers put the space before it. */
    val label: String
        get() = app.animation.Labels.replacePlaceholder(app.animation.Labels.getLabel(when (this) {
            Second -> "seconds"; Minute -> "minutes"; Hour, NotSet -> "hours"; Day -> "days"; Week -> "weeks"; Month -> "months"
        }), "NUMBER", null).trim()

    companion object {
        @JvmStatic
        fun fromValue(value: String): LearningDurationUnit = values().firstOrNull { it.value == value } ?: NotSet
    }
}
