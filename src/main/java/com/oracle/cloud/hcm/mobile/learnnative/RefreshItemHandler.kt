/*
 * Sets the view model's assignmentEvent, reached through the given RefreshAssignmentsSuspend, to a
 * RefreshAssignmentsEvent carrying one assignment.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.LearnAssignmentsListEvent

class RefreshItemHandler(private val assignment: Assignment, private val refresh: RefreshAssignmentsSuspend) {
    suspend operator fun invoke() {
        refresh.viewModel.assignmentEvent.value = LearnAssignmentsListEvent.RefreshAssignmentsEvent(assignment)
    }
}
