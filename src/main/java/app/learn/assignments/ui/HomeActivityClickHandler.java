/*
 * Turns a one-argument view callback into a call to MFLearnHomeActivity.handleViewClick, passing
 * the stored activity rather than the clicked view.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnHomeActivity;

public final class HomeActivityClickHandler extends Lambda implements o.c0.b.l {
    public final MFLearnHomeActivity activity;

    public HomeActivityClickHandler(MFLearnHomeActivity mFLearnHomeActivity) {
        super(1);
        this.activity = mFLearnHomeActivity;
    }

    /**
     * A null view throws through checkNotNullParameter naming "it"; every non-null view leads to
     * the same call and returns Unit.
     */
    @Override
    public Object a(Object obj) {
        if (((View) obj) != null) {
            MFLearnHomeActivity.handleViewClick(this.activity);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
