/*
 * Closes out one tutorial section of a learning activity and rolls the result up to the activity's
 * root attempt. Each section attempt is saved as "C". The root then becomes "C" only when no
 * non-root attempt is still null or "I", and "I" otherwise, and that result is reported to the
 * view model.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

import app.learn.assignments.model.LearnActivity
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import java.util.Date

class RollupTutorialSectionStatus(private val viewModel: StateViewModel, private val activity: LearnActivity, private val sectionId: Long) {

    // Completes the section's attempts, then derives the root attempt's status from the incomplete ones left
    fun run() {
        // One timestamp fills every missing start date, while each completed date takes a fresh
        // Date().
        val now = Date()
        activity.attempts()?.filter { it.sectionId == sectionId }?.forEach {
            it.statusCode = "C"
            if (it.startedDate == null) it.startedDate = now
            it.completedDate = Date()
            DBManager.getCurrentDB().attemptDao().update(it)
        }
        val root = activity.attempts()?.firstOrNull { it.trackingType == ContentTrackingType.ContentRoot }
        // With non-root codes C, null and I, slotCount is 2 and the root stays "I"; when every
        // non-root attempt is C, slotCount is 0.
        val slotCount = activity.attempts()?.filter { it.trackingType != ContentTrackingType.ContentRoot }?.count {
            it.statusCode == null || it.statusCode == "I"
        } ?: 0
        root?.run {
            if (startedDate == null) startedDate = now
            if (slotCount == 0) {
                statusCode = "C"
                completedDate = Date()
            } else if (statusCode != "I") {
                statusCode = "I"
            }
            DBManager.getCurrentDB().attemptDao().update(this)
            val status = if (statusCode == "C") ActivityAttemptStatus.Completed.value else ActivityAttemptStatus.InProgress.value
            // A missing assignment id is sent as -1.
            viewModel.attemptActualEffort(activity.activityId, activity.classId, activity.assignmentId ?: -1L, status)
        }
    }
}
