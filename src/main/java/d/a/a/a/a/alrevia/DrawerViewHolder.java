/*
 * Recycler row holder for a section title: it keeps a non-null EventsTitleView and a drawerModel
 * date model that is null until bound.
 */
package d.a.a.a.a.alrevia;

import androidx.recyclerview.widget.RecyclerView;

import alrevia.ui.view.EventsTitleView;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerViewHolder extends RecyclerView.ViewHolder
{
    public AlreViaDateModel drawerModel;

    public final EventsTitleView view;

    public DrawerViewHolder(EventsTitleView eventsTitleView)
    {
        super(eventsTitleView);
        if (eventsTitleView != null)
        {
            this.view = eventsTitleView;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
