package d.a.a.a.a.alrevia;

import androidx.recyclerview.widget.RecyclerView;

import alrevia.ui.view.AlreViaHeaderView;

import o.c0.c.i;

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
            i.a("view");
            throw null;
        }
    }
}
