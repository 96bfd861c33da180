/*
 * Handles a pull-to-refresh gesture: if the sync service allows a sync it starts one, and
 * otherwise it hides the refresh indicator at once.
 */
package d.a.a.a.a.alrevia;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;

import app.ui.ViewIds;

import app.alrevia.sync.AlreViaSyncService;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final AlreViaHomeActivity activity;

    @Override
    public final void onRefresh()
    {
        if (AlreViaSyncService.Companion.getInstance().canIssueSync())
        {
            AlreViaSyncService.Companion.getInstance().syncAlreViaData();
            // Only the refused path clears the indicator here. After a started sync it stays on
            // until setRefreshing(false) is called elsewhere, as RefreshingObserver does for a
            // false or null value.
            return;
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
        swipeRefreshLayout.setRefreshing(false);
    }

    public SwipeRefreshListener(AlreViaHomeActivity alreViaHomeActivity)
    {
        this.activity = alreViaHomeActivity;
    }
}
