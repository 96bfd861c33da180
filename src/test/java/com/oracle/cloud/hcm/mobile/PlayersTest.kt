package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import app.learn.assignments.model.VideoLearningItem
import app.media.status.WebLinkPlayer
import app.ui.ViewIds
import app.video.VideoPlayer
import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import app.learn.assignments.model.LearnActivity
import app.scorm.player.NoOpAction
import app.scorm.player.ScormLauncher
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AttemptType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB
import com.oracle.cloud.hcm.mobile.model.viewModel.ScormViewModel
import com.oracle.cloud.hcm.mobile.pdf.PDFPlayer
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity
import com.oracle.cloud.hcm.mobile.weblink.WebLinkPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class PlayersTest {
    @Before
    fun freshProcess() = resetSingletons()

    private fun <T> inBackground(work: (DBManager) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { work(DBManager.getInstance(appContext)) }.get()

    /** An activity of assignment 5 whose content (resumed at item 77) the sync stored. */
    private fun activity(id: Long, content: Long, kind: ContentTrackingType, tries: LearningActivityDB.() -> Unit = {}, elearn: ELearningDB.() -> Unit = {}): LearnActivity {
        val row = blank<LearningActivityDB>().apply { activityId = id; learningItemId = 100; elearnId = content; elearnType = kind; title = "Lesson"; tries() }
        val e = blank<ELearningDB>().apply { elearnId = content; activityId = if (kind == ContentTrackingType.Assessment) id else 0; type = kind; title = "Lesson"; elearn() }
        inBackground { db ->
            db.learningActivityDao.upsertItem(row)
            db.eLearningDao.upsertItem(e)
            db.playableStateDao.insert(PlayableStateDB(content, 77, 0, 0, 0, 0, false))
        }
        return LearnActivity(row, 5)
    }

    /** The screen a player is launched from. */
    private fun host() = Robolectric.buildActivity(WebLinkPlayerActivity::class.java,
        Intent(appContext, WebLinkPlayerActivity::class.java).putExtra("weblinkUrl", "about:blank")).setup().get()

    /** Class details of assignment 5 (active, learning item 100) on its one activity, whose play button is tapped. */
    private fun playFromClassDetails(): LearnClassDetailsActivity {
        inBackground { it.learningAssignmentDao.upsertItem(LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 5, learningItemId = 100, status = AssignmentStatus.RecActive)) }
        val screen = Robolectric.buildActivity(LearnClassDetailsActivity::class.java,
            Intent(appContext, LearnClassDetailsActivity::class.java).putExtra("ASSIGNMENT_ID", 5L).putExtra("SELECTED_ACTIVITY_INDEX", 0)).setup().get()
        val play = screen.findViewById<Button>(ViewIds.launchButton)
        waitUntil { play.visibility == View.VISIBLE }
        play.performClick()
        return screen
    }

    @Test
    fun aVideoPlayedFromClassDetailsOpensTheVideoPlayer() {
        val file = File(MyApp.getInstance().getMediaDirectory(), "video/9.mp4").apply { parentFile!!.mkdirs(); writeText("mp4") }
        activity(3, 9, ContentTrackingType.Video) { mediaLocalLocation = file.path; mediaDownloadStatus = MediaDownloadStatus.Completed }

        val launch = shadowOf(playFromClassDetails()).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, launch.component!!.className)
        assertEquals(listOf(5L, 3L), listOf(launch.getLongExtra("assignmentId", -1), launch.getLongExtra("activityId", -1)))
        assertEquals(file.path, launch.getStringExtra("path"))
    }

    @Test
    fun aScormPackagePlayedFromClassDetailsOpensThePlayerWithTheAssignmentAndTheNextTry() {
        activity(1, 7, ContentTrackingType.Scorm_12, { attemptsAllowed = 3; totalAttempts = 1 }) {
            urlBaseContent = "https://localhost/content/"; mediaDownloadStatus = MediaDownloadStatus.Completed }
        File(MyApp.getInstance().getMediaDirectory(), "scorm/7.toc").apply { parentFile!!.mkdirs() }.writeText(
            """{"items":[{"ChildLearningItemId":77,"Name":"Lesson 1","contents":[{"ContentURL":"https://localhost/content/lesson1.html"}]}]}""")
        ScormViewModel.instance.createNewScormTopicRecord("7", "77", "{}", "")

        val launch = shadowOf(playFromClassDetails()).nextStartedActivity
        assertEquals(ScormPlayerActivity::class.java.name, launch.component!!.className)
        assertEquals(listOf(5L, 1L), listOf(launch.getLongExtra("assignmentId", -1), launch.getLongExtra("activityId", -1)))
        assertEquals(listOf(3, 2), listOf(launch.getIntExtra("attemptLimit", -1), launch.getIntExtra("attemptNumber", -1)))
    }

    @Test
    fun aScormPackageNotYetDownloadedSaysSoInsteadOfPlaying() {
        activity(1, 7, ContentTrackingType.Scorm_12) { mediaDownloadStatus = MediaDownloadStatus.Queued }

        val screen = playFromClassDetails()
        idle()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).contains(app.animation.Labels.getNotAvailableOffline()))
    }

    @Test
    fun aWebLinkPlayedFromClassDetailsOpensAndCountsAsCompleted() {
        activity(4, 10, ContentTrackingType.Auto) { contentLocation = "example.org/guide" }

        val launch = shadowOf(playFromClassDetails()).nextStartedActivity
        assertEquals("https://example.org/guide", launch.getStringExtra("weblinkUrl"))
        waitUntil { inBackground { it.learningActivityDao.queryActivitiesById(4) }.single().attemptStatus == ActivityAttemptStatus.Completed }
    }

    @Test
    fun scormPackageLaunchesAndItsExitSavesTheCmiDataAndRollsUpToTheCourse() {
        val act = activity(1, 7, ContentTrackingType.Scorm_12) { urlBaseContent = "https://localhost/content/" }
        File(MyApp.getInstance().getMediaDirectory(), "scorm/7.toc").apply { parentFile!!.mkdirs() }.writeText(
            """{"items":[{"ChildLearningItemId":70,"Name":"Course","ParentLearningItemId":null},""" +
                """{"ChildLearningItemId":77,"ParentLearningItemId":70,"Name":"Lesson 1","contents":[{"ContentURL":"https://localhost/content/lesson1.html"}]}]}""")
        listOf("70", "77").forEach { ScormViewModel.instance.createNewScormTopicRecord("7", it, "{}", "") }
        val host = host()

        ScormLauncher.instance.prepareMediaPlay2(host, act, AttemptType.Normal, -1L, NoOpAction.INSTANCE)
        val launch = shadowOf(host).nextStartedActivity
        assertEquals(ScormPlayerActivity::class.java.name, launch.component!!.className)
        assertEquals(5L, launch.getLongExtra("assignmentId", -1))
        assertTrue(launch.getStringExtra("startingUrl")!!.endsWith("/content/lesson1.html"))

        // The course page's part: it reports through the bridge under the session the player opened.
        val player = Robolectric.buildActivity(ScormPlayerActivity::class.java, launch).setup().get()
        val token = launch.getStringExtra("engagementToken")!!
        waitUntil { player.scormService.syncStatusByToken.containsKey(token) }
        val session = appContext.packageName.split(".")[1] + ".ila.private.sessionId=" + token
        val bridge = player.Bridge()
        assertNull(bridge.sendRequest("action=PutParam\n$session\ncmi.core.lesson_status=completed\ncmi.core.score.raw=90\n"))
        assertNull(bridge.sendRequest("action=ExitAU\n$session\n"))

        val saved = File(MyApp.getInstance().getContentDir(), "scorm/7.attempts").readText()
        assertTrue(saved, saved.contains("cmi.core.lesson_status") && saved.contains("completed"))
        assertEquals("completed", ScormViewModel.instance.getScormTopicStatus("7", "70"))
    }

    @Test
    fun aDownloadedPdfOpensInAViewerThroughTheFileProvider() {
        val file = File(MyApp.getInstance().getMediaDirectory(), "pdf/8.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4") }
        val act = activity(2, 8, ContentTrackingType.Pdf) { mediaLocalLocation = file.path; mediaDownloadStatus = MediaDownloadStatus.Completed }
        val host = host()

        assertTrue(PDFPlayer.preparePDFPlay(host, act))
        val view = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("content", view.data!!.scheme)
    }

    @Test
    fun aPdfStillQueuedForDownloadWarnsInsteadOfOpening() {
        val act = activity(6, 12, ContentTrackingType.Pdf) { mediaDownloadStatus = MediaDownloadStatus.Queued }
        val host = host()

        assertFalse(PDFPlayer.preparePDFPlay(host, act))
        idle()
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).contains(app.animation.Labels.getContentQueuedForDownload()))
    }

    @Test
    fun aVideosProgressIsSavedAndSeekingPastTheFurthestPointWatchedIsRefused() {
        val file = File(MyApp.getInstance().getMediaDirectory(), "video/9.mp4").apply { parentFile!!.mkdirs(); writeText("mp4") }
        val act = activity(3, 9, ContentTrackingType.Video) { mediaLocalLocation = file.path; mediaDownloadStatus = MediaDownloadStatus.Completed }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(appContext, Uri.parse(file.path)), ShadowMediaPlayer.MediaInfo(60000, 0))
        val host = host()

        VideoPlayer.INSTANCE.prepareVideoPlay(host, act.learningContent as VideoLearningItem, act)
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        player.surfaceCreated(player.findViewById<SurfaceView>(ViewIds.videoSurface).holder)
        idle(5000)
        assertTrue(player.isPlaying)

        player.seekTo(30000)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertTrue(player.mediaPlayer.currentPosition < 30000)

        player.pause()
        val watched = player.mediaPlayer.currentPosition.toLong()
        waitUntil { inBackground { it.playableStateDao.getByElearnId(9) }.currentPosition == watched / 1000 }
        assertEquals(watched * 100 / 60000, inBackground { it.playableStateDao.getByElearnId(9) }.currentProgress)
    }

    @Test
    fun aWebLinkOpensInThePlayerAndOneThatIsNoWebAddressDoesNot() {
        val link = activity(4, 10, ContentTrackingType.Auto) { contentLocation = "example.org/guide" }
        val host = host()

        assertTrue(WebLinkPlayer.prepareWebLinkPlay(host, link, true))
        val open = shadowOf(host).nextStartedActivity
        assertEquals(WebLinkPlayerActivity::class.java.name, open.component!!.className)
        assertEquals("https://example.org/guide", open.getStringExtra("weblinkUrl"))

        val broken = activity(5, 11, ContentTrackingType.Auto) { contentLocation = "httpx://guide" }
        assertFalse(WebLinkPlayer.prepareWebLinkPlay(host, broken, true))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
