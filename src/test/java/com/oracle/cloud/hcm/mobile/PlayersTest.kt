/*
 * Follows each kind of learning content from a synced assignment to its player. The path runs
 * through the activities list, a tap on one activity, the class details screen and its launch
 * button, and each test inspects the intent that button starts. A video goes to
 * VideoPlayerActivity with its stream URL, a web link to WebLinkPlayerActivity, a PDF to a viewer
 * intent and a SCORM course to ScormPlayerActivity, which the test drives through its bridge.
 * After playing, the tests poll the local database and then the server, using HTTP calls that
 * carry the app's bearer token, until the completion or the committed values show there.
 */
package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnActivitiesListActivity
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity
import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity
import com.oracle.cloud.hcm.mobile.weblink.WebLinkPlayerActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Each player as alex.morgan reaches it after a sync with the stand-in: class details' play button. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayersTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
        /**
         * Assignment id that the PDF and SCORM tests share.
         */
        const val SAFETY = 300100007001L
        /**
         * Content id of the SCORM course, used in file names and request paths.
         */
        const val SCORM = 300100001101L
    }

    @Before
    fun freshProcess() = resetSingletons()

    /**
     * Hands database work to LearnServerProcess.inBackground.
     */
    private fun <T> inBackground(work: (com.oracle.cloud.hcm.mobile.db.DBManager) -> T): T = LearnServerProcess.inBackground(work)

    /** The synced content row, once the sync's download of it is done. */
    private fun downloaded(content: Long) = inBackground { it.eLearningDao.getELearning(content, 0L) }
        ?.takeIf { it.mediaDownloadStatus == MediaDownloadStatus.Completed }

    /** The assignment's activities list, a tap on the activity titled title, then class details' play button. */
    private fun play(assignment: Long, title: String): LearnClassDetailsActivity {
        // Opens the list directly for the assignment id, which the intent carries as an extra.
        val list = Robolectric.buildActivity(LearnActivitiesListActivity::class.java,
            Intent(appContext, LearnActivitiesListActivity::class.java).putExtra("ASSIGNMENT_ID", assignment)).setup().get()
        val rows = list.findViewById<RecyclerView>(ViewIds.activities_container)
        // Rows fill in asynchronously, so this waits until some text equals the title.
        waitUntil { title in texts(rows) }
        // findContainingItemView climbs from the title's TextView to the row's item view, and a
        // click on that view opens class details.
        rows.findContainingItemView(views(rows).filterIsInstance<TextView>().first { it.text == title })!!.performClick()
        // Builds the details screen from the intent the list started.
        val details = Robolectric.buildActivity(LearnClassDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val button = details.findViewById<Button>(ViewIds.launchButton)
        // The launch button is pressed only once the screen shows this activity's title and the
        // button is visible.
        waitUntil { details.currentActivity()?.title == title && button.visibility == View.VISIBLE }
        button.performClick()
        return details
    }

    /** The activity the screen started; the video player's start follows a check of its stream on another thread. */
    private fun started(screen: LearnClassDetailsActivity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null read is kept in
        // next.
        waitUntil { next = shadowOf(screen).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun aSyncedVideoPlaysItsStreamRefusesASeekPastTheFurthestPointAndSavesProgress() {
        LearnServerProcess.signInAndSync()
        // Reads the stream URL of the video's content row, to compare with the one in the launch
        // intent.
        val stream = inBackground { it.eLearningDao.getELearning(300100002001, 0L)!!.urlStream!! }
        val launch = started(play(300100007002, "Watch: Ergonomics"))
        assertEquals(VideoPlayerActivity::class.java.name, launch.component!!.className)
        assertEquals(stream, launch.getStringExtra("streamUrl"))
        assertEquals(listOf(300100007002L, 300100005021L), listOf(launch.getLongExtra("assignmentId", -1), launch.getLongExtra("activityId", -1)))

        // Registers media info with a duration of 60000 ms and no preparation delay for the
        // stream, so the shadow MediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(appContext, Uri.parse(stream)), ShadowMediaPlayer.MediaInfo(60000, 0))
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, launch).setup().get()
        assertEquals("Ergonomics at Your Desk", player.findViewById<TextView>(ViewIds.video_title).text)
        // The surface callback is called by hand, and playback is then expected to be running
        // after 5000 ms of idling.
        player.surfaceCreated(player.findViewById<SurfaceView>(ViewIds.videoSurface).holder)
        idle(5000)
        assertTrue(player.isPlaying)
        // A seek to 50000 ms, beyond the furthest point played so far, must raise a dialog and
        // leave the position below 50000.
        player.seekTo(50000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(player.mediaPlayer.currentPosition < 50000)
        player.pause()
        val watched = player.mediaPlayer.currentPosition.toLong()
        // Saved progress is in whole seconds. For example, a pause at 5200 ms is stored as 5200 /
        // 1000 = 5.
        waitUntil { inBackground { it.playableStateDao.getByElearnId(300100002001) }!!.currentPosition == watched / 1000 }
    }

    @Test
    fun aSyncedWebLinkOpensAndCountsAsCompleted() {
        val app = LearnServerProcess.signInAndSync()
        val launch = started(play(300100007003, "Service Charter (web link)"))
        assertEquals(WebLinkPlayerActivity::class.java.name, launch.component!!.className)
        assertEquals("https://localhost/content/weblink/300100003101/index.html", launch.getStringExtra("weblinkUrl"))
        // The activity counts as completed when every row returned for its id has the Completed
        // status.
        val completed = { inBackground { it.learningActivityDao.queryActivitiesById(300100005011) }.all { it.attemptStatus == ActivityAttemptStatus.Completed } }
        waitUntil(completed)
        // and stays so once the roll-up over its course is done
        Thread.sleep(1000)
        assertTrue(completed())
        completedOnServer(app, 300100005011)
    }

    /** Waits until the stand-in holds activity completed too: the learner's try was posted back as completed. */
    private fun completedOnServer(app: MyApp, activity: Long) {
        // Takes the completion details link from the first local row that has one. firstNotNullOf
        // throws if no row has a link.
        val link = inBackground { it.learningActivityDao.queryActivitiesById(activity) }.firstNotNullOf { it.completionDetailsLink }
        waitUntil {
            // Opens a new connection on each poll, since one HttpURLConnection serves a single
            // request.
            val details = URL(link).openConnection() as HttpURLConnection
            details.setRequestProperty("Authorization", "Bearer ${app.getJwtToken()}")
            // Passes once the server's attempt status reads the completed code.
            JSONObject(details.inputStream.bufferedReader().readText()).getString("activityAttemptStatus") == "ORA_ASSN_TASK_COMPLETED"
        }
    }

    @Test
    fun aSyncedPdfOpensInAViewerAndCountsAsCompleted() {
        val app = LearnServerProcess.signInAndSync()
        // The sync must have downloaded the PDF's content before its viewer is launched.
        waitUntil { downloaded(300100001102) != null }
        val view = started(play(SAFETY, "Read the Safety Handbook"))
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The viewer receives the PDF through a content URI.
        assertEquals("content", view.data!!.scheme)
        // completed in the app, with its finished attempt kept for the next sync to upload
        waitUntil { inBackground { it.learningActivityDao.queryActivitiesById(300100005002).all { a -> a.attemptStatus == ActivityAttemptStatus.Completed }
            && it.pdfSyncDao.loadAll().orEmpty().isNotEmpty() } }
        // A second sync uploads the finished attempt held in the PDF sync table. Only after that
        // is completion checked on the server.
        LearnServerProcess.sync()
        completedOnServer(app, 300100005002)
    }

    /** The stand-in's record of the learner's try at the SCORM course. */
    private fun serverAttempt(app: MyApp): JSONObject {
        // Queries the server's attempts finder for the SCORM item and returns its first item.
        // getJSONObject(0) throws when the items array is empty.
        val get = URL("https://localhost/hcmCoreApi/resources/latest/attempts?finder=findByItemId;ItemId=$SCORM").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer ${app.getJwtToken()}")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("items").getJSONObject(0)
    }

    /** The course page's part is played through the bridge (web pages don't run under Robolectric). */
    @Test
    fun aSyncedScormCourseLaunchesStoresAndUploadsWhatItCommitsAndStepsBetweenItsScos() {
        val app = LearnServerProcess.signInAndSync()
        waitUntil { downloaded(SCORM) != null }
        // Local folder of the unpacked course, used to check the starting URL.
        val local = downloaded(SCORM)!!.mediaLocalLocation!!
        val launch = started(play(SAFETY, "Hazard Spotting (e-learning)"))
        assertEquals(ScormPlayerActivity::class.java.name, launch.component!!.className)
        assertEquals(SAFETY, launch.getLongExtra("assignmentId", -1))
        // the synced package, unpacked, resumed at the page of the learner's current try
        assertEquals("$local/sco1.html", launch.getStringExtra("startingUrl"))

        val player = Robolectric.buildActivity(ScormPlayerActivity::class.java, launch).setup().get()
        val token = launch.getStringExtra("engagementToken")!!
        // Waits until the player's SCORM service holds a sync status for the launch token, before
        // any bridge request is sent.
        waitUntil { player.scormService.syncStatusByToken.containsKey(token) }
        // Bridge is an inner class, created on this player so the test can send requests as the
        // course page would.
        val bridge = player.Bridge()
        // For one SCO, exit sends Initialize, then PutParam with the given cmi values, then
        // ExitAU, each tagged with that SCO's session id, and expects a null reply to each. The
        // request text serves as the failure message.
        val exit = { sco: String, values: String -> for (request in listOf("action=Initialize\n", "action=PutParam\n$values", "action=ExitAU\n"))
            assertNull(request, bridge.sendRequest(request + "oracle.ila.private.sessionId=$sco\n")) }
        // The first SCO reports passed with a raw score of 85.
        exit(token, "cmi.core.lesson_status=passed\ncmi.core.score.raw=85\n")
        // the learner's try (the stand-in's attempt) now holds what the SCO committed
        val saved = JSONObject(File(MyApp.getInstance().getContentDir(), "scorm/$SCORM.attempts").readText()).getJSONArray("items").getJSONObject(0)
        assertEquals(300100010001L, saved.getLong("EventAttemptId"))
        // CMIMap is a JSON string, so the score appears in it quoted as "85".
        assertTrue(saved.toString(), saved.getString("CMIMap").let { it.contains("passed") && it.contains("\"85\"") })
        waitUntil { serverAttempt(app).getString("CMIMap").let { it.contains("passed") && it.contains("\"85\"") } }
        // one SCO of the two passed leaves the course in progress on the stand-in; the other completes it
        assertEquals("ORA_ASSN_TASK_IN_PROGRESS", LearnServerProcess.serverStatus(SAFETY, 300100005001))
        // Next moves to the second SCO, which gets its own engagement token. sco2 reads the
        // current token each time it is called.
        player.findViewById<View>(ViewIds.nextButton).performClick()
        val sco2 = { player.scormService.engagementToken!! }
        waitUntil { sco2() != token && player.scormService.syncStatusByToken.containsKey(sco2()) }
        // The sync status of the second SCO names its own item id.
        assertEquals("300100001112", player.scormService.syncStatusByToken[sco2()]!!["itemId"])
        exit(sco2(), "cmi.core.lesson_status=completed\n")
        waitUntil { LearnServerProcess.serverStatus(SAFETY, 300100005001) == "ORA_ASSN_TASK_COMPLETED" }

        val label = player.findViewById<TextView>(ViewIds.currentItemLabel)
        // Pressed from the second SCO, Previous goes back to the first and Next returns to the
        // second. A second Next stays on the second SCO.
        val steps = listOf(ViewIds.previousButton, ViewIds.nextButton, ViewIds.nextButton).map {
            player.findViewById<View>(it).performClick()
            label.text.toString() to player.scoUrl!!.substringAfterLast('/')
        }
        assertEquals(listOf("Spot the hazard" to "sco1.html", "Report it" to "sco2.html", "Report it" to "sco2.html"), steps)
    }
}
