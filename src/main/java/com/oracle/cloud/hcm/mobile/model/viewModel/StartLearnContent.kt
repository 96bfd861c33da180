/*
 * Starts each activity tied to a playable content id by moving it from not started to in progress,
 * or to an explicit override status. It then sends that status, with the saved playback progress
 * and position, to the view model.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus

class StartLearnContent(private val viewModel: StateViewModel, private val playableContentId: Long, private val statusToSet: ActivityAttemptStatus?) {

    fun run() {
        viewModel.queryActivities(playableContentId).forEach {
            if (it.attemptStatus == ActivityAttemptStatus.NotStarted) {
                it.attemptStatus = ActivityAttemptStatus.InProgress
            }
            // A non-null statusToSet overrides the NotStarted promotion made just above.
            statusToSet?.let { statusToSet ->
                it.attemptStatus = statusToSet
            }
            val songPosition = viewModel.dbManagerOf().playableStateDao.getByElearnId(it.contentId)
            val statusCode = it.attemptStatus
            // Activities with no saved playback state, or with status NotSet, get no update call.
            if (songPosition != null && statusCode != ActivityAttemptStatus.NotSet) {
                viewModel.updateActivityState(it.activityId, it.learningItemId, it.assignmentId, it.contentId, statusCode.value, songPosition.currentProgress, songPosition.currentPosition)
            }
        }
    }

}
