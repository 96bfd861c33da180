/*
 * Turns view clicks into actions on a LearnAssessmentActivity, with the action picked by the kind
 * number given at construction. Kind 0 finishes the activity, kinds 1 and 2 both call
 * LearnAssessmentActivity.finishAssessment, and kind 3 calls LearnAssessmentActivity.validate with
 * true. Every kind first requires a non-null clicked view.
 */
package unnamed;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssessmentClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke. Only 0 to 3 are handled, and any other value makes invoke
     * throw a NullPointerException through throw null.
     */
    public final int $data;
    /**
     * Cast to LearnAssessmentActivity in every branch, so an owner of any other type fails with a
     * ClassCastException when a click arrives.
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

                ((LearnAssessmentActivity)this.owner).finish();
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                LearnAssessmentActivity.finishAssessment(((LearnAssessmentActivity)this.owner));
                return Unit.INSTANCE;
            }
            case 2: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                LearnAssessmentActivity.finishAssessment(((LearnAssessmentActivity)this.owner));
                return Unit.INSTANCE;
            }
            case 3: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                LearnAssessmentActivity.validate((LearnAssessmentActivity)this.owner, true);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public AssessmentClickHandler(int kind, Object owner) {
        // Arity 1 tells Lambda that this function takes one argument, the clicked View.
        super(1);
        this.$data = kind;
        this.owner = owner;
    }
}
