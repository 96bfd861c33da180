/*
 * RecyclerView holder for an ActivityVideoView, stored both as the inherited itemView and in a
 * typed final field.
 */
package app.learn.activity.rows;

import androidx.recyclerview.widget.RecyclerView;
import app.activity.details.view.ActivityVideoView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ActivityVideoView view;

    public VideoViewHolder(ActivityVideoView view) {
        super(view);
        this.view = view;
    }
}
