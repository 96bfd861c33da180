package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.learn.assignments.model.ActivityItem
import app.learn.assignments.ui.ActivityOpenAction
import app.learn.assignments.ui.ProgressItemViewHolder
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ActivityDetailsTest {
    private val titles = listOf("Safety video", "Course module", "Final quiz", "Feedback")

    /** Assignment 10 (item 100): a video, a SCORM course, an assessment tried once and failed, an evaluation. */
    @Before
    fun storedAssignment() {
        resetSingletons()
        managedConfiguration()
        Profile.current = HcmMobileSettings("1", null, null, HcmMobileSettings.ProfileOptions(null, null, null, null,
            eLearningEnabled = "Y", offlineAssessmentEnabled = "Y"), timeZone = "UTC")
        val assignment = LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 10, learningItemId = 100,
            liTitle = "Onboarding", liType = LearningItemType.Course, status = AssignmentStatus.RecActive)
        val kinds = listOf(ContentTrackingType.Video, ContentTrackingType.Scorm_12, ContentTrackingType.Assessment, ContentTrackingType.Questionnaire)
        val activities = kinds.mapIndexed { i, kind ->
            blank<LearningActivityDB>().copy(activityId = i + 1L, learningItemId = 100, title = titles[i], elearnId = 71L + i,
                elearnType = kind, type = ActivityType.Course, displayOrder = i, attemptStatus = ActivityAttemptStatus.NotStarted,
                attemptsAllowed = 3, passingScore = 80.0, attemptStartedDate = null)
        }
        Executors.newSingleThreadExecutor().submit {
            DBManager.getInstance(appContext).run {
                learningAssignmentDao.upsertItem(assignment)
                activities.forEach { learningActivityDao.upsertItem(it) }
                activities.forEach { a ->
                    eLearningDao.upsertItem(blank<ELearningDB>().copy(elearnId = a.elearnId!!, activityId = if (a.elearnType == ContentTrackingType.Assessment) a.activityId else 0, type = a.elearnType,
                        title = a.title, questionnaireId = 5))
                }
                learningAttemptDao.insert(blank<LearningAttemptDB>().copy(activityId = 3, elearnId = 73, attemptId = 1, attemptNumber = "1",
                    attemptStatus = "F", actualScore = 40.0, attemptStartDate = Date(), attemptEndDate = Date()))
            }
        }.get()
    }

    /** The screen as an outstanding-activity row opens it (ActivityOpenAction). */
    private fun openFromRow(activityId: Long): MFActivityDetailsActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val holder = ProgressItemViewHolder(View(host), host, false, HashMap())
        holder.activity = ActivityItem().apply { this.activityId = 10; itemId = activityId; title = titles[activityId.toInt() - 1] }
        ActivityOpenAction(holder).a(holder.itemView)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(MFActivityDetailsActivity::class.java, intent).setup().get()
    }

    private fun shown(screen: MFActivityDetailsActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(ViewIds.activity_details_recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return texts(list)
    }

    private fun actionButton(screen: MFActivityDetailsActivity) = views(screen.findViewById(ViewIds.activity_details_recyclerView))
        .filterIsInstance<Button>().single { it.id == ViewIds.event_action_button }

    @Test
    fun eachKindOfActivityShowsItsRows() {
        val video = shown(openFromRow(1))
        assertTrue(video.containsAll(listOf(Labels.getCompletionStatus(), Labels.getHowToComplete(), Labels.getLabel("watch_the_completed_video"))))

        val scorm = openFromRow(2)
        assertTrue(shown(scorm).containsAll(listOf(Labels.getCompletionStatus(), Labels.getHowToComplete())))
        assertEquals(Labels.getLaunch(), actionButton(scorm).text.toString())

        val quiz = openFromRow(3)
        val texts = shown(quiz)
        assertTrue(texts.containsAll(listOf(Labels.getHowToComplete(), Labels.getLabel("past_tries"))))
        assertEquals(Labels.getResumeAssessment(), actionButton(quiz).text.toString())
    }

    @Test
    fun pagingShowsTheNextActivityAndStopsAtTheLast() {
        val intent = Intent(appContext, MFActivityDetailsActivity::class.java).putExtra("ASSIGNMENT_ID", 10L)
            .putExtra("SELECTED_ACTIVITY_INDEX", 2).putExtra("TITLE", titles[2])
        val screen = Robolectric.buildActivity(MFActivityDetailsActivity::class.java, intent).setup().get()
        val seen = mutableListOf<String>()
        repeat(2) {
            screen.findViewById<View>(ViewIds.moreActions).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.nextDialogButton).performClick()
            seen += screen.supportActionBar!!.title.toString()
        }
        assertEquals(listOf(titles[3], titles[3]), seen)
        assertFalse(screen.findViewById<Button>(ViewIds.nextButton).isEnabled)
    }

    /** An evaluation not yet started warns while another activity of the assignment is not completed. */
    @Test
    fun anEvaluationWarnsWhileOtherActivitiesAreOpen() {
        assertTrue(shown(openFromRow(4)).contains(Labels.getLabel("evaluations_complete_before_start")))
    }
}
