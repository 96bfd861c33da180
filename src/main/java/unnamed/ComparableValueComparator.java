/*
 * Orders two objects by a key they expose, passing both keys cast to Comparable to o_2.a and
 * returning its result. The kind number chooses where the key comes from: kinds 0 through 35 read
 * SortableItem.getSortKey, kinds 36 through 39 read Keyed.getKey, and no other kind is accepted.
 * Within each group the branches are identical, so two instances with different kinds in the same
 * group order elements the same way. The comparator holds no state beyond the kind, so one
 * instance can be shared by several sorts.
 */
package unnamed;

import app.hcm.mobile.client.core.listing.SortableItem;
import app.alrevia.data.Keyed;

import d.d.a.b.d.l.o_2;

import java.util.Comparator;

public final class ComparableValueComparator<T> implements Comparator<T> {
    /**
     * The valid range is 0 to 39. The value is read on every compare call and never checked in the
     * constructor, so a bad value only fails, through throw null, when the first pair is compared.
     */
    public final int $data;

    @Override
    public final int compare(T first, T second) {
        switch(this.$data) {
            case 0: {
                // Argument order is kept as given: first's key is the first argument to o_2.a and
                // second's key is the second, with no reversal, so every branch in this class
                // shares one direction.
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 1: {
                // Kinds 1 through 35 repeat the kind 0 branch line for line. Editing one of them
                // changes the ordering only for comparators built with that exact kind.
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 2: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 3: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 4: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 5: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 6: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 7: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 8: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 9: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 10: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 11: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 12: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 13: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 14: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 15: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 16: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 17: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 18: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 19: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 20: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 21: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 22: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 23: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 24: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 25: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 26: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 27: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 28: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 29: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 30: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 31: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 32: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 33: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 34: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 35: {
                return o_2.a(((Comparable)((SortableItem)first).getSortKey()), ((Comparable)((SortableItem)second).getSortKey()));
            }
            case 36: {
                // From kind 36 on, the key comes from Keyed.getKey instead, so the elements must
                // implement Keyed. Kinds 37 to 39 repeat this branch unchanged.
                return o_2.a(((Comparable)((Keyed)first).getKey()), ((Comparable)((Keyed)second).getKey()));
            }
            case 37: {
                // A null key passes the cast to Comparable and is handed to o_2.a as null. What
                // happens then is decided by o_2.a alone.
                return o_2.a(((Comparable)((Keyed)first).getKey()), ((Comparable)((Keyed)second).getKey()));
            }
            case 38: {
                return o_2.a(((Comparable)((Keyed)first).getKey()), ((Comparable)((Keyed)second).getKey()));
            }
            case 39: {
                return o_2.a(((Comparable)((Keyed)first).getKey()), ((Comparable)((Keyed)second).getKey()));
            }
            default: {
                // Any kind outside 0 to 39 lands here and throws a NullPointerException, since
                // throw null throws one.
                throw null;
            }
        }
    }

    public ComparableValueComparator(int kind) {
        this.$data = kind;
    }
}
