/*
 * Follows a first run from the splash screen through the licence screen to account setup.
 * Robolectric starts nothing by itself, so each hand-off is checked through the intent the
 * previous activity started and is then built by hand. The splash is started a second time to
 * check that its periodic job is not duplicated, and the setup screen's host field must be
 * reachable through the pinned id in ViewIds.
 */
package com.oracle.cloud.hcm.mobile

import android.app.job.JobScheduler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.ui.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashShowsLicenceThenAcceptingOpensAccountSetup() {
        // An empty managed configuration, so the app sees none rather than a null answer.
        managedConfiguration()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 600 ms of looper time lets the splash's delayed work run before its started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // the daily cache-clean job is scheduled once, however often the app starts
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val jobs = splash.getSystemService(JobScheduler::class.java).allPendingJobs
        // Only job 1234 is checked: after two starts there must be exactly one, with an interval
        // of 86,400,000 ms, that is 24 hours.
        assertEquals(listOf(86400000L), jobs.filter { it.id == 1234 }.map { it.intervalMillis })
        val toEula = shadowOf(splash).nextStartedActivity
        assertEquals(EulaActivity::class.java.name, toEula.component!!.className)

        val eula = Robolectric.buildActivity(EulaActivity::class.java, toEula).setup().get()
        // The licence text must already be loaded into its view.
        assertTrue(eula.findViewById<TextView>(R.id.eula_text).text.contains("By selecting Accept you agree"))
        eula.findViewById<android.view.View>(ViewIds.eula_button_agree).performClick()
        val toSetup = shadowOf(eula).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toSetup.component!!.className)

        val setup = Robolectric.buildActivity(MainActivity::class.java, toSetup).setup().get()
        // the view the code finds by its pinned number is the layout's host field
        assertEquals(R.id.primary_account_host, ViewIds.primary_account_host)
        assertNotNull(setup.findViewById<EditText>(ViewIds.primary_account_host))
    }
}
