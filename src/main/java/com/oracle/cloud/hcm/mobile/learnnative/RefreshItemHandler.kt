package com.oracle.cloud.hcm.mobile.learnnative

import app.core.common.shared.base.events.AssignmentEvent
import app.core.common.shared.base.learning.LearningItem

class RefreshItemHandler(private val assignment: LearningItem, private val refresh: RefreshAssignmentsSuspend) {
    suspend operator fun invoke() {
        // Builds a RefreshAssignmentsEvent for this item and hands it to the events of refresh's
        // view model.
        refresh.viewModel.events.a(AssignmentEvent.RefreshAssignmentsEvent(assignment))
    }
}
