package app.learn.assignments.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AssignmentViewHolder extends RecyclerView.ViewHolder {
    public AssignmentViewHolder(View view, Context context) {
        super(view);
        // A null view or context ends in a throw. The context is checked but never kept.
        if (view == null) {
            o.c0.c.i.a("view");
            throw null;
        } else if (context == null) {
            o.c0.c.i.a("mContext");
            throw null;
        }
    }
}
