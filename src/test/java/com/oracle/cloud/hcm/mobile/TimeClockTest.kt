/*
 * Drives the time-clock home screen under Robolectric. Each test either writes a button layout as
 * JSON to the view model's configuration file or signs in with settings. It then builds
 * AlreViaHomeActivity and clicks AlreViaButtonView buttons, found by their label text. Finally it
 * checks the event table, the upload queue and the list or adapter shown. A server process is
 * started once for the whole class, and singletons are reset before every test.
 */
package com.oracle.cloud.hcm.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alrevia.ui.view.AlreViaButtonView
import com.oracle.cloud.hcm.mobile.alrevia.model.viewmodel.AlreViaViewModel
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity
import com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager
import app.ui.ViewIds
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDB
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.loader.HcmMobileSettingsLoader
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import app.alrevia.sync.AlreViaSyncService
import d.a.a.a.a.alrevia.AlreViaEventModel
import d.a.a.a.a.alrevia.AlreViaHeaderModel
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TimeClockTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    @Test
    fun clockingInRecordsTheEventQueuesItAndListsItForToday() {
        managedConfiguration()
        // the layout as the server's timeLayoutSets gives it, stored by the last sync
        File(AlreViaViewModel.getConfigurationFilePath()).writeText("""{"items":[{"alreViaLayouts":[{"buttons":[
            {"buttonId":11,"label":"Clock In","iconName":"HXT_CLOCK_ICON","eventType":"IN","displaySequence":1}]}]}]}""")
        // setup() takes the activity through create, start, resume and visible, and get() returns
        // it, so the activity has already read its layout when this line returns.
        val home = Robolectric.buildActivity(AlreViaHomeActivity::class.java).setup().get()
        idle()
        // single throws when no button or more than one button carries the label, so a duplicated
        // or missing button fails the test here.
        val clockIn = views(home.window.decorView).filterIsInstance<AlreViaButtonView>().single { "Clock In" in texts(it) }
        clockIn.performClick()
        idle()

        val db = AlreViaDBManager.getInstance()
        // The !! turns a null result from the DAO into an exception; the list must hold exactly
        // one event, labelled Clock In.
        assertEquals(listOf("Clock In"), db.alreViaEventDao.loadAll()!!.map { it.buttonLabel })
        // The one queued upload's JSON payload must carry the eventType that the layout gave
        // button 11.
        assertEquals("IN", JSONObject(db.alreViaEventUploadDao.getAll()!!.single().payload).getString("eventType"))
        val list = home.findViewById<View>(ViewIds.web_clock_recycler_view)
        assertTrue(texts(list).count { it == "Clock In" } >= 2)
    }

    @Test
    fun aButtonWithATimeCardFieldAsksForItAndARequiredOneLeftEmptyBlocksTheEvent() {
        managedConfiguration()
        File(AlreViaViewModel.getConfigurationFilePath()).writeText("""{"items":[{"alreViaLayouts":[{"buttons":[
            {"buttonId":13,"label":"Switch Project","iconName":"HXT_PROJECT_ICON","eventType":"TRANSFER","displaySequence":1,
             "timeCardFields":[{"id":1,"code":"PROJECT","displayName":"Project","required":"Y"}]}]}]}]}""")
        val home = Robolectric.buildActivity(AlreViaHomeActivity::class.java).setup().get()
        idle()
        views(home.window.decorView).filterIsInstance<AlreViaButtonView>().single { "Switch Project" in texts(it) }.performClick()
        idle()
        // Picks the first DialogFragment among the activity's fragments; error() throws
        // IllegalStateException when the click opened none.
        val dialog = home.supportFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment?
            ?: error("no time card dialog")
        val content = dialog.dialog!!.window!!.decorView
        assertTrue(texts(content).any { it.contains("Project") })
        // Submitting with the required Project field still empty must store no event and leave the
        // dialog open.
        content.findViewById<View>(ViewIds.submitButton).performClick()
        idle()
        assertTrue(AlreViaDBManager.getInstance().alreViaEventDao.loadAll()!!.isEmpty())
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun theDayBeforeShowsItsOwnEventsUnderItsDate() {
        managedConfiguration()
        // 86_400_000 ms is 24 × 60 × 60 × 1000, so this is exactly one day before now.
        val yesterday = Date(System.currentTimeMillis() - 86_400_000L)
        AlreViaDBManager.getInstance().alreViaEventDao.upsertItem(AlreViaEventDB(1, 11, 0, null, yesterday, null, "HXT_MEAL_ICON", "Start Meal"))
        val home = Robolectric.buildActivity(AlreViaHomeActivity::class.java).setup().get()
        idle()
        val list = home.findViewById<View>(ViewIds.web_clock_recycler_view)
        // Before paging back, the list shows only today, so yesterday's event must be absent from
        // it.
        assertFalse("Start Meal" in texts(list))
        home.findViewById<View>(ViewIds.previousBtn).performClick()
        idle()
        assertTrue("Start Meal" in texts(list))
        val title = home.findViewById<TextView>(ViewIds.events_title_view).text.toString()
        // The title is also the failure message, so a mismatch prints the title actually shown.
        assertTrue(title, title.contains(MyApp.getInstance().dateFormatter.format(yesterday)))
    }

    /** Signed in on the stand-in's web page as alex.morgan, with the settings loaded as after sign-in. */
    private fun signInWithSettings() {
        LearnServerProcess.signInOnWebPage()
        val app = MyApp.getInstance()
        // runBlocking holds the test thread until the token task finishes; !! fails if no token
        // task was started.
        runBlocking { app.jwtTokenTask!!.await() }
        // Safe calls leave personId null when the loader hands back null settings.
        HcmMobileSettingsLoader { _, settings -> app.saveSettings(settings); app.personId = settings?.userInfo?.personId }.run()
    }

    @Test
    fun syncSendsTheQueuedEventAndLoadsTheServersLayoutAndEvents() {
        signInWithSettings()

        File(AlreViaViewModel.getConfigurationFilePath()).writeText("""{"items":[{"alreViaLayouts":[{"buttons":[
            {"buttonId":300100011111,"label":"Clock In","iconName":"HXT_CLOCK_ICON","eventType":"IN","displaySequence":1}]}]}]}""")
        val home = Robolectric.buildActivity(AlreViaHomeActivity::class.java).setup().get()
        idle()
        views(home.window.decorView).filterIsInstance<AlreViaButtonView>().single { "Clock In" in texts(it) }.performClick()
        val db = AlreViaDBManager.getInstance()
        // the event reached the server (its upload is dropped) and the server's events came back
        waitUntil { db.alreViaEventUploadDao.getAll()!!.isEmpty() && db.alreViaEventDao.loadAll()!!.any { it.buttonLabel == "Switch Project" } }
        assertEquals(3, db.alreViaEventDao.loadAll()!!.size)
        assertTrue(db.alreViaEventDao.loadAll()!!.all { it.deviceClickTime != null })
        // the server's events keep their times, not midnight
        assertEquals(java.time.Instant.parse("2026-12-14T13:05:00Z").toEpochMilli(),
            db.alreViaEventDao.loadAll()!!.single { it.buttonLabel == "Switch Project" }.deviceClickTime!!.time)
        // the buttons are now the server's layout
        waitUntil { views(home.window.decorView).filterIsInstance<AlreViaButtonView>().size == 4 }
    }

    @Test
    fun afterClockOutAndTheRefreshTodaysListHoldsIt() {
        signInWithSettings()
        val home = Robolectric.buildActivity(AlreViaHomeActivity::class.java).setup().get()
        // A local function rather than a value, so each call searches the view tree again and sees
        // buttons rebuilt by a sync.
        fun buttons() = views(home.window.decorView).filterIsInstance<AlreViaButtonView>()
        val sync = AlreViaSyncService.getInstance()
        val uploads = AlreViaDBManager.getInstance().alreViaEventUploadDao
        // pull to refresh (the drawer's sync button does the same): the server's layout; then two punches, the
        // sync the first starts (the second may wait for the next one), and the refresh
        home.findViewById<View>(ViewIds.syncBtn).performClick()
        // Waiting for the sync to stop as well as for the four buttons keeps the clicks below from
        // landing on the old layout.
        waitUntil { buttons().size == 4 && !sync.syncing }
        for (label in listOf("Clock In", "Clock Out")) buttons().single { label in texts(it) }.performClick()
        // Fewer than two queued uploads shows that at least one punch has left the queue.
        waitUntil { uploads.getAll()!!.size < 2 && !sync.syncing }
        home.findViewById<View>(ViewIds.syncBtn).performClick()
        waitUntil { uploads.getAll()!!.isEmpty() && !sync.syncing }
        idle()
        // the header's last punch and the last of today's list
        assertEquals("Clock Out", (home.adapter.items.first() as AlreViaHeaderModel).latestAlreViaEvent!!.eventName)
        // Only event models count; the header and other items in the adapter are skipped.
        assertEquals("Clock Out", home.adapter.items.filterIsInstance<AlreViaEventModel>().last().eventName)
    }
}
