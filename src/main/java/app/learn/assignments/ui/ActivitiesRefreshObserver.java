/*
 * Stops the refresh indicator on the activity's swipeRefreshLayout when it receives true. A false
 * value leaves the indicator as it is.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity;

import app.ui.ViewIds;

public final class ActivitiesRefreshObserver<T> implements m0.n.u {
    public final MFLearnOutstandingActivitiesListActivity activity;

    public ActivitiesRefreshObserver(MFLearnOutstandingActivitiesListActivity mFLearnOutstandingActivitiesListActivity) {
        this.activity = mFLearnOutstandingActivitiesListActivity;
    }

    @Override
    public void a(Object obj) {
        // The value must be a non-null Boolean; a null fails the Kotlin expression check and
        // throws before any view is touched.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkExpressionValueIsNotNull(bool, "it");
        if (bool.booleanValue()) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.swipeRefreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
