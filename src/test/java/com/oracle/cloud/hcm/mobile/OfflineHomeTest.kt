/*
 * Checks that the offline home page builds its tiles from the current profile's options. With web
 * clock on and offline learning off, exactly one clickable tile appears, and tapping it starts
 * AlreViaHomeActivity. The profile is set before the activity is built, so the page sees these
 * options when it sets up.
 */
package com.oracle.cloud.hcm.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity
import com.oracle.cloud.hcm.mobile.offline.OfflineHomePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfflineHomeTest {
    @Test
    fun theOfflineHomeListsTheFeaturesTheSettingsOfferAndOpensOne() {
        managedConfiguration()
        // One option is "Y", one is "N" and the rest are null, and with these values the test
        // expects exactly one tile.
        Profile.current = HcmMobileSettings("1", null, null, HcmMobileSettings.ProfileOptions(null, null, null, null,
            webClockEnabled = "Y", offlineLearningEnabled = "N"))
        val home = Robolectric.buildActivity(OfflineHomePageActivity::class.java).setup().get()
        idle()
        // Of the views that views() returns for the sections container, only those that are
        // clickable and also carry a click listener count as tiles, so plain labels are left out.
        val tiles = views(home.findViewById(ViewIds.offline_home_sections)).filter { it.isClickable && it.hasOnClickListeners() }
        assertEquals(1, tiles.size)
        tiles.single().performClick()
        idle()
        assertEquals(AlreViaHomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
