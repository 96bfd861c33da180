/*
 * Click handler that moves the class-details activity to its next entry in the given list and
 * redraws it. The new index is written to the activity's field before reloadUI is called. At the
 * last entry the click still reloads without moving, and an empty list gives a limit of -1, so the
 * index is left as it was.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

import java.util.List;

public final class NextQuestionClickListener extends Lambda implements o.c0.b.l {
    public final List items;
    public final LearnClassDetailsActivity activity;

    public NextQuestionClickListener(List items, LearnClassDetailsActivity activity) {
        super(1);
        this.items = items;
        this.activity = activity;
    }

    @Override
    public Object a(Object view) {
        if (view == null) Intrinsics.checkNotNullParameter(null, "it");
        // Advances only while the index is below the last one. With 3 items, index 1 becomes 2 and
        // then stays at 2.
        activity.currentActivityIndex = activity.currentActivityIndex < items.size() - 1 ? activity.currentActivityIndex + 1 : activity.currentActivityIndex;
        activity.reloadUI();
        return Unit.INSTANCE;
    }
}
