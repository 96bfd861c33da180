package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;

import app.animation.DialogHelper;
import app.ui.ViewIds;
import m0.n.u;

/**
 * The classic list's load states, by kind: 0 loading (the pull-to-refresh spinner follows it), 1 an
 * error message (shown in a dialog), 2 nothing to show (the spinner stops), 3 the list's title (on the
 * secondary bar), 4 its subtitle (under the bar).
 */
public final class LearnAssignmentsObserver<T> implements u<T> {
    public final int kind;
    public final LearnAssignmentsListActivity activity;

    public LearnAssignmentsObserver(int kind, LearnAssignmentsListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(T t) {
        if (t == null) {
            return;
        }
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) activity.findCachedView(ViewIds.swipeRefreshLayout);
        if (kind == 0) {
            refresh.setRefreshing((Boolean) t);
        } else if (kind == 1) {
            DialogHelper.INSTANCE.showInfoDialog(activity, true, R.string.warning, (String) t, null);
        } else if (kind == 3) {
            ((Toolbar) activity.findCachedView(ViewIds.secondaryToolBar)).setTitle((String) t);
        } else if (kind == 4) {
            ((TextView) activity.findCachedView(ViewIds.subTitleText)).setText((String) t);
        } else if ((Boolean) t) {
            refresh.setRefreshing(false);
        }
    }
}
