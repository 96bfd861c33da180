/*
 * Click handler that flips an item's expanded state, applies it to the view, stores it by
 * recordId, then passes ExpandScrollAction with 1000L to o_2.a.
 */
package app.learn.assignments.ui

import android.app.Activity
import android.view.View
import app.learn.assignments.model.Assignment
import d.d.a.b.d.l.o_2

class ExpandToggleAction(val controller: LearningItemViewHolder, val assignment: Assignment, val view: View) : (View)->Unit  {
    override fun invoke(v: View) {
        // A missing entry or a null viewModel counts as collapsed, so the first click expands.
        val existing = controller.viewModel?.itemExpansion?.get(assignment.recordId)?:false
        val isExpand = !existing
        controller.expandBottomSection(view, assignment, isExpand)
        controller.viewModel?.itemExpansion?.set(assignment.recordId, isExpand)
        o_2.a((view.context as Activity), 1000L, ExpandScrollAction(this))
    }
}
