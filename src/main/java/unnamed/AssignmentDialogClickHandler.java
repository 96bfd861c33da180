/*
 * Handles the two buttons of the dialog kept by an MFAssignmentDetailsActivity, which is reached
 * through an AssignmentDialogContext owner. Kind 0 dismisses the dialog and then calls
 * onDialogConfirmed, while kind 1 only dismisses it. Both kinds fail on a null view before
 * touching the dialog.
 */
package unnamed;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignmentDialogClickHandler extends Lambda implements Function1 {
    /**
     * 0 selects dismiss plus onDialogConfirmed and 1 selects dismiss only. Other values reach
     * throw null in the default branch.
     */
    public final int $data;
    /**
     * Must be an AssignmentDialogContext. Its activity field supplies the activity whose dialog is
     * closed.
     */
    public final Object owner;

    @Override
    public final Object invoke(Object value) {
        View view = ((View)value);
        switch(this.$data) {
            case 0: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                MFAssignmentDetailsActivity.getDialog(((AssignmentDialogContext)this.owner).activity).dismiss();
                MFAssignmentDetailsActivity.onDialogConfirmed(((AssignmentDialogContext)this.owner).activity);
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                MFAssignmentDetailsActivity.getDialog(((AssignmentDialogContext)this.owner).activity).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public AssignmentDialogClickHandler(int kind, Object owner) {
        super(1);
        this.$data = kind;
        this.owner = owner;
    }
}
