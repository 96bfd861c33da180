/*
 * RecyclerView holder for an ActivitySummaryView, which it passes to the base holder and keeps in
 * a typed final field.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;
import app.activity.details.view.ActivitySummaryView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final ActivitySummaryView view;

    public SummaryViewHolder(ActivitySummaryView view) {
        super(view);
        this.view = view;
    }
}
