package com.oracle.cloud.hcm.mobile

import android.view.View
import android.widget.TextView
import app.ui.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theAttributionsOpenAsADocumentToReadWithoutTheLicenceButtons() {
        managedConfiguration()
        val settings = Robolectric.buildActivity(AppPreferencesActivity::class.java).setup().get()
        idle()
        val fragment = settings.fragmentManager.findFragmentById(android.R.id.content) as AppPreferencesActivity.SettingsFragment
        val attributions = fragment.findPreference("third_party_attributions")
        attributions.onPreferenceClickListener.onPreferenceClick(attributions)
        val toDocument = shadowOf(settings).nextStartedActivity
        assertEquals(settings.getString(R.string.third_party_attributions), toDocument.getStringExtra("title"))

        val document = Robolectric.buildActivity(EulaActivity::class.java, toDocument).setup().get()
        assertEquals(settings.getString(R.string.third_party_attributions), document.title)
        assertTrue(document.findViewById<TextView>(R.id.eula_text).text.isNotBlank())
        assertEquals(View.GONE, document.findViewById<View>(ViewIds.eula_button_agree).visibility)
    }
}
