/*
 * Drives the mobile-first assignments list against the local learning server. The tests cover the
 * card's title and due text, the tap into details, the expand toggle, search from the home, and
 * pull to refresh after a change made on the server. A last test follows a watched catalog video
 * into Past Learning. Tests that need data sign in and sync first, and each screen is built from
 * the intent the previous one started. waitUntil polls because text appears only after
 * asynchronous loads.
 */
package com.oracle.cloud.hcm.mobile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import app.animation.Labels
import androidx.appcompat.widget.SearchView
import app.learn.assignments.ui.LearnMenuAdapter
import app.learn.assignments.ui.MFAssignmentsRefreshListener
import app.sync.SyncService
import app.ui.ViewIds
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnHomeActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity
import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MFAssignmentListTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    /** The mobile-first list as the Learn home opens it for a menu entry. */
    private fun open(entry: String = "CURRENT_LEARNING"): Activity {
        // The menu entry id picks which list the screen shows, for example CURRENT_LEARNING or
        // PAST_LEARNING as used below.
        val intent = LearnMenuAdapter.listIntent(appContext, true).putExtra("LEARN_MENU_ITEM_ID", entry)
        return Robolectric.buildActivity(MFLearnAssignmentsListActivity::class.java, intent).setup().get()
    }

    /**
     * The card is the parent of the title view whose text equals title exactly; it holds the due
     * text, the toggle and the click listener. first throws if no such title is shown.
     */
    private fun card(list: Activity, title: String): View =
        views(list.window.decorView).first { it.id == ViewIds.courseName && (it as TextView).text == title }.parent as View

    @Test
    fun cardsShowTitleAndDueTextAndATapOpensTheAssignmentsDetails() {
        LearnServerProcess.signInAndSync()
        val list = open()
        waitUntil { texts(list.window.decorView).contains("Customer Service Foundations") }
        // The expected text is computed at run time from today to the record's due day, so with 30
        // days left the card must read "Due in 30 days".
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2027, 2, 28))
        assertEquals("Due in $days days", card(list, "Customer Service Foundations").findViewById<TextView>(ViewIds.dueTextView).text.toString())
        card(list, "Customer Service Foundations").performClick()
        idle()
        val details = shadowOf(list).nextStartedActivity
        assertTrue(details.component!!.className.endsWith(".MFAssignmentDetailsActivity"))
        // The default of 0 makes a missing extra fail the assertion.
        assertEquals(300100007003L, details.getLongExtra("ASSIGNMENT_ID", 0))
    }

    @Test
    fun theExpandToggleShowsTheLearningRecordNumberAndHidesItAgain() {
        LearnServerProcess.signInAndSync()
        val list = open()
        waitUntil { texts(list.window.decorView).contains("Ergonomics at Your Desk") }
        val card = card(list, "Ergonomics at Your Desk")
        val details = card.findViewById<View>(ViewIds.expansion_details_custom_grid_view)
        // isShown also checks the ancestors, so the details count as hidden while the card is
        // collapsed.
        assertFalse(details.isShown)
        card.findViewById<View>(ViewIds.collapseIcon).performClick()
        idle()
        // Expanded, the details must show both the label for the learning record number and the
        // record's value.
        assertTrue(details.isShown && texts(details).containsAll(listOf(Labels.getLearningRecordNumber(), "LR-7002")))
        card.findViewById<View>(ViewIds.collapseIcon).performClick()
        // The collapse is asserted with no idle in between, so it must take effect on the click
        // itself.
        assertFalse(details.isShown)
    }

    /** The list the mobile-first home's search box opens for text. */
    private fun search(text: String): Activity {
        // idle lets the home finish its setup before the query is submitted.
        val home = Robolectric.buildActivity(MFLearnHomeActivity::class.java).setup().get()
        idle()
        views(home.window.decorView).filterIsInstance<SearchView>().single().setQuery(text, true)
        // The list is built from the intent the home started on submit, so the text reaches it
        // just as the home passed it.
        return Robolectric.buildActivity(MFLearnAssignmentsListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Signed in and synced, the home's search finds the assignment whose title holds the text, and says when none does. */
    @Test
    fun theHomesSearchFindsTheSyncedAssignmentsWhoseTitleHoldsTheText() {
        LearnServerProcess.signInAndSync()
        // The upper-case query still finds the mixed-case title, and the other synced title must
        // not be listed.
        val found = search("SERVICE")
        waitUntil { texts(found.window.decorView).contains("Customer Service Foundations") }
        assertFalse(texts(found.window.decorView).contains("Ergonomics at Your Desk"))
        // No synced title holds this text, so the list must show the no-data container and no card
        // titles.
        val none = search("ethics")
        waitUntil { views(none.window.decorView).any { it.id == ViewIds.noDataContainer } }
        assertFalse(views(none.window.decorView).any { it.id == ViewIds.courseName })
    }

    /** Signed in and synced, the list shows the synced record; the server renames it and a pull to refresh brings the new title. */
    @Test
    fun pullToRefreshTakesTheServersChange() {
        LearnServerProcess.signInAndSync()
        val list = open() as MFLearnAssignmentsListActivity
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Essentials") }
        // The rename is made only on the server, so the list keeps the old title until a refresh.
        LearnServerProcess.patch("https://localhost/hcmRestApi/resources/latest/learnerLearningRecords/300100007001", "{\"liTitle\":\"Workplace Safety Refresher\"}")
        // The refresh listener is called directly, as a swipe on the list would call it.
        MFAssignmentsRefreshListener(list).onRefresh()
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Refresher") }
        // The wait lets the refresh's sync end before the test finishes.
        waitUntil { !SyncService.getInstance().isSyncing() }
    }

    /** sam.rivera watches the Browse video to its end; after a sync its Past Learning card opens its details, which show the video and its length. */
    @Test
    fun aWatchedVideosPastLearningCardOpensItsDetails() {
        LearnServerProcess.signInAndSync("sam.rivera")
        val browse = Robolectric.buildActivity(LearnAssignmentsListActivity::class.java, Intent(appContext, LearnAssignmentsListActivity::class.java)
            .putExtra("LEARN_MENU_ITEM_ID", "BROWSE_CATALOG_LEARNING")).setup().get()
        val grid = views(browse.window.decorView).filterIsInstance<RecyclerView>().single()
        // Each poll scrolls to the last item so the grid binds that row once the catalog has
        // loaded.
        waitUntil { grid.scrollToPosition(grid.adapter!!.itemCount - 1); "Ergonomics at Your Desk" in texts(grid) }
        views(grid).first { it is TextView && it.text == "Ergonomics at Your Desk" }.let { it.parent as View }.performClick()
        var launch: Intent? = null
        // nextStartedActivity stays null until the tap has started the player, so the poll keeps
        // the first intent that appears.
        waitUntil { launch = shadowOf(browse).nextStartedActivity; launch != null }
        // The shadow MediaPlayer can only prepare a source it knows, so the launch's stream URL is
        // registered with a 180000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(appContext, Uri.parse(launch!!.getStringExtra("streamUrl"))), ShadowMediaPlayer.MediaInfo(180000, 0))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, launch).setup().get()
        // Robolectric creates no real surface, so the callback is called by hand with the view's
        // holder.
        player.surfaceCreated(player.findViewById<SurfaceView>(ViewIds.videoSurface).holder)
        // The clock is advanced 185000 ms, 5 seconds past the 180000 ms length, so playback
        // reaches its end.
        idle(185000)
        assertTrue(player.isFinishing)
        // The completion reaches the server asynchronously, so the status is polled until it is
        // completed.
        waitUntil { LearnServerProcess.serverStatus(300100007102, 300100005021) == "ORA_ASSN_TASK_COMPLETED" }
        LearnServerProcess.sync()
        waitUntil { !SyncService.getInstance().isSyncing() }
        // the stand-in keeps how far it was watched, so the sync gives the video back its progress
        assertEquals(100L, LearnServerProcess.inBackground { it.playableStateDao.getByElearnId(300100002001).currentProgress })
        val list = open("PAST_LEARNING")
        waitUntil { texts(list.window.decorView).contains("Ergonomics at Your Desk") }
        card(list, "Ergonomics at Your Desk").performClick()
        idle()
        val details = Robolectric.buildActivity(MFAssignmentDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        waitUntil { views(details.window.decorView).any { it.id == ViewIds.video_activity_name && (it as TextView).text == "Ergonomics at Your Desk" } }
        // The 180000 ms length is shown as 00:03:00 after the separator.
        assertTrue((views(details.window.decorView).first { it.id == ViewIds.video_label_duration } as TextView).text.endsWith("| 00:03:00"))
        val watchAgain = views(details.window.decorView).first { it.id == ViewIds.watch_again_button } as TextView
        assertTrue(watchAgain.isShown && watchAgain.text == Labels.getLabel("watch_again"))
        watchAgain.performClick()
        // Watch again must start the full-screen player.
        assertEquals(FullScreenVideoActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }
}
