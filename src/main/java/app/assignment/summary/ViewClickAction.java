/*
 * Lambda of arity one that handles a click on a view: when the activity allows the click, the view
 * goes to the activity's click handling, and otherwise the activity's alert dialog is shown.
 */
package app.assignment.summary;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;

public final class ViewClickAction extends Lambda implements o.c0.b.l {
    public final MFAssignmentDetailsActivity activity;

    public ViewClickAction(MFAssignmentDetailsActivity mFAssignmentDetailsActivity) {
        // Passes 1 as the Lambda's arity, one argument.
        super(1);
        this.activity = mFAssignmentDetailsActivity;
    }

    @Override // o.c0.b.l
    public Object a(Object obj) {
        // The untyped entry point casts its argument to View and always returns Unit.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        if (view != null) {
            if (this.activity.canHandleClick()) {
                MFAssignmentDetailsActivity.handleClick(this.activity, view);
            } else {
                MFAssignmentDetailsActivity.getAlertDialog(this.activity).show();
            }
        } else {
            // A null view fails the not-null check on "it" here, so the throw after it is not
            // reached.
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
