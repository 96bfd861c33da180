/*
 * A no-argument action for a settings fragment: it shows the progress indicator when the fragment
 * sits in the preferences activity, flushes the app data cache, then clears the fragment's
 * flushing flag and the stored flush_data_cache preference. Any throwable is logged, not rethrown.
 */
package app.ui

import com.oracle.cloud.hcm.mobile.AppPreferencesActivity
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.core.util.FileLogger
import app.core.util.PreferenceWriter.writeBoolean

/**
 * Flushes the data cache and clears the flush flag in the preferences.
 */
class FlushDataCacheAction(
    val host: AppPreferencesActivity.SettingsFragment) : () -> Unit {

    override fun invoke() {
        try {
            if (host.context is AppPreferencesActivity) {
                (host.activity as AppPreferencesActivity).showProgress(true)
            }
            MyApp.getInstance().flushDataCache()
            host.dataCacheFlushing = false
            // This runs only after flushDataCache returns, so a throw there leaves the stored flag
            // set.
            AppPreferencesActivity.SettingsFragment.getPrefs(host).writeBoolean(
                "flush_data_cache", false)
            val v = AppPreferencesActivity.SettingsFragment.getPrefs(host).getBoolean("flush_data_cache", true)
            val s = "prefs[Constants.Preferences.FlushDataCache] set to $v"
        } catch (t: Throwable) {
            FileLogger.instance.errorWithThrowable(
                "MOB_1ST", "Failed to flushDataCache", t)
        }
    }
}
