/*
 * Refreshes accessibility for the toggled item, then hands its view and 200L to o_2.a.
 */
package app.learn.assignments.ui

import android.app.Activity
import d.d.a.b.d.l.o_2

class ExpandScrollAction(val owner: ExpandToggleAction) : () -> Unit {

    override fun invoke() {
        LearningItemViewHolder.configureAccessibilityFor(owner.controller, owner.view, owner.assignment)
        o_2.a((owner.view.context as Activity), owner.view, 200L)
    }
}
