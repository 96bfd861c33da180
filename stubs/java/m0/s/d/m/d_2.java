// Stands in for androidx.recyclerview.widget.DiffUtil.ItemCallback under its shortened name m0.s.d.m.d_2:
// a = areContentsTheSame, b = areItemsTheSame, c = getChangePayload.
package m0.s.d.m;

import androidx.recyclerview.widget.DiffUtil;

public abstract class d_2<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    /**
     * Unlike DiffUtil.ItemCallback, whose getChangePayload returns null unless overridden, this
     * stub makes every subclass supply the payload.
     */
    public abstract Object c(Object oldItem, Object newItem);

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(T oldItem, T newItem) {
        return c(oldItem, newItem);
    }
}
