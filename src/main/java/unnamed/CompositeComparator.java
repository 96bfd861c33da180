/*
 * Comparator on ActivityItem that wraps another Comparator held as delegate. Kinds 0 and 1 compare
 * the items' dueDate values with the delegate, kind 0 in the given order and kind 1 reversed.
 * Kinds 2 and 3 pass the whole items to the delegate and fall back to o_2.a on the two titles when
 * the delegate returns 0.
 */
package unnamed;

import app.learn.assignments.model.ActivityItem;

import d.d.a.b.d.l.o_2;

import java.util.Comparator;

public final class CompositeComparator<T> implements Comparator<T> {
    public final int $data;
    public final Object delegate;

    @Override
    public final int compare(T first, T second) {
        int result;
        switch(this.$data) {
            case 0: {
                return ((Comparator)this.delegate).compare(((ActivityItem) first).dueDate, ((ActivityItem) second).dueDate);
            }
            case 1: {
                // The arguments are swapped here, so the delegate sees second before first and the
                // order is reversed.
                return ((Comparator)this.delegate).compare(((ActivityItem) second).dueDate, ((ActivityItem) first).dueDate);
            }
            case 2: {
                // A nonzero result is returned unchanged, and only a tie reaches the title
                // comparison.
                result = ((Comparator)this.delegate).compare(((T)first), ((T)second));
                if(result == 0) {
                    // tie-break on the title
                    return o_2.a(((Comparable)((ActivityItem) first).title), ((Comparable)((ActivityItem)second).title));
                }

                break;
            }
            case 3: {
                result = ((Comparator)this.delegate).compare(((T)first), ((T)second));
                if(result == 0) {
                    return o_2.a(((Comparable)((ActivityItem) first).title), ((Comparable)((ActivityItem)second).title));
                }

                break;
            }
            default: {
                throw null;
            }
        }

        return result;
    }

    public CompositeComparator(int kind, Object delegate) {
        this.$data = kind;
        this.delegate = delegate;
    }
}
