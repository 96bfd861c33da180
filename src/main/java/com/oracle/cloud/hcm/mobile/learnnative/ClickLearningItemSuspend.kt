/*
 * Opens one learning item by passing its id to the shared AssignmentsViewModel instance and
 * returns whatever openLearningItem returns.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.core.common.shared.base.learning.LearningItem
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

class ClickLearningItemSuspend(private val assignment: LearningItem) {
    suspend operator fun invoke(): Any? {
        return AssignmentsViewModel.instance().openLearningItem(assignment.id)
    }
}
