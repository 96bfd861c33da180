package com.oracle.cloud.hcm.mobile

import android.preference.Preference
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.core.util.PreferenceWriter.writeBoolean
import app.animation.DialogHelper
import app.animation.Labels
/**
 * kind 0 is email_log, 1 is the device sync period and 2 is smart_download. Any other kind throws
 * on change.
 */
class SyncSettingChangeListener(private val kind: Int, private val owner: AppPreferencesActivity.SettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        when (kind) {
            0 -> { // email_log
                MyApp.getInstance().sendLogEmail(owner.currentContext())
                // reset it back to false
                owner.preferences.writeBoolean("email_log", false)
                // Returning false keeps the preference from storing true, so email_log works like
                // a button that only sends the log.
                return false
            }
            1 -> { // device sync period
                // A String that is no number is refused: the preference keeps its value, no flag
                // is written and no sync starts.
                when (newValue) {
                    is Int -> MyApp.getInstance().setDeviceSyncPeriod(newValue)
                    is String -> MyApp.getInstance().setDeviceSyncPeriod(newValue.toIntOrNull() ?: return false)
                }
                // This flag is written before startSync, so it is already stored when the sync is
                // requested.
                owner.preferences.writeBoolean("DeviceSyncUpdated", true)
                MyApp.getInstance().startSync(1000L) //sync the period to the device
                return true
            }
            2 -> { // smart_download
                if (newValue is Boolean) {
                    MyApp.getInstance().setSmartDownload(newValue)
                    // Only switching off shows the alert. Switching on stays silent.
                    if (!newValue) { // turning off
                        DialogHelper.INSTANCE.showInfoDialog(owner.currentContext(), false, R.string.attention, Labels.getLabel("smart_download_turned_off"), null)
                    }
                }
                return true
            }
            else -> throw NullPointerException()
        }
    }
}
