/*
 * Hosts a preference fragment that wires each setting to its listener: the legal documents, the
 * host entry, the sync and log changes, and the data-cache flush, which runs on a worker thread
 * under a progress dialog. The host dialog's buttons go through PrimaryHostCheckAction with a
 * PrimaryHostDialogListener that carries the field and dialog. A host that passes validation is
 * pinged before it is saved to the primary account. While dataCacheFlushing is set, taps on the
 * flush entry start nothing.
 */
package com.oracle.cloud.hcm.mobile

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountInputValidator
import app.account.AccountManager
import app.animation.Labels
import app.animation.NetworkUtil
import app.ui.FlushDataCacheAction
import kotlin.concurrent.thread

/**
 * The settings screen: the legal documents (licence, privacy policy, third-party attributions) and
 * the primary account's host, the sync period, smart download, the log sent by email and the data
 * cache flush.
 */
class AppPreferencesActivity : AppCompatActivity() {
    /**
     * Set and cleared only inside showProgress, on the UI thread; null when no dialog is up.
     */
    private var progress: ProgressDialog? = null

    /** A progress dialog over the settings while the data cache is flushed; callable from any thread. */
    fun showProgress(show: Boolean) = runOnUiThread {
        // Dismissing the old dialog first means repeated show(true) calls leave a single dialog,
        // and show(false) closes it.
        progress?.dismiss()
        progress = if (show) ProgressDialog.show(this, null, getString(R.string.settings_flush_data_cache), true) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the framework restores the fragment itself, so adding it again would stack
        // a second copy.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }

    class SettingsFragment : PreferenceFragment() {
        lateinit var preferences: SharedPreferences
        /** A flush of the data cache (FlushDataCacheAction) is under way. */
        var dataCacheFlushing = false

        fun currentContext(): Context = activity

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            preferences = PreferenceManager.getDefaultSharedPreferences(activity)
            addPreferencesFromResource(R.xml.preferences)
            findPreference("eula").onPreferenceClickListener = LegalDocClickListener(0, this)
            findPreference("privacy_policy").onPreferenceClickListener = LegalDocClickListener(1, this)
            findPreference("third_party_attributions").onPreferenceClickListener = LegalDocClickListener(2, this)
            findPreference("primary_host").setOnPreferenceClickListener { showPrimaryHostDialog(); true }
            findPreference("sync_interval").onPreferenceChangeListener = SyncSettingChangeListener(1, this)
            findPreference("email_log").onPreferenceChangeListener = SyncSettingChangeListener(0, this)
            findPreference("smart_download").onPreferenceChangeListener = SyncSettingChangeListener(2, this)
            findPreference("flush_data_cache").setOnPreferenceClickListener {
                // The flag is set before the thread starts, so further taps are ignored while it
                // stays set; the click is always reported as handled.
                if (!dataCacheFlushing) {
                    dataCacheFlushing = true
                    // The flush runs off the UI thread. showProgress posts back to the UI thread,
                    // and the call is skipped when the fragment no longer has an
                    // AppPreferencesActivity.
                    thread { FlushDataCacheAction(this).invoke(); (activity as? AppPreferencesActivity)?.showProgress(false) }
                }
                true
            }
        }

        /** Asks for the primary account's host; Save checks it (PrimaryHostCheckAction). */
        private fun showPrimaryHostDialog() {
            val hostInput = EditText(activity)
            hostInput.setText(preferences.getString("primary_host", ""))
            val dialog = AlertDialog.Builder(activity).setTitle(R.string.host_name).setView(hostInput)
                .setPositiveButton(R.string.save, null).setNegativeButton(R.string.cancel, null).show()
            // Both callbacks do nothing here; the listener only carries the field and the dialog
            // to the check action.
            val listener = PrimaryHostDialogListener(this, hostInput, dialog, {}, {})
            // Setting the button listeners after show() replaces the default close-on-click, so
            // Save leaves the dialog open until validateHost dismisses it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { PrimaryHostCheckAction(0, listener).invoke(it) }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { PrimaryHostCheckAction(1, listener).invoke(it) }
        }

        companion object {
            fun getPrefs(host: SettingsFragment): SharedPreferences = host.preferences
        }

        /**
         * Keeps the entered host as the primary account's once it is well formed and answers; else
         * shows why on the field and leaves the dialog open.
         */
        fun validateHost(hostInput: EditText, alertDialog: AlertDialog, onPositive: () -> Unit, onNegative: () -> Unit) {
            val host = hostInput.text.toString()
            val pod = AccountInputValidator.resolvePod(activity, host)
            // resolvePod signals success with android.R.string.ok in valid; any other value is an
            // error string resource, which is shown on the field.
            if (pod.valid != android.R.string.ok) {
                hostInput.error = getString(pod.valid)
                onNegative()
                return
            }
            // Captured before the asynchronous ping so the callback works with this activity.
            val activity = activity
            NetworkUtil.getInstance(activity).pingServerAsync("https://${pod.host}") { reachable ->
                activity.runOnUiThread {
                    if (reachable) {
                        AccountManager.getInstance(activity).updatePrimaryAccountWithHost(host)
                        alertDialog.dismiss()
                        onPositive()
                    } else {
                        hostInput.error = Labels.getLabel("host_validation_failed")
                        onNegative()
                    }
                }
            }
        }
    }
}
