/*
 * Recycler row holder for one event card: it keeps the EventItemView, required non-null at
 * construction, and an itemHolder event model that stays null until bound.
 */
package d.a.a.a.a.alrevia;

import androidx.recyclerview.widget.RecyclerView;

import alrevia.ui.view.EventItemView;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public AlreViaEventModel itemHolder;

    public final EventItemView view;

    public CardViewHolder(EventItemView eventItemView)
    {
        super(eventItemView);
        if (eventItemView != null)
        {
            this.view = eventItemView;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
