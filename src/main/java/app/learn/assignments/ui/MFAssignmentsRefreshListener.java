/*
 * Handles the swipe-to-refresh gesture on the MFLearnAssignmentsListActivity list. When the shared
 * SyncService reports that a sync may be issued, it starts an assignments sync and leaves the
 * spinner running. Otherwise it stops the spinner immediately, so the gesture ends without a sync
 * in flight.
 */
package app.learn.assignments.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sync.SyncService;
import app.ui.ViewIds;
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MFAssignmentsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MFLearnAssignmentsListActivity activity;

    public MFAssignmentsRefreshListener(MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity) {
        this.activity = mFLearnAssignmentsListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        if (SyncService.Companion.getInstance().getCanIssueSync()) {
            SyncService.Companion.getInstance().syncAssignments();
            return;
        }
        MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity = this.activity;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) mFLearnAssignmentsListActivity.findCachedView(ViewIds.swipeRefreshLayout);
        // If the cached lookup does not find the layout, this null check throws instead of failing
        // silently.
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
        swipeRefreshLayout.setRefreshing(false);
    }
}
