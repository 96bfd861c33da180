package app.assignment.summary.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a row view; a null view is rejected.
 */
public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public SummaryViewHolder(View view) {
        super(view);
        if (view == null) {
            o.c0.c.i.a("view");
            throw null;
        }
    }
}
