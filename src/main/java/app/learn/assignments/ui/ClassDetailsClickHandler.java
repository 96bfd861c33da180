/*
 * One-argument callback that, given a non-null View, starts video playback for the stored
 * LearnActivity through LearnClassDetailsActivity.playVideoOf and returns Unit. The view is only
 * checked for null and not otherwise used.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

import app.learn.assignments.model.LearnActivity;

public final class ClassDetailsClickHandler extends Lambda implements o.c0.b.l {
    public final LearnClassDetailsActivity $activity;
    public final LearnActivity $item;

    public ClassDetailsClickHandler(LearnActivity learnActivity, LearnClassDetailsActivity learnClassDetailsActivity) {
        super(1);
        this.$item = learnActivity;
        this.$activity = learnClassDetailsActivity;
    }

    @Override
    public Object a(Object obj) {
        // A null argument throws through the Kotlin parameter check, and no playback starts.
        View view = (View) obj;
        if (view != null) {
            LearnClassDetailsActivity.playVideoOf(this.$activity, this.$item);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
