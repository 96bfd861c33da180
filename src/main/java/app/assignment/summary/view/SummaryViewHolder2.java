/*
 * A plain RecyclerView holder that wraps an item view built elsewhere; it has no binding logic of
 * its own.
 */
package app.assignment.summary.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder2 extends RecyclerView.ViewHolder {
    public SummaryViewHolder2(View view) {
        super(view);
    }
}
