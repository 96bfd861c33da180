/*
 * Bare RecyclerView holder that only wraps the item view passed in; a null view fails the Kotlin
 * null check and throws.
 */
package app.assignment.summary.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public SummaryViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
