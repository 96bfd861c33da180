package com.oracle.cloud.hcm.mobile

import android.net.ConnectivityManager
import android.net.NetworkInfo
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.HttpURLConnection
import java.net.URL

/** Using the Learning App, a tutorial of two chapters synced from the stand-in, opened from its class details. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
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

    /** Online, each chapter shown is posted to the stand-in as a completed tutorial section and leaves no queue. */
    @Test
    fun aChapterShownOnlineReachesTheServer() {
        val app = LearnServerProcess.signInAndSync()
        val sections = { item: Long ->
            val get = URL("https://localhost/hcmCoreApi/resources/latest/attempts?finder=findByItemId;ItemId=$item").openConnection() as HttpURLConnection
            get.setRequestProperty("Authorization", "Bearer ${app.getJwtToken()}")
            JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("items").let { a -> (0 until a.length()).count { a.getJSONObject(it).getString("Type") == "ORA_TUTORIAL_SECTION" } }
        }
        // the server keeps what this class's other tests sent
        val before = listOf(sections(300100004512), sections(300100004513))
        step(openTutorial(), ViewIds.nextDialogButton)
        waitUntil { listOf(sections(300100004512), sections(300100004513)) == before.map { it + 1 } }
        assertEquals(emptyList<Long>(), queued())
    }
}
