/*
 * Turns a one-argument callback into a call on the list screen's view model: a non-null Assignment
 * passed to a is forwarded to onAssignmentClicked.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;

import app.learn.assignments.model.Assignment;

public final class AssignmentClickHandler extends Lambda implements o.c0.b.l {
    public final LearnAssignmentsListActivity activity;

    /**
     * The argument is cast to Assignment, so another type raises ClassCastException; null makes
     * checkNotNullParameter throw naming "assignment", and throw null is never reached.
     */
    @Override
    public Object a(Object obj) {
        Assignment assignment = (Assignment) obj;
        if (assignment != null) {
            LearnAssignmentsListActivity.access$getViewModel$p(this.activity).onAssignmentClicked(assignment);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "assignment");
        throw null;
    }

    public AssignmentClickHandler(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        super(1);
        this.activity = learnAssignmentsListActivity;
    }
}
