package com.oracle.cloud.hcm.mobile

import app.assignment.summary.AssignmentSummary
import app.assignment.summary.MessageType
import app.learn.assignments.model.LearnActivity
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tutorial.TutorialDetailsViewModel
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AssignmentDetailsTest {
    @Before
    fun freshProcess() = resetSingletons()

    /** Room refuses queries on the main thread. */
    private fun <T> inBackground(work: (DBManager) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { work(DBManager.getInstance(appContext)) }.get()

    /**
     * The summary header counts the required activities and, of them, the completed ones (an
     * optional activity counts in neither); a required assignment due in a month shows its due
     * text as information.
     */
    @Test
    fun summaryCountsRequiredActivitiesAndTheCompletedOnes() {
        val record = LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 10, learningItemId = 100,
            liType = LearningItemType.Course, type = AssignmentType.Required, status = AssignmentStatus.RecActive,
            subStatus = AssignmentStatus.RecInProgress, dueDate = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
        val activity = blank<LearningActivityDB>().copy(learningItemId = 100, complRequirement = ActivityComplRequirement.Required)
        val activities = listOf(activity.copy(activityId = 1, attemptStatus = ActivityAttemptStatus.Completed),
            activity.copy(activityId = 2, attemptStatus = ActivityAttemptStatus.InProgress),
            activity.copy(activityId = 3, attemptStatus = ActivityAttemptStatus.Completed, complRequirement = ActivityComplRequirement.Optional)
        ).map { LearnActivity(it, 10) }
        val summary = inBackground { db ->
            db.learningAssignmentDao.upsertItem(record)
            AssignmentSummary(AssignmentsViewModel.getInstance().getAssignment(10)!!, activities)
        }
        assertEquals(2 to 1, summary.totalCredits to summary.pendingApprovalCount)
        assertEquals(MessageType.INFORMATION, summary.messageType)
    }

    /**
     * A tutorial's sections are its content's attempts in chapter order, and it opens at the first
     * section still to do: past the started root and the completed chapter, at the one in progress.
     */
    @Test
    fun tutorialOpensAtTheFirstSectionStillToDo() {
        val record = LearningRecord_DBKt.emptyLearningAssignment.copy(assignmentRecordId = 20, learningItemId = 200,
            liType = LearningItemType.Tutorial, status = AssignmentStatus.RecActive, subStatus = AssignmentStatus.RecInProgress)
        // The activity's id is its item's, which finds it however the activities of an item are looked up.
        val activity = blank<LearningActivityDB>().copy(activityId = 200, learningItemId = 200, elearnId = 70,
            elearnType = ContentTrackingType.ContentRoot)
        val attempt = blank<LearningAttemptDB>().copy(elearnId = 70, contentType = ContentTrackingType.ContentItem)
        val model = inBackground { db ->
            db.learningAssignmentDao.upsertItem(record)
            db.learningActivityDao.upsertItem(activity)
            listOf(attempt.copy(attemptId = 3, chapterPosition = "2", attemptStatus = "I", contentTitle = "Second chapter"),
                attempt.copy(attemptId = 1, chapterPosition = "0", attemptStatus = "I", contentType = ContentTrackingType.ContentRoot),
                attempt.copy(attemptId = 4, chapterPosition = "3", attemptStatus = null),
                attempt.copy(attemptId = 2, chapterPosition = "1", attemptStatus = "C")
            ).forEach { db.learningAttemptDao.insert(it) }
            TutorialDetailsViewModel().apply { init(20, 200) }
        }
        assertEquals(4 to 2, model.sectionsCount to model.currentSectionIndex)
        assertEquals("Second chapter", model.sectionTitle)
    }
}
