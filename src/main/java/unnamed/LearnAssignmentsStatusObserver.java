package unnamed;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;

import m0.n.u;

/**
 * The classic list's filter (kind 0) and search (kind 1) states: the grid is drawn again, since its
 * filter row and its empty message depend on whether a search or filter is added.
 */
public final class LearnAssignmentsStatusObserver<T> implements u<T> {
    public final int kind;
    public final LearnAssignmentsListActivity activity;

    public LearnAssignmentsStatusObserver(int kind, LearnAssignmentsListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void a(T t) {
        if (activity.gridAdapter != null) {
            activity.gridAdapter.notifyDataSetChanged();
        }
    }
}
