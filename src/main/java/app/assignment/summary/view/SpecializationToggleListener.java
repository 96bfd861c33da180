/*
 * Click action for a specialization assignment that flips its expanded flag and redraws the view
 * to match. The flag is stored on the assignment returned by getAssignment, so the listener keeps
 * only the view reference.
 */
package app.assignment.summary.view;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.SpecializationAssignmentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecializationToggleListener extends Lambda implements Function1 {
    public final SpecializationAssignmentView view;

    public SpecializationToggleListener(SpecializationAssignmentView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object it) {
        if (((View) it) != null) {
            // The flag is read back after the flip, so showExpanded gets the new state.
            SpecializationAssignmentView.getAssignment(this.view).expanded = !SpecializationAssignmentView.getAssignment(this.view).expanded;
            this.view.showExpanded(SpecializationAssignmentView.getAssignment(this.view).expanded);
            return Unit.INSTANCE;
        }
        // A null clicked view throws instead of toggling.
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }
}
