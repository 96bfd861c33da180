package com.oracle.cloud.hcm.mobile

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Using the Learning App, a tutorial of two chapters synced from the stand-in, opened from its class details. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// the offline test first: the chapters shown online complete the tutorial on the stand-in
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TutorialTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    private fun openTutorial(): TutorialDetailsActivity {
        val details = playFromClassDetails(300100007005, "Using the Learning App")
        return Robolectric.buildActivity(TutorialDetailsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
    }

    /** The section shown: its title and the HTML its page was given. */
    private fun shown(screen: TutorialDetailsActivity) = screen.findViewById<TextView>(ViewIds.sectionTitle).text.toString() to
        shadowOf(screen.findViewById<WebView>(ViewIds.sectionDescription)).lastLoadDataWithBaseURL.data

    /** Next or previous in the phone's more-actions sheet. */
    private fun step(screen: TutorialDetailsActivity, button: Int) {
        screen.findViewById<Button>(ViewIds.moreActions).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(button).performClick()
    }

    /** The section completions waiting for the server. */
    private fun queued() = LearnServerProcess.inBackground { it.tutorialSectionSyncDao.loadAll().orEmpty().map { s -> JSONObject(s.payload).getLong("ItemId") } }

    /** Online, each chapter shown is posted to the stand-in as a completed section, leaving no queue: both complete the tutorial there, and the next sync gives their statuses back. */
    @Test
    fun theTutorialOpensOnItsFirstChapterToDoAndNextAndPreviousPageThroughTheChapters() {
        LearnServerProcess.signInAndSync()
        val screen = openTutorial()
        assertEquals("Using the Learning App", screen.findViewById<TextView>(ViewIds.secondaryBarTitle).text.toString())
        assertEquals("Finding your learning" to "<p>Your assignments are under Learn.</p>", shown(screen))
        step(screen, ViewIds.nextDialogButton)
        assertEquals("Working offline" to "<p>Downloaded content plays offline.</p>", shown(screen))
        step(screen, ViewIds.prevDialogButton)
        assertEquals("Finding your learning" to "<p>Your assignments are under Learn.</p>", shown(screen))
        waitUntil { LearnServerProcess.serverStatus(300100007005, 300100005041) == "ORA_ASSN_TASK_COMPLETED" }
        assertEquals(emptyList<Long>(), queued())
        LearnServerProcess.sync()
        assertEquals(listOf("C", "C", "C"), LearnServerProcess.inBackground { it.learningAttemptDao.getAttemptsByElearnId(300100004511)!!.map { a -> a.attemptStatus } })
    }

    /** sam.rivera's Meet your team, a step the learner marks done: Mark Complete in its class details completes it on the stand-in and is offered no more. */
    @Test
    fun markCompleteInClassDetailsCompletesTheStepAndIsNoLongerOffered() {
        LearnServerProcess.signInAndSync("sam.rivera")
        val details = playFromClassDetails(300100007104, "Meet your team")
        waitUntil { details.findViewById<Button>(ViewIds.launchButton).visibility != View.VISIBLE }
        waitUntil { LearnServerProcess.serverStatus(300100007104, 300100005031) == "ORA_ASSN_TASK_COMPLETED" }
    }

    /** Offline, a chapter shown is kept in the database as complete until the next upload. */
    @Test
    fun aChapterShownOfflineIsQueuedAsComplete() {
        LearnServerProcess.signInAndSync()
        shadowOf(appContext.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        openTutorial()
        waitUntil { queued() == listOf(300100004512L) }
    }
}
