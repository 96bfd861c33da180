/*
 * Tells a GridLayoutManager how many columns each position of the assignments list occupies, using
 * the item view type from the adapter currently attached to the activity's assignmentsView. View
 * types 0, 2, 3 and 4 take the full row (spanCount). Any other type, and a missing adapter, takes
 * one column.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;

public final class AssignmentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LearnAssignmentsListActivity activity;
    /**
     * Span returned for the full-row view types.
     */
    public final int spanCount;

    public AssignmentSpanSizeLookup(LearnAssignmentsListActivity learnAssignmentsListActivity, int i) {
        this.activity = learnAssignmentsListActivity;
        this.spanCount = i;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int i) {
        RecyclerView recyclerView = this.activity.assignmentsView;
        Integer num = null;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Example with spanCount 2: a position of view type 3 gets 2, and a position of view
            // type 1 gets 1.
            num = adapter != null ? Integer.valueOf(adapter.getItemViewType(i)) : null;
            if (num == null || num.intValue() != 0) {
                if (num == null || num.intValue() != 2) {
                    if (num == null || num.intValue() != 3) {
                        return (num == null || num.intValue() != 4) ? 1 : this.spanCount;
                    }
                    return this.spanCount;
                }
                return this.spanCount;
            }
            return this.spanCount;
        }
        // The layout asking for a span before assignmentsView is set causes this throw.
        Intrinsics.throwUninitializedPropertyAccessException("assignmentsView");
        throw null;
    }
}
