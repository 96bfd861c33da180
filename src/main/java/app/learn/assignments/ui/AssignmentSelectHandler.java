/*
 * Forwards a selected Assignment to the view model of an MFLearnAssignmentsListActivity through
 * its static getViewModel accessor, then returns Unit. A null assignment fails the Kotlin
 * null-parameter check and throws, so selectAssignment only receives non-null values.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import app.learn.assignments.model.Assignment;
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignmentSelectHandler extends Lambda implements l<Assignment, Unit> {
    public final MFLearnAssignmentsListActivity activity;

    public AssignmentSelectHandler(MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity) {
        super(1);
        this.activity = mFLearnAssignmentsListActivity;
    }

    @Override // o.c0.b.l
    public Unit a(Assignment assignment) {
        if (assignment != null) {
            MFLearnAssignmentsListActivity.getViewModel(this.activity).selectAssignment(assignment);
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
