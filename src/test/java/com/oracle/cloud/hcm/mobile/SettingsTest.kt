/*
 * Checks the preferences screen. The attributions entry opens EulaActivity as a document to read,
 * turning smart download off makes the app prefetch all assignments and shows an alert, an empty
 * sync period is refused, and flushing the data cache deletes cached files behind a progress
 * dialog. Each test builds AppPreferencesActivity on a managed configuration and reaches its
 * SettingsFragment in the content container. Taps go through the preference screen's root adapter,
 * the way a click on a row arrives.
 */
package com.oracle.cloud.hcm.mobile

import android.app.ProgressDialog
import android.content.DialogInterface
import android.preference.CheckBoxPreference
import android.preference.EditTextPreference
import android.preference.Preference
import android.view.View
import android.widget.TextView
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theAttributionsOpenAsADocumentToReadWithoutTheLicenceButtons() {
        managedConfiguration()
        val settings = Robolectric.buildActivity(AppPreferencesActivity::class.java).setup().get()
        idle()
        val fragment = settings.fragmentManager.findFragmentById(android.R.id.content) as AppPreferencesActivity.SettingsFragment
        val attributions = fragment.findPreference("third_party_attributions")
        // Invokes the preference's click listener directly. The started intent carries the
        // document's title.
        attributions.onPreferenceClickListener.onPreferenceClick(attributions)
        val toDocument = shadowOf(settings).nextStartedActivity
        assertEquals(settings.getString(R.string.third_party_attributions), toDocument.getStringExtra("title"))

        val document = Robolectric.buildActivity(EulaActivity::class.java, toDocument).setup().get()
        assertEquals(settings.getString(R.string.third_party_attributions), document.title)
        assertTrue(document.findViewById<TextView>(R.id.eula_text).text.isNotBlank())
        // For this document the agree button is hidden.
        assertEquals(View.GONE, document.findViewById<View>(ViewIds.eula_button_agree).visibility)
    }

    private fun settings(): AppPreferencesActivity.SettingsFragment {
        managedConfiguration()
        val settings = Robolectric.buildActivity(AppPreferencesActivity::class.java).setup().get()
        idle()
        return settings.fragmentManager.findFragmentById(android.R.id.content) as AppPreferencesActivity.SettingsFragment
    }

    /** The user taps the row of preference key. */
    private fun tap(fragment: AppPreferencesActivity.SettingsFragment, key: String) {
        val screen = fragment.preferenceScreen
        // Finds the single adapter position whose Preference has this key. single() fails if no
        // position or several positions match.
        val row = (0 until screen.rootAdapter.count).single { (screen.rootAdapter.getItem(it) as? Preference)?.key == key }
        // Passes null views and an id of 0, and only the row position identifies the preference.
        screen.onItemClick(null, null, row, 0)
        idle()
    }

    @Test
    fun smartDownloadTurnedOffSaysSoAndTheSyncFetchesAllMedia() {
        val fragment = settings()
        // Prefetching all assignments starts off, and one tap on smart download must turn it on.
        assertFalse(MyApp.getInstance().isPrefetchAllAssignments())
        tap(fragment, "smart_download")
        assertFalse((fragment.findPreference("smart_download") as CheckBoxPreference).isChecked)
        assertTrue(MyApp.getInstance().isPrefetchAllAssignments())
        assertEquals(Labels.getLabel("smart_download_turned_off"), shadowOf(latestAlert).message.toString())
    }

    @Test
    fun anEmptySyncPeriodIsRefusedAndTheOldOneKept() {
        val fragment = settings()
        // First saves a valid "30", then enters an empty value and confirms it. The stored value
        // must still read "30".
        for (minutes in listOf("30", "")) {
            tap(fragment, "sync_interval")
            (fragment.findPreference("sync_interval") as EditTextPreference).editText.setText(minutes)
            latestAlert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        assertEquals("30", fragment.preferences.getString("sync_interval", null))
    }

    @Test
    fun flushingTheDataCacheEmptiesItBehindAProgressDialog() {
        val fragment = settings()
        // Writes a file under the cache's WebView folder, which the flush must delete.
        val cached = File(appContext.cacheDir, "WebView/page.bin").apply { parentFile!!.mkdirs(); writeText("page") }
        tap(fragment, "flush_data_cache")
        // the progress dialog shows while the flush runs, and goes with it
        waitUntil { !fragment.dataCacheFlushing && (ShadowDialog.getLatestDialog() as? ProgressDialog)?.isShowing == false }
        assertFalse(cached.exists())
        // The default of true makes a missing value fail, so the preference must be stored as
        // false after the flush.
        assertFalse(fragment.preferences.getBoolean("flush_data_cache", true))
    }
}
