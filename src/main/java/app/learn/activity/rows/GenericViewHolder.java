/*
 * RecyclerView holder that wraps an item view and carries a SectionRow that callers assign after
 * construction.
 */
package app.learn.activity.rows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public SectionRow row;

    public GenericViewHolder(View view) {
        super(view);
    }
}
