/*
 * For each positive id in the given set, looks up the assignment in AssignmentsViewModel and hands
 * it to a RefreshItemHandler run through o_2.c.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import d.d.a.b.d.l.o_2

class RefreshAssignmentsSuspend(val viewModel: LearnAssignmentsViewModel, private val ids: Set<Long>?) {
    suspend operator fun invoke(): Unit? {
        // A null set returns null and does nothing; ids of zero or less and ids with no assignment
        // are skipped.
        return ids?.run {
            for (id in this) {
                if (id > 0) {
                    AssignmentsViewModel.getInstance().getAssignment(id)?.let { item ->
                        o_2.c { RefreshItemHandler(item, this@RefreshAssignmentsSuspend)() }
                    }
                }
            }
        }
    }
}
