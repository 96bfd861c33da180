/*
 * Records an assessment attempt in the local database, using the activity's payload and the
 * LearningAttempt. invoke always builds a fresh LearningAttemptDB first. When
 * activity.resumedAttempt is set, it instead updates the newest stored attempt returned for
 * personId, and inserts the fresh record only when there is no stored attempt. "Newest" is decided
 * by sorting with AttemptDateComparator.
 */
package app.learn.assignments.ui

import app.core.util.FileLogger
import app.learn.assignments.model.LearningAttempt
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import java.util.Comparator
import java.util.Date

// Saves the attempt history: updates the latest stored attempt when resuming, otherwise inserts a new record.
class SaveHistoryTask(
    private val activity: LearnAssessmentActivity,
    private val action: String,
    private val attempt: LearningAttempt,
    private val assignmentId: Long,
    private val personId: Long
) {
    /**
     * A blank score becomes "0", which parses to 0.0. A score that is not numeric ends up as null
     * in both paths.
     */
    fun invoke() {
        val payload = activity.constructPayload(action)
        var score = attempt.score
        if (score.isEmpty()) score = "0"

        // The session time is read from the payload and falls back to 0.0 when the key is absent.
        val duration = payload.optDouble("SessionTime", 0.0)
        val completionStatus = attempt.status
        // Only a SUBMIT gets a completion date. Any other action stores null, which also clears
        // the end date of a resumed record.
        val completionDate: Date? = if (action == "SUBMIT") Date(System.currentTimeMillis()) else null
        val scoreAsDouble = score.toDoubleOrNull()
        val startDate = attempt.startTime

        val newAttemptDB = LearningAttemptDB(
            assignmentId, personId, System.currentTimeMillis(), "", duration,
            scoreAsDouble, completionDate, startDate, completionStatus,
            "1", personId, 0L, personId.toString(), "", "", "",
            ContentTrackingType.Assessment, LearningDurationUnit.Second, null,
            null, null, null, null, null, 0, null, null, null,
            LearningDurationUnit.Second, null, null, null, LearningItemType.NotSet, LearningItemSubType.NotSet, null, "1",
            null, null
        )

        if (activity.resumedAttempt) {
            val allAttemptsForAssignment =
                AssignmentsViewModel.getInstance().getAttempts(personId)?.sortedWith(AttemptDateComparator())
            // The first element is the attempt with the latest start date, because the comparator
            // sorts in descending order.
            val resultDb = allAttemptsForAssignment?.firstOrNull()

            if (resultDb != null) {
                // An existing start date is kept. Only a missing one is filled with the current
                // time.
                resultDb.attemptStartDate = resultDb.attemptStartDate ?: Date(System.currentTimeMillis())
                resultDb.attemptEndDate = completionDate
                resultDb.actualScore = score.toDoubleOrNull()
                resultDb.actualEffort = duration
                resultDb.attemptStatus = completionStatus
                resultDb.actualEffortUnits = LearningDurationUnit.Second
                DBManager.getInstance().learningAttemptDao.insertOrReplace(resultDb)
            } else {
                DBManager.getInstance().learningAttemptDao.insertOrReplace(newAttemptDB)
            }
        } else {
            DBManager.getInstance().learningAttemptDao.insertOrReplace(newAttemptDB)
        }
        FileLogger.getInstance().logVerbose("MOB_1ST", "Saved attempt history")
    }

    // Orders attempts newest first.
    class AttemptDateComparator : Comparator<LearningAttemptDB> {
        /**
         * The arguments are swapped to give descending order. compareValues ranks null below any
         * date, so attempts without a start date sort last.
         */
        override fun compare(a: LearningAttemptDB, b: LearningAttemptDB): Int =
            compareValues(b.attemptStartDate, a.attemptStartDate)
    }
}
