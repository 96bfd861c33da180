/*
 * Handles the buttons of the dialog kept by a TutorialDetailsActivity, which is reached through a
 * TutorialDialogContext owner. Every kind first dismisses the dialog. Kind 0 then triggers the
 * activity's previous-button listener and kind 1 its next-button listener, reusing whatever those
 * listeners do, while kind 2 only dismisses.
 */
package unnamed;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorialDialogClickHandler extends Lambda implements Function1 {
    public final int $data;
    /**
     * Must be a TutorialDialogContext whose activity field names the TutorialDetailsActivity acted
     * on.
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

                TutorialDetailsActivity.dialogFor(((TutorialDialogContext)this.owner).activity).dismiss();
                // Calls trigger on the listener from getPrevButtonClickListener instead of moving
                // the page here, so this dialog button behaves exactly as that listener does.
                TutorialDetailsActivity.getPrevButtonClickListener(((TutorialDialogContext)this.owner).activity).trigger();
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                TutorialDetailsActivity.dialogFor(((TutorialDialogContext)this.owner).activity).dismiss();
                TutorialDetailsActivity.getNextButtonClickListener(((TutorialDialogContext)this.owner).activity).trigger();
                return Unit.INSTANCE;
            }
            case 2: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                TutorialDetailsActivity.dialogFor(((TutorialDialogContext)this.owner).activity).dismiss();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public TutorialDialogClickHandler(int kind, Object owner) {
        super(1);
        this.$data = kind;
        this.owner = owner;
    }
}
