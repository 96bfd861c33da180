/*
 * Compares two objects by casting each to LearningAssignmentDB and passing their sort keys to a
 * helper, so any other element type throws ClassCastException.
 */
package app.sync;

import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB;

import java.util.Comparator;

// Orders learning assignments by ascending sort key.
public final class AssignmentComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        return d.d.a.b.d.l.o_2.a(((LearningAssignmentDB) left).getSortKey(), ((LearningAssignmentDB) right).getSortKey());
    }
}
