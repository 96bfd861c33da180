package tutorial

import app.learn.assignments.model.Assignment
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

class TutorialAssignmentFetch(private val owner: TutorialDetailsViewModel) : suspend () -> Assignment? {
    override suspend fun invoke(): Assignment? {
        // Looks up the shared view model's assignment by the owner's assignmentId.
        return AssignmentsViewModel.getInstance().getAssignment(owner.assignmentId)
    }
}
