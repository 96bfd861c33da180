/*
 * Handles the swipe-to-refresh gesture on the assignments list. When the shared SyncService
 * reports that a sync may be issued, it starts an assignments sync and leaves the spinner running.
 * Otherwise it stops the spinner at once, so the gesture does not leave it spinning with no sync
 * behind it.
 */
package app.learn.assignments.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sync.SyncService;
import app.ui.ViewIds;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LearnAssignmentsListActivity activity;

    public AssignmentsRefreshListener(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        this.activity = learnAssignmentsListActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        if (SyncService.Companion.getInstance().getCanIssueSync()) {
            SyncService.Companion.getInstance().syncAssignments();
            return;
        }
        LearnAssignmentsListActivity learnAssignmentsListActivity = this.activity;
        // The layout comes from the activity's cached view lookup by id. If it is not found, the
        // null check throws before setRefreshing is called.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) learnAssignmentsListActivity.findCachedView(ViewIds.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
        swipeRefreshLayout.setRefreshing(false);
    }
}
