package com.oracle.cloud.hcm.mobile

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Base64
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import app.classroom.activity.getLaunchAction
import app.learn.assignments.model.LearnActivity
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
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
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TutorialTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    private fun <T> inBackground(work: (DBManager) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { work(DBManager.getInstance(appContext)) }.get()

    private fun html(text: String) = Base64.encodeToString("<p>$text</p>".toByteArray(), Base64.NO_WRAP)

    /**
     * Tutorial assignment 20 (content 70): its started root and two chapters still to do (content
     * 71 and 72), opened from its activity as the activity rows do.
     */
    private fun openTutorial(): TutorialDetailsActivity {
        val record = LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 20, learningItemId = 200,
            liType = LearningItemType.Tutorial, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecInProgress)
        val activity = blank<LearningActivityDB>().copy(activityId = 200, learningItemId = 200, elearnId = 70, title = "Safety tutorial",
            elearnType = ContentTrackingType.ContentRoot, parentLearningItemSubType = LearningItemSubType.SSTutorial)
        val attempt = blank<LearningAttemptDB>().copy(elearnId = 70, contentType = ContentTrackingType.ContentItem, attemptStatus = null)
        val assignment = inBackground { db ->
            db.learningAssignmentDao.upsertItem(record)
            db.learningActivityDao.upsertItem(activity)
            listOf(attempt.copy(attemptId = 1, contentId = 70, chapterPosition = "0", attemptStatus = "I", contentType = ContentTrackingType.ContentRoot),
                attempt.copy(attemptId = 2, contentId = 71, chapterPosition = "1", contentTitle = "Spotting hazards", contentLongDescription = html("Look up")),
                attempt.copy(attemptId = 3, contentId = 72, chapterPosition = "2", contentTitle = "Reporting", contentLongDescription = html("Tell someone"))
            ).forEach { db.learningAttemptDao.insert(it) }
            AssignmentsViewModel.getInstance().getAssignment(20)!!
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LearnActivity(activity, 20).getLaunchAction(assignment)(host)
        return Robolectric.buildActivity(TutorialDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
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
    private fun queued() = inBackground { it.tutorialSectionSyncDao.loadAll().orEmpty().map { s -> JSONObject(s.payload).getLong("ItemId") } }

    @Test
    fun theTutorialOpensOnItsFirstChapterToDoAndNextAndPreviousPageThroughTheChapters() {
        val screen = openTutorial()
        assertEquals("Safety tutorial", screen.findViewById<TextView>(ViewIds.secondaryBarTitle).text.toString())
        assertEquals("Spotting hazards" to "<p>Look up</p>", shown(screen))
        step(screen, ViewIds.nextDialogButton)
        assertEquals("Reporting" to "<p>Tell someone</p>", shown(screen))
        step(screen, ViewIds.prevDialogButton)
        assertEquals("Spotting hazards" to "<p>Look up</p>", shown(screen))
    }

    /** Offline, a chapter shown is kept in the database as complete until the next upload. */
    @Test
    fun aChapterShownOfflineIsQueuedAsComplete() {
        shadowOf(appContext.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        openTutorial()
        waitUntil { queued() == listOf(71L) }
    }

    /** Signed in, the chapter shown is posted to the server as a completed tutorial section and leaves no queue. */
    @Test
    fun aChapterShownWhenSignedInReachesTheServer() {
        LearnServerProcess.signInOnWebPage()
        val app = MyApp.getInstance()
        waitUntil { app.sessionActive }
        val screen = openTutorial()
        step(screen, ViewIds.nextDialogButton)
        val types = { item: Long ->
            val get = URL("https://localhost/hcmCoreApi/resources/latest/attempts?finder=findByItemId;ItemId=$item").openConnection() as HttpURLConnection
            get.setRequestProperty("Authorization", "Bearer ${app.getJwtToken()}")
            JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("items").let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("Type") } }
        }
        waitUntil { types(72) == listOf("ORA_TUTORIAL_SECTION") }
        assertEquals(listOf("ORA_TUTORIAL_SECTION"), types(71))
        assertEquals(emptyList<Long>(), queued())
    }
}
