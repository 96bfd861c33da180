/*
 * Recycler row holder around an EmptyDetailsView, which must be non-null. Its eventHolder slot is
 * typed as the stateless Instances marker and stays null until assigned.
 */
package d.a.a.a.a.alrevia;

import androidx.recyclerview.widget.RecyclerView;

import alrevia.ui.view.EmptyDetailsView;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonViewHolder extends RecyclerView.ViewHolder
{
    public Instances eventHolder;

    public final EmptyDetailsView view;

    public ButtonViewHolder(EmptyDetailsView emptyDetailsView)
    {
        super(emptyDetailsView);
        if (emptyDetailsView != null)
        {
            this.view = emptyDetailsView;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
