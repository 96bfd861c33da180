/*
 * View holder for a tab row that records the AssignmentFilter category it shows. The view must be
 * non-null, or the Kotlin null-parameter check throws. The category may be null, and
 * EmptySearchLayoutListener then keeps its default title.
 */
package app.learn.assignments.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final AssignmentFilter category;

    public TabViewHolder(View view, AssignmentFilter assignmentFilter) {
        super(view);
        if (view != null) {
            this.category = assignmentFilter;
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
