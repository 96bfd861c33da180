/*
 * Applies an incoming Integer as the visibility of the activity's swipe-refresh layout. A null
 * value is ignored and leaves the current visibility in place. Any other value is passed straight
 * to setVisibility, where View.VISIBLE is 0, INVISIBLE is 4 and GONE is 8.
 */
package app.learn.assignments.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewIds;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;

import m0.n.u;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshVisibilityObserver<T> implements u<T> {
    public final LearnAssignmentsListActivity activity;

    public RefreshVisibilityObserver(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        this.activity = learnAssignmentsListActivity;
    }

    @Override // m0.n.u
    public final void a(T t) {
        Integer num2 = (Integer) t;
        if (num2 != null) {
            int intValue = num2.intValue();
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(ViewIds.swipeRefreshLayout);
            // If the cached lookup cannot find the layout, this throws instead of applying the
            // value.
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
            swipeRefreshLayout.setVisibility(intValue);
        }
    }
}
