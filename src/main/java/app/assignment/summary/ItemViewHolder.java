/*
 * RecyclerView holder that keeps a Context alongside its item view for the binding code to use.
 */
package app.assignment.summary;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public ItemViewHolder(View view, Context context) {
        super(view);
        this.context = context;
    }
}
