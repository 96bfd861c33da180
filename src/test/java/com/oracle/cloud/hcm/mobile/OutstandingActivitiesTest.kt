/*
 * Exercises the list of outstanding learning activities after a sync with a local learn server. It
 * covers which rows the list shows under which headers, how the SCORM course's download is queued,
 * fails and is retried, and which details screen a tapped row opens. Each test resets singletons,
 * signs in and syncs through LearnServerProcess, then builds
 * MFLearnOutstandingActivitiesListActivity from an intent and waits for its adapter to fill.
 * Database reads and writes go through inBackground on another thread. Download state is checked
 * both in the eLearning table and in the content description of the row's progress icon, and the
 * server's log supplies a count of content fetches.
 */
package com.oracle.cloud.hcm.mobile

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import android.preference.PreferenceManager
import app.learn.assignments.ui.ActivityHeaderViewHolder
import app.learn.assignments.ui.OutstandingRefreshListener
import app.learn.assignments.ui.ProgressItemViewHolder
import app.sync.SyncService
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.util.concurrent.Executors

/** The outstanding activities (offline downloads) of alex.morgan, synced from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class OutstandingActivitiesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
        /**
         * Content id of the SCORM course whose download the tests follow. Its files on disk have
         * names that start with this id.
         */
        const val SCORM = 300100001101L
    }

    @Before
    fun freshProcess() = resetSingletons()

    /**
     * Runs the work on a new single-thread executor and blocks on get() for the result, so
     * database access happens off the test thread. An exception thrown by the work comes back
     * wrapped in an ExecutionException.
     */
    private fun <T> inBackground(work: (DBManager) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { work(DBManager.getInstance(appContext)) }.get()

    /** Signs in on the web page, then the sync button; returns once the sync and its downloads are done. */
    private fun signInAndSync() {
        LearnServerProcess.signInAndSync()
        // The media downloads run after the sync's broadcast.
        waitUntil { inBackground { it.eLearningDao.getELearning(SCORM, 0L)?.mediaDownloadStatus } == MediaDownloadStatus.Completed }
    }

    /**
     * Hazard Spotting's SCORM course is no longer on the device and stored as status: what a sync leaves to download
     * by hand, or a failed download.
     */
    private fun scormNotOnDevice(status: MediaDownloadStatus) = inBackground { db ->
        val row = db.eLearningDao.getELearning(SCORM, 0L)!!
        // Deletes every file or folder in the course's parent folder whose name starts with the
        // content id. The !! calls fail the test if the row has no local path or the folder can't
        // be listed.
        File(row.mediaLocalLocation!!).parentFile!!.listFiles()!!.filter { it.name.startsWith("$SCORM") }.forEach { it.deleteRecursively() }
        // The row is then stored with the given status and no local path, so the course reads as
        // not on the device.
        db.eLearningDao.upsertItem(row.apply { mediaDownloadStatus = status; mediaLocalLocation = null })
    }

    /**
     * Sets the NAVIGATED_FROM_ONLINE extra as given, then opens the intent like any other.
     */
    private fun open(fromOnline: Boolean): RecyclerView = open(Intent(appContext, MFLearnOutstandingActivitiesListActivity::class.java).putExtra("NAVIGATED_FROM_ONLINE", fromOnline))

    private fun open(intent: Intent): RecyclerView {
        // setup() takes the activity through create, start and resume, so its views exist when
        // looked up.
        val screen = Robolectric.buildActivity(MFLearnOutstandingActivitiesListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(ViewIds.activities_recyclerView)
        // Rows load asynchronously, so this waits until the adapter reports at least one item. An
        // empty list never passes this wait.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The rows shown: headers as "# title" (a hidden header, which takes no room, as "#"), activities by their title. */
    private fun rows(list: RecyclerView): List<String> {
        // A view without a window has no laid-out children until it is measured and laid out. The
        // 1000 by 5000 pixel layout attaches only the rows that fit in that area, and a hidden
        // header ends up with a height of 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.map {
            // For example, a hidden header followed by one activity reads as ["#", "Hazard
            // Spotting (e-learning)"].
            if (it is ActivityHeaderViewHolder) if (it.itemView.height == 0) "#" else "# " + it.itemView.findViewById<TextView>(ViewIds.item_title).text
            else it.itemView.findViewById<TextView>(ViewIds.activity_course_name).text.toString()
        }
    }

    private fun row(list: RecyclerView, title: String): ProgressItemViewHolder {
        rows(list)
        // Finds the first TextView whose text equals the title, then its ViewHolder. The cast
        // fails if that text belongs to a header row.
        return views(list).filterIsInstance<TextView>().first { it.text == title }.let { list.findContainingViewHolder(it) } as ProgressItemViewHolder
    }

    private fun icon(row: ProgressItemViewHolder): View = row.itemView.findViewById(ViewIds.progress_icon)

    /** Offline, the offline home's Learn entry (the learn port) opens this list, its enrollment headers hidden. */
    @Test
    fun theListShowsTheSyncedAssignmentsOpenActivitiesUnderTheirHeader() {
        signInAndSync()
        shadowOf(appContext.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // With the network marked disconnected, openLearnPort starts the list through the
        // application, so the started intent is read from the application's shadow.
        MyApp.getInstance().openLearnPort()
        val shown = rows(open(shadowOf(MyApp.getInstance()).nextStartedActivity))
        val hazards = shown.indexOf("Hazard Spotting (e-learning)")
        // Expects the assignment's three activities to follow a hidden header, in this order.
        assertEquals(listOf("#", "Hazard Spotting (e-learning)", "Read the Safety Handbook", "Safety Check (assessment)"), shown.subList(hazards - 1, hazards + 3))
        // Expects no header to show a title, the classroom activity to be listed and "Meet your
        // team" to be left out. The whole list serves as the failure message.
        assertTrue(shown.toString(), shown.none { it.startsWith("# ") } && "Service Workshop (classroom)" in shown && "Meet your team" !in shown)
    }

    /** The stand-in's successful fetches of the SCORM course's content. */
    private fun scormFetches() = File("target/learn-server/server.log").readLines().count { "GET /content/scorm/$SCORM/" in it && it.endsWith(" 200") }

    /**
     * Downloads on Wi-Fi only and no Wi-Fi at the sync: Hazard Spotting's course is not fetched, and its row does not
     * say it is downloaded. On Wi-Fi, the list's refresh queues the download, which fetches the course from the server
     * into the app's files, and the row says so.
     */
    @Test
    fun aDownloadQueuedFromTheListLandsInTheAppsFiles() {
        // With downloads limited to Wi-Fi, the two asserts after the sync expect the course to
        // have no local copy and no completed icon.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean("download_on_wifi", true).apply()
        LearnServerProcess.signInAndSync()
        val list = open(fromOnline = true)
        assertEquals(null, icon(row(list, "Hazard Spotting (e-learning)")).contentDescription)
        assertEquals(null, inBackground { it.eLearningDao.getELearning(SCORM, 0L)!!.mediaLocalLocation })
        // Takes the fetch count before the refresh, so exactly one new successful fetch can be
        // checked after it.
        val fetched = scormFetches()

        shadowOf(appContext.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Calls the list's refresh listener directly in place of a swipe, now that Wi-Fi reads as
        // connected.
        OutstandingRefreshListener(list.context as MFLearnOutstandingActivitiesListActivity).onRefresh()
        // Once the download finishes, the icon's description switches to the completed label.
        // row() lays the list out again on each check.
        waitUntil { icon(row(list, "Hazard Spotting (e-learning)")).contentDescription == Labels.getLabel("download_completed") }
        assertEquals(fetched + 1, scormFetches())
        val course = inBackground { it.eLearningDao.getELearning(SCORM, 0L)!! }
        assertEquals(MediaDownloadStatus.Completed, course.mediaDownloadStatus)
        // The local location must be a folder that holds at least one file.
        assertTrue(File(course.mediaLocalLocation!!).list()!!.isNotEmpty())
    }

    @Test
    fun aFailedDownloadOffersToTryAgain() {
        signInAndSync()
        // Leaves the course marked as failed, with its files removed.
        scormNotOnDevice(MediaDownloadStatus.DownloadError())
        val list = open(fromOnline = true)
        val hazards = row(list, "Hazard Spotting (e-learning)")
        // A failed download puts the warning label on the icon. Tapping the icon raises an alert
        // whose positive button offers another try.
        assertEquals(Labels.getLabel("download_warning"), icon(hazards).contentDescription)

        icon(hazards).performClick()
        idle()
        val retry = latestAlert.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(appContext.getString(R.string.try_download_again), retry.text.toString())
        retry.performClick()
        // The retry must bring the course back to Completed.
        waitUntil { inBackground { it.eLearningDao.getELearning(SCORM, 0L)!!.mediaDownloadStatus } == MediaDownloadStatus.Completed }
    }

    @Test
    fun tappingARowOpensThatActivitysDetails() {
        signInAndSync()
        val list = open(fromOnline = false)
        row(list, "Read the Safety Handbook").itemView.performClick()
        val details = shadowOf(list.context as MFLearnOutstandingActivitiesListActivity).nextStartedActivity
        assertEquals(MFActivityDetailsActivity::class.java.name, details.component!!.className)
        // getLongExtra returns -1 for a missing extra, so a missing id fails the comparison.
        assertEquals(listOf(300100007001L, 300100005002L), listOf("ASSIGNMENT_ID", "ACTIVITY_ID").map { details.getLongExtra(it, -1) })
        val screen = Robolectric.buildActivity(MFActivityDetailsActivity::class.java, details).setup().get()
        // The details screen fills its title after loading, so the title is polled until it names
        // the activity.
        waitUntil { screen.supportActionBar!!.title == "Read the Safety Handbook" }

        // the standalone video's row opens its assignment's details
        row(list, "Watch: Ergonomics").itemView.performClick()
        val video = shadowOf(list.context as MFLearnOutstandingActivitiesListActivity).nextStartedActivity
        // Unlike the handbook row, this row starts MFAssignmentDetailsActivity, and only its
        // assignment id is checked.
        assertEquals(listOf(MFAssignmentDetailsActivity::class.java.name, 300100007002L), listOf(video.component!!.className, video.getLongExtra("ASSIGNMENT_ID", -1)))
    }
}
