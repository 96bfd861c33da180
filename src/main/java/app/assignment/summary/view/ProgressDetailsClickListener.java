/*
 * Click callback that toggles the details of the ProgressDetailsView it was created with; it
 * ignores the click argument and returns Unit.
 */
package app.assignment.summary.view;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.ProgressDetailsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressDetailsClickListener extends Lambda implements Function1 {
    public final ProgressDetailsView progressView;

    public ProgressDetailsClickListener(ProgressDetailsView progressDetailsView) {
        // Arity 1 matches Function1: the callback receives exactly one argument.
        super(1);
        this.progressView = progressDetailsView;
    }

    @Override
    public Object invoke(Object obj) {
        ProgressDetailsView.toggleDetails(this.progressView);
        return Unit.INSTANCE;
    }
}
