/*
 * Click callback that passes its LearnHomeActivity to the static LearnHomeActivity.openHome, then
 * returns Unit. A null clicked view fails the Kotlin null-parameter check and throws, so openHome
 * only runs for a real view.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnHomeActivity;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LearnHomeOpenClick extends Lambda implements l<View, Unit> {
    public final LearnHomeActivity $activity;

    public LearnHomeOpenClick(LearnHomeActivity learnHomeActivity) {
        super(1);
        this.$activity = learnHomeActivity;
    }

    @Override // o.c0.b.l
    public Unit a(View view) {
        if (view != null) {
            LearnHomeActivity.openHome(this.$activity);
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
