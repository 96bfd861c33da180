/*
 * RecyclerView holder for a WarningSectionView, stored both as itemView and in a typed final
 * field.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;
import app.activity.details.view.WarningSectionView;

public final class DetailsViewHolder extends RecyclerView.ViewHolder {
    public final WarningSectionView view;

    public DetailsViewHolder(WarningSectionView view) {
        super(view);
        this.view = view;
    }
}
