/*
 * Click handler bound to one LearnActivity item and one LearnClassDetailsActivity: kind 0 hands
 * the item to playContentOf and kind 1 hands it to playVideoOf. The item and activity are fixed at
 * construction, so a handler for a different item needs a new instance.
 */
package unnamed;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

import app.learn.assignments.model.LearnActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassDetailsClickHandler extends Lambda implements Function1 {
    public final int $data;
    /**
     * Cast to LearnActivity at click time and passed on unchanged to the activity method.
     */
    public final Object item;
    /**
     * Cast to LearnClassDetailsActivity, so any other type makes the click throw a
     * ClassCastException.
     */
    public final Object activity;

    @Override
    public final Object invoke(Object value) {
        View view = ((View)value);
        switch(this.$data) {
            case 0: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                ((LearnClassDetailsActivity)this.activity).playContentOf((LearnActivity)this.item);
                return Unit.INSTANCE;
            }
            case 1: {
                if(view == null) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    throw null;
                }

                ((LearnClassDetailsActivity)this.activity).playVideoOf((LearnActivity)this.item);
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public ClassDetailsClickHandler(int kind, Object item, Object activity) {
        super(1);
        this.$data = kind;
        this.item = item;
        this.activity = activity;
    }
}
