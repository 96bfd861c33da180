/*
 * Click callback that opens the assignment details screen for the offering it was given. It builds
 * the intent from the assignment's record id and title with the ALL filter and starts it from the
 * clicked view's context.
 */
package app.assignment.summary.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;
import app.learn.assignments.ui.AssignmentFilter;

import app.assignment.summary.OfferingSummary;
import app.learn.assignments.model.Assignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewDetailsClickListener extends Lambda implements Function1 {
    public final Object offering;

    public ViewDetailsClickListener(Object obj) {
        super(1);
        // Kept as Object but cast to OfferingSummary on click, so any other type throws
        // ClassCastException only when the user clicks.
        this.offering = obj;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be the clicked View; its context both builds the intent and starts the
        // activity.
        View view = (View) obj;
                Context context = view.getContext();
        Assignment assignment = ((OfferingSummary) this.offering).offering;
        // Mask 8 leaves the last intent argument at its default.
        Intent intent = MFAssignmentDetailsActivity.Companion.build(context, assignment.getRecordId(), assignment.getTitle(), AssignmentFilter.ALL);
        view.getContext().startActivity(intent);
        return Unit.INSTANCE;
    }
}
