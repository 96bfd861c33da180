/*
 * Wraps an item view for a RecyclerView row; the context argument is only null-checked and is not
 * stored.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AssignmentViewHolder extends RecyclerView.ViewHolder {
    public AssignmentViewHolder(View view, Context context) {
        super(view);
        // These checks run after super(view), so a null view reaches the superclass constructor
        // first.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (context == null) {
            Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }
    }
}
