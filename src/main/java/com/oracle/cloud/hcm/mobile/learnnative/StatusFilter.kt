/*
 * Acts as a predicate over LearningItem. It keeps items that have one chosen status and whose
 * archived and deleted fields both give false from f().
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.core.common.shared.base.learning.LearningItem
import com.oracle.cloud.hcm.mobile.model.RecordStatus

// status 0 keeps overdue items, 1 keeps upcoming items
class StatusFilter(val status: Int) : Function1<LearningItem, Boolean> {
    override fun invoke(item: LearningItem): Boolean {
        return when (status) {
            0 -> item.status == RecordStatus.Overdue && !item.archived.f() && !item.deleted.f()
            1 -> item.status == RecordStatus.Upcoming && !item.archived.f() && !item.deleted.f()
            else -> throw NullPointerException()
        }
    }
    /**
     * These two shared instances cover the only valid status values; any other value makes invoke
     * throw NullPointerException.
     */
    companion object {
        val OVERDUE_FILTER = StatusFilter(0)
        val UPCOMING_FILTER = StatusFilter(1)
    }
}
