/*
 * RecyclerView holder for an ActivityDescriptionView, which it keeps in a typed field so callers
 * can reach it without casting.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;
import app.activity.details.view.ActivityDescriptionView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final ActivityDescriptionView view;

    public TextViewHolder(ActivityDescriptionView view) {
        super(view);
        this.view = view;
    }
}
