/*
 * The server's settings as model classes: the user's identity, profile options (sync period, cache
 * expirations, offline sign-in mode and flag strings), and date, time and number formats. Every
 * field is nullable, so readers must handle settings the server leaves out.
 */
package com.oracle.cloud.hcm.mobile.ConfigModels

import com.oracle.cloud.hcm.core.model.OfflineLearnAuthMode
import com.oracle.cloud.hcm.mobile.model.LearningCacheExpiration

/** The server's settings for the signed-in user (GET /hcmUI/rest/hcmMobileSettings). */
class HcmMobileSettings(
    val serverVersion: String?,
    val minimumClientVersion: String?,
    val userInfo: UserInfo?,
    val profileOptions: ProfileOptions?,
    val dateFormat: String? = null,
    val timeFormat: String? = null,
    val decimalFormat: String? = null,
    val timeZone: String? = null
) {
    class UserInfo(
        val userName: String?,
        val personId: String?,
        val personNumber: String?,
        val personIdToken: String?,
        val displayName: String?
    )

    /**
     * Flag options hold raw text; Profile compares them with "Y", so any other value, or none,
     * reads as off.
     */
    class ProfileOptions(
        val learnSyncInterval: SyncInterval?,
        val activeCacheExpiration: LearningCacheExpiration?,
        val completedCacheExpiration: LearningCacheExpiration?,
        val offlineAuthMode: OfflineLearnAuthMode?,
        val videoResolution: String? = null,
        val webClockEnabled: String? = null,
        // --- Offline home: learning offered offline, learning hidden from the menus ("Y"/"N") ---
        val offlineLearningEnabled: String? = null,
        val learnHidden: String? = null,
        val maxDownloadSizeMB: Int? = null,
        // --- Sync 4: learning and offline assessments offered ("Y"/"N") ---
        val eLearningEnabled: String? = null,
        val offlineAssessmentEnabled: String? = null
    )

    /**
     * The sync period in minutes as the server sends it; no range is checked here.
     */
    class SyncInterval(val minutes: Int)
}
