package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus

class StartLearnContent(private val viewModel: StateViewModel, private val playableContentId: Long, private val statusToSet: ActivityAttemptStatus?) {

    fun run() {
        viewModel.queryActivities(playableContentId).forEach {
            // NotStarted is promoted to InProgress first; a non-null statusToSet then overrides
            // it.
            if (it.status == ActivityAttemptStatus.NotStarted) {
                it.updateStatus(ActivityAttemptStatus.InProgress)
            }
            statusToSet?.let { statusToSet ->
                it.updateStatus(statusToSet)
            }
            val activity = it.content()
            val songPosition = activity?.playState
            val statusCode = it.status
            // Progress is pushed only when the content has a play state and the status is set.
            if (songPosition != null && statusCode != ActivityAttemptStatus.NotSet) {
                viewModel.updateActivityStatus(it.activityId, it.classId, it.attemptId, it.attemptStatusCode, statusCode.value, songPosition.position, songPosition.duration)
            }
        }
    }

}
