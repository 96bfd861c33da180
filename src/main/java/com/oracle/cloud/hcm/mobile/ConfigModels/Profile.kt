package com.oracle.cloud.hcm.mobile.ConfigModels

import com.oracle.cloud.hcm.core.model.OfflineLearnAuthMode

/** The signed-in user's profile: the server settings last loaded. */
object Profile {
    /** Null until the settings of the first sign-in have loaded. */
    var current: HcmMobileSettings? = null

    /** The server's date, time patterns and time zone (settings dateFormat, timeFormat, timeZone). */
    val dateFormatPattern: String? get() = current?.dateFormat
    val timeFormatPattern: String? get() = current?.timeFormat
    val timeZoneName: String? get() = current?.timeZone

    val offlineAuthMode: OfflineLearnAuthMode get() = current?.profileOptions?.offlineAuthMode ?: OfflineLearnAuthMode.None

    /** The time clock may sync its layout and events ("webClockEnabled" is "Y"). */
    fun isOfflineAlreViaEnabled() = current?.profileOptions?.webClockEnabled == "Y"

    // --- Offline home: the features its menu offers ---
    /** Learning may be used offline ("offlineLearningEnabled" is "Y"). */
    fun isLearnAvailable() = current?.profileOptions?.offlineLearningEnabled == "Y"
    val features: Features get() = Features(current?.profileOptions?.learnHidden == "Y")

    /** Features the settings hide from the menus. */
    class Features(val isLearnHidden: Boolean)

    // --- Sync 4: whether the learning sync may run ---
    /** The user may use learning ("eLearningEnabled" is "Y"). */
    val hasMyLearnAccess: Boolean get() = current?.profileOptions?.eLearningEnabled == "Y"
    val enableOfflineLearn: Setting get() = Setting(current?.profileOptions?.offlineLearningEnabled)

    /** A "Y"/"N" (or ORA_DISABLED) server setting. */
    class Setting(val value: String?) {
        val isOraDisabled: Boolean get() = value == "N" || value == "ORA_DISABLED"
    }
}
