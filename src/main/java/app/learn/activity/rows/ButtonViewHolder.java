/*
 * RecyclerView holder for an InstructorInfoView, kept in a typed field so callers need not cast
 * itemView.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;
import app.activity.details.view.InstructorInfoView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final InstructorInfoView view;

    public ButtonViewHolder(InstructorInfoView view) {
        super(view);
        this.view = view;
    }
}
