/*
 * Loads the learning activity for the video activity's activity id and assignment id through the
 * shared assignments view model, suspending until it is done.
 */
package app.media.controller

import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

class PlayerLearnActivityFetcher (private val activity: FullScreenVideoActivity) {

    suspend fun fetch() = AssignmentsViewModel.getInstance().getLearnActivity(activity.activityId, activity.assignmentId)

}
