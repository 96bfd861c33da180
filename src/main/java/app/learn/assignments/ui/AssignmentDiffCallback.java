/*
 * Compares two ListItem values for a list differ and handles only the ActivityItem and
 * OutstandingHeaderItem kinds: b decides whether two items are the same entry, a whether they are
 * fully equal, and c yields a change payload. Any other pairing, including one item of each kind,
 * counts as different in a and b and gives no payload in c. A null in either argument throws
 * through checkNotNullParameter, naming oldItem or newItem.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import app.learn.assignments.model.ActivityItem;
import app.learn.assignments.model.ListItem;
import app.learn.assignments.model.OutstandingHeaderItem;

import d.d.a.b.d.l.o_2;

public final class AssignmentDiffCallback extends m0.s.d.m.d_2<ListItem> {
    /**
     * Full equality through Intrinsics.areEqual, which uses the item's equals for non-null values;
     * pairs of different kinds return false.
     */
    @Override
    public boolean a(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (listItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        } else if ((listItem instanceof ActivityItem) && (listItem2 instanceof ActivityItem)) {
            return Intrinsics.areEqual((ActivityItem) listItem, (ActivityItem) listItem2);
        } else {
            if ((listItem instanceof OutstandingHeaderItem) && (listItem2 instanceof OutstandingHeaderItem)) {
                return Intrinsics.areEqual((OutstandingHeaderItem) listItem, (OutstandingHeaderItem) listItem2);
            }
            return false;
        }
    }

    /**
     * Two ActivityItem values match only when itemId is equal and visible is the same, so toggling
     * visibility makes the row count as a different item; two headers match on getActivityId
     * alone.
     */
    @Override
    public boolean b(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (listItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        } else if ((listItem instanceof ActivityItem) && (listItem2 instanceof ActivityItem)) {
            ActivityItem activityItem = (ActivityItem) listItem;
            if (Intrinsics.areEqual(activityItem.itemId, ((ActivityItem) listItem2).itemId) && activityItem.visible == ((ActivityItem) listItem2).visible) {
                return true;
            }
            return false;
        } else if ((listItem instanceof OutstandingHeaderItem) && (listItem2 instanceof OutstandingHeaderItem)) {
            return Intrinsics.areEqual(((OutstandingHeaderItem) listItem).getActivityId(), ((OutstandingHeaderItem) listItem2).getActivityId());
        } else {
            return false;
        }
    }

    @Override
    public Object c(Object obj, Object obj2) {
        ListItem listItem = (ListItem) obj;
        ListItem listItem2 = (ListItem) obj2;
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (listItem2 == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        } else if ((listItem instanceof ActivityItem) && (listItem2 instanceof ActivityItem)) {
            // Only completedCount is checked here, so an ActivityItem whose other fields changed
            // yields a null payload.
            if (((ActivityItem) listItem).completedCount != ((ActivityItem) listItem2).completedCount) {
                return o_2.a(new String[]{"MEDIA_DOWNLOADED_SIZE"});
            }
            return null;
        } else if (!(listItem instanceof OutstandingHeaderItem) || !(listItem2 instanceof OutstandingHeaderItem) || Intrinsics.areEqual(listItem, listItem2)) {
            return null;
        } else {
            return o_2.a(new String[]{"MEDIA_DOWNLOADED_SIZE"});
        }
    }
}
