package tutorial

import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

class TutorialAssignmentFetch(private val owner: TutorialDetailsViewModel) {
    suspend operator fun invoke(): LearningAssignmentDB? {
        // Looks up the shared view model's assignment by the owner's activityId.
        return AssignmentsViewModel.getInstance().fetchAssignment(owner.activityId)
    }
}
