/*
 * RecyclerView holder that keeps its RelatedMaterialsSectionView as a typed field, so binding code
 * reaches the section view without casting itemView.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.details.view.RelatedMaterialsSectionView;

public final class RelatedMaterialsViewHolder extends RecyclerView.ViewHolder {
    public final RelatedMaterialsSectionView view;

    public RelatedMaterialsViewHolder(RelatedMaterialsSectionView view) {
        super(view);
        this.view = view;
    }
}
