package com.oracle.cloud.hcm.mobile.model

/** Kind of a learning activity. Stored and sent as [value]; an unknown value reads back as NotSet. */
enum class ActivityType(val value: String) {
    Course("ORA_COURSE"), Online_IL("ORA_ONLINE_IL"), Onsite_IL("ORA_ONSITE_IL"), Offline_SP("ORA_OFFLINE_SP"), Questionnaire("ORA_QUESTIONNAIRE"), NotSet("");

    /** Instructor-led, online or on site. */
    fun isILT(): Boolean = this == Online_IL || this == Onsite_IL

    /** The kind's name from the server labels. */
    val label: String
        get() = app.animation.Labels.getLabel(when (this) {
            Course -> "course"; Online_IL -> "online_class"; Onsite_IL -> "classroom"; Offline_SP -> "self_paced"
            Questionnaire -> "questionnaire"; NotSet -> "activity"
        })

    companion object {
        @JvmStatic
        fun fromValue(value: String): ActivityType = values().firstOrNull { it.value == value } ?: NotSet
    }
}
