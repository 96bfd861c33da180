package d.a.a.a.a.alrevia;

import androidx.recyclerview.widget.RecyclerView;

import alrevia.ui.view.AlreViaHeaderView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for a AlreViaHeaderView. headerModel starts null; the constructor sets only the
 * view.
 */
public final class AlreViaHeaderViewHolder extends RecyclerView.ViewHolder
{
    public AlreViaHeaderModel headerModel;

    public final AlreViaHeaderView view;

    public AlreViaHeaderViewHolder(AlreViaHeaderView alreViaHeaderView)
    {
        super(alreViaHeaderView);
        if (alreViaHeaderView != null)
        {
            this.view = alreViaHeaderView;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }
}
