/*
 * RecyclerView holder that keeps its PastTriesSectionView as a typed field, so binding code
 * reaches the section view without casting itemView.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.details.view.PastTriesSectionView;

public final class PastTriesViewHolder extends RecyclerView.ViewHolder {
    public final PastTriesSectionView view;

    public PastTriesViewHolder(PastTriesSectionView view) {
        super(view);
        this.view = view;
    }
}
