/*
 * Loads the assignment for the video activity's assignment id through the shared assignments view
 * model, suspending until it is done.
 */
package app.media.controller

import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

class PlayerAssignmentFetcher (private val activity: FullScreenVideoActivity) {

    suspend fun fetch() = AssignmentsViewModel.getInstance().getAssignment(activity.assignmentId)

}
