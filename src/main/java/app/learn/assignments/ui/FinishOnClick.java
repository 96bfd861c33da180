/*
 * Click callback that closes the MFLearnAssignmentsListActivity it was built with by calling
 * finish, then returns Unit. A null view fails the Kotlin null-parameter check and throws before
 * the activity is touched.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishOnClick extends Lambda implements l<View, Unit> {
    public final MFLearnAssignmentsListActivity activity;

    public FinishOnClick(MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity) {
        super(1);
        this.activity = mFLearnAssignmentsListActivity;
    }

    @Override // o.c0.b.l
    public Unit a(View view) {
        if (view != null) {
            this.activity.finish();
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
