/*
 * Recycler row holder that keeps a ButtonContainerView, required to be non-null at construction,
 * plus a buttonsModel field.
 */
package d.a.a.a.a.alrevia;

import androidx.recyclerview.widget.RecyclerView;

import alrevia.ui.view.ButtonContainerView;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaButtonsViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Not set by the constructor, so it is null until other code assigns it, and readers must
     * allow for that.
     */
    public AlreViaButtonsContainerModel buttonsModel;

    public final ButtonContainerView view;

    public AlreViaButtonsViewHolder(ButtonContainerView buttonContainerView)
    {
        super(buttonContainerView);
        if (buttonContainerView != null)
        {
            this.view = buttonContainerView;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
