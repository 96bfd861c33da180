/*
 * RecyclerView view holder that keeps the Context it was created with alongside its item view.
 * Both constructor arguments are required: a null view or a null context fails the Kotlin
 * null-parameter check and throws.
 */
package app.learn.assignments.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ContextViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public ContextViewHolder(View view, Context mContext) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (mContext != null) {
            this.context = mContext;
        } else {
            Intrinsics.checkNotNullParameter(null, "mContext");
            throw null;
        }
    }
}
