/*
 * Orders strings by the position where each first appears in a list held in a shared
 * Ref.ObjectRef. The list is read again on every compare, so changes to the referenced list take
 * effect at once. A name missing from the list gets index -1 and therefore sorts before every
 * listed name.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ListOrderComparator<T> implements Comparator {
    public final Ref.ObjectRef orderedNames;

    public ListOrderComparator(Ref.ObjectRef orderedNames) {
        this.orderedNames = orderedNames;
    }

    @Override
    public int compare(Object left, Object right) {
        int leftIndex;
        int rightIndex;
        String leftName = (String) left;
        String rightName = (String) right;
        Iterator it = ((List) this.orderedNames.element).iterator();
        int leftPosition = 0;
        while (true) {
            if (!it.hasNext()) {
                leftIndex = -1;
                break;
            } else if (Intrinsics.areEqual(leftName, (String) it.next())) {
                leftIndex = leftPosition;
                break;
            } else {
                leftPosition++;
            }
        }
        Iterator rightIt = ((List) this.orderedNames.element).iterator();
        int rightPosition = 0;
        while (true) {
            if (!rightIt.hasNext()) {
                rightIndex = -1;
                break;
            } else if (Intrinsics.areEqual(rightName, (String) rightIt.next())) {
                rightIndex = rightPosition;
                break;
            } else {
                rightPosition++;
            }
        }
        // For the list [b, a], comparing "a" with "b" gives indexes 1 and 0 and a positive result,
        // so "b" sorts first; two absent names both get -1 and compare equal.
        return Intrinsics.compare(leftIndex, rightIndex);
    }
}
