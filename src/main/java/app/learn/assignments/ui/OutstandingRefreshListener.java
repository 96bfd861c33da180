/*
 * Handles a pull-to-refresh on the outstanding activities list by asking the shared SyncService to
 * sync assignments, but only when the service reports that a sync can be issued.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity;

import app.ui.ViewIds;
import app.sync.SyncService;

public final class OutstandingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final MFLearnOutstandingActivitiesListActivity activity;

   public OutstandingRefreshListener(MFLearnOutstandingActivitiesListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRefresh() {
      if(SyncService.Companion.getInstance().getCanIssueSync()) {
         SyncService.Companion.getInstance().syncAssignments();
      } else {
         // When no sync is issued, the spinner that the swipe gesture started is switched off here
         // at once; in the sync branch, this listener leaves it running.
         SwipeRefreshLayout layout = (SwipeRefreshLayout)this.activity.findCachedViewById(ViewIds.swipeRefreshLayout);
         Intrinsics.checkExpressionValueIsNotNull(layout, "swipeRefreshLayout");
         layout.setRefreshing(false);
      }

   }
}
