/*
 * Mirrors each Boolean value it receives onto the activity's swipe-to-refresh layout, showing or
 * hiding the refreshing indicator.
 */
package d.a.a.a.a.alrevia;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivity;

import app.ui.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshingObserver<T> implements m0.n.u
{
    public final AlreViaHomeActivity activity;

    @Override
    public void a(Object obj)
    {
        Boolean bool = (Boolean) obj;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.swipeRefreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
        // A null value counts as false, so the indicator is hidden rather than left in its
        // previous state.
        swipeRefreshLayout.setRefreshing(bool != null ? bool.booleanValue() : false);
    }

    public RefreshingObserver(AlreViaHomeActivity alreViaHomeActivity)
    {
        this.activity = alreViaHomeActivity;
    }
}
