/*
 * Holds one learning activity's place within an assignment and builds the ordered rows a details
 * screen shows for it. A caller first passes the assignment id, activity id and list position to
 * initActivityData. init then loads the assignment's activities and picks the current one, which
 * prepareAdapterData, getUpdatedSummaryData and getCurrentActivityInList all read. The assignment
 * is cached after its first lookup, while the activity list is reloaded on each init.
 */
package app.learn.activity.rows

import androidx.lifecycle.LiveData
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import app.assignment.summary.BaseDetailsViewModel
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import d.d.a.b.d.l.o_2

class MFActivityDetailsViewModel : BaseDetailsViewModel() {

    /**
     * -1 marks an unset id; getAssignment only looks up ids above zero, so an unset or zero id
     * leaves assignment null.
     */
    private var assignmentId: Long = -1
    private var assignment: Assignment? = null
    private var activityId: Long = -1
    private var activities: List<LearnActivity>? = null
    private var currentLearnActivity: LearnActivity? = null
    /**
     * Stays -1 until setVideoPosition stores a playback position.
     */
    private var videoPosition: Int = -1
    /**
     * -1 means no position is known, and init then searches the list for activityId.
     */
    private var currentActivityIndex = -1

    fun initActivityData(assignmentId: Long, activityId: Long, pos: Int) {
        this.assignmentId = assignmentId
        this.activityId = activityId
        // Passing -1 here makes init work out the index from activityId.
        currentActivityIndex = pos
    }

    fun setCurrentActivityIndex(currentActivityIndex: Int) {
        this.currentActivityIndex = currentActivityIndex
    }

    fun setVideoPosition(videoPosition: Int) {
        this.videoPosition = videoPosition
    }

    /**
     * Returns 0 before init has loaded activities, or when the assignment has none.
     */
    fun getActivityCount(): Int = activities?.size ?: 0

    fun getAssignment(): Assignment? {
        if (assignment == null && assignmentId > 0) {
            // Blocks until the suspending assignment lookup returns
            assignment = o_2.b { AssignmentsViewModel.getInstance().getAssignment(assignmentId) }
        }
        return assignment
    }

    fun getCurrentActivityInList(): LiveData<List<LearningActivityDB>>? {
        // Null until init has found a current activity, so callers get no LiveData before then.
        val learnActivity = currentLearnActivity ?: return null
        return DBManager.getInstance().learningActivityDao.getLiveActivityByIdAndLearningItemId(
            learnActivity.activityId,
            learnActivity.learningItemId
        )
    }

    fun getCurrentActivityIndex(): Int = currentActivityIndex
    fun getCurrentActivityName(): String = currentLearnActivity?.title ?: ""

    /**
     * init runs first so the row uses freshly loaded activities; the second element of the built
     * row list is taken as the summary row.
     */
    fun getUpdatedSummaryData(): ActivitySummaryRow? {
        init()
        val currentLearnActivity = this.currentLearnActivity ?: return null
        return ActivitySummaryRow.companion.buildRows(currentLearnActivity, getAssignment())[1] as ActivitySummaryRow
    }

    fun getVideoPosition(): Int = videoPosition

    fun init() {
        // Queried afresh on each read, so the list reflects the latest activities.
        activities = o_2.b { getAssignment()?.activities }
        // Resolve the position from the activity id when no position was passed in
        if (currentActivityIndex == -1) {
            // If no activity has a matching id, indexOfFirst gives -1, which fails the range check
            // below and leaves currentLearnActivity as it was.
            currentActivityIndex = activities?.indexOfFirst { it.activityId == activityId } ?: -1
        }
        // An index beyond the list, such as 5 with three activities, also keeps the previous
        // current activity.
        if (currentActivityIndex >= 0 && activities != null && currentActivityIndex < activities!!.size) {
            currentLearnActivity = activities!![currentActivityIndex]
        }
    }

    fun prepareAdapterData(): List<Any> {
        // Clearing the cache makes getAssignment look the assignment up again, so the rows use
        // current data.
        assignment = null
        val list = ArrayList<Any>()
        init()
        val learnActivity = currentLearnActivity ?: return list
        val ourData = WarningSection(learnActivity, getAssignment())
        // The warning row comes first, ahead of the summary rows, and only when the section
        // reports one to show.
        if (ourData.showWarning) {
            list.add(ourData)
        }

        list.addAll(ActivitySummaryRow.companion.buildRows(learnActivity, getAssignment()))
        val elearnItem = learnActivity.contentId.let { contentId ->
            val personId = learnActivity.takeIf { it.isAssessment() }?.activityId ?: 0L
            o_2.b {
                DBManager.getInstance().eLearningDao.getELearning(contentId, personId)
            }
        }

        // Both branches add the same past-tries section: either the e-learning record has attempt
        // URLs for playable content in a track, or the activity already has attempts or a pending
        // one.
        if (elearnItem?.urlAttempts != null && learnActivity.hasPlayableContent && getAssignment()
                ?.isPartOfTrack() == true
        ) {
            list.addAll(PastTriesSection.Companion.create(learnActivity, getAssignment()))
        } else if (!learnActivity.attempts.isNullOrEmpty() || learnActivity.isPendingAttempt) {
            list.addAll(PastTriesSection.Companion.create(learnActivity, getAssignment()))
        }

        // Withdrawn activities get neither video nor how-to-complete rows. Videos get video rows.
        // Other activities get how-to-complete rows unless they are Offline_SP or NotSet with no
        // attempts.
        if (learnActivity.attemptStatus != ActivityAttemptStatus.Withdrawn) {
            if (learnActivity.isVideo) {
                list.addAll(ActivityVideoRow.Companion.buildRows(learnActivity))
            } else if (learnActivity.activityType != ActivityType.Offline_SP && learnActivity.activityType != ActivityType.NotSet || !learnActivity.attempts.isNullOrEmpty()) {
                list.addAll(HowToCompleteRow.createRows(learnActivity, getAssignment(), activities))
            }
        }
        list.addAll(RelatedMaterialsSection.Companion.create(learnActivity))

        // Detail rows are built only when a description or duration exists.
        if (!learnActivity.description.isNullOrEmpty() || !learnActivity.duration.isNullOrEmpty()) {
            val notesContent = ActivityDetailsRow.Companion.buildRows(learnActivity)
            if (notesContent.isNotEmpty()) {
                list.addAll(notesContent)
            }
        }

        list.addAll(InstructorInfo.buildRows(learnActivity))
        return list
    }
}
