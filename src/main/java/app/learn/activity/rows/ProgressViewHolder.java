/*
 * RecyclerView holder that keeps its HowToCompleteView in a typed field alongside the inherited
 * itemView.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;
import app.activity.details.view.HowToCompleteView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final HowToCompleteView view;

    public ProgressViewHolder(HowToCompleteView view) {
        super(view);
        this.view = view;
    }
}
