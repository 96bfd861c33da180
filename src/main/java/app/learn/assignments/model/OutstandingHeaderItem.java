/*
 * A header row for a group of activities. Title, due date and activity id come from the first
 * activity, and counts over the whole group feed getProgressState, which picks one
 * offline-readiness state for the group. The constructor keeps the given list itself, so later
 * changes to that list show up here. Equality compares both lists position by position.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.ProgressState;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OutstandingHeaderItem extends ListItem {
    public List<ActivityItem> activities;

    /**
     * A null list throws. An empty list is accepted, but the first-activity getters then throw
     * NoSuchElementException.
     */
    public OutstandingHeaderItem(List<ActivityItem> list) {
        if (list != null) {
            this.activities = list;
        } else {
            Intrinsics.checkNotNullParameter(list, "allActivities");
            throw null;
        }
    }

    public final Date getDueDate() {
        return getFirstActivity().dueDate;
    }

    /**
     * Returns the first activity's primitive id, boxed into a Long.
     */
    public final Long getActivityId() {
        return getFirstActivity().activityId;
    }

    public final ActivityItem getFirstActivity() {
        return CollectionsKt.first(this.activities);
    }

    public final String getTitle() {
        return getFirstActivity().title;
    }

    public final int getActivityCount() {
        return this.activities.size();
    }

    /**
     * Counts the activities whose download status reports downloaded.
     */
    public final int countDownloadedItems() {
        List<ActivityItem> list = this.activities;
        ArrayList<ActivityItem> arrayList = new ArrayList<>();
        for (ActivityItem item : list) {
            if (item.downloadStatus.isDownloaded()) {
                arrayList.add(item);
            }
        }
        return arrayList.size();
    }

    public final int countScorm2004() {
        List<ActivityItem> list = this.activities;
        ArrayList<ActivityItem> arrayList = new ArrayList<>();
        for (ActivityItem item : list) {
            if (item.trackingType == ContentTrackingType.Scorm_2004) {
                arrayList.add(item);
            }
        }
        return arrayList.size();
    }

    /**
     * Counts the activities tracked as Auto or Hacp. Neither kind can be taken offline, as the
     * first branch of getProgressState shows.
     */
    public final int countAutoTracked() {
        List<ActivityItem> list = this.activities;
        ArrayList<ActivityItem> arrayList = new ArrayList<>();
        for (ActivityItem item : list) {
            ContentTrackingType contentTrackingType = item.trackingType;
            if (contentTrackingType == ContentTrackingType.Auto || contentTrackingType == ContentTrackingType.Hacp) {
                arrayList.add(item);
            }
        }
        return arrayList.size();
    }

    public final ProgressState getProgressState() {
        ProgressState state;
        // An all-Auto or all-Hacp group, and also an empty one (0 equals 0), is marked
        // NotAvailableOffline.
        if (countAutoTracked() == getActivityCount()) {
            state = ProgressState.NotAvailableOffline;
        } else {
            int downloaded = countDownloadedItems();
            int handled = countAutoTracked() + downloaded;
            ArrayList<ActivityItem> offlineItems = new ArrayList<>();
            for (ActivityItem item : this.activities) {
                if (item.isOfflineAccessible()) {
                    offlineItems.add(item);
                }
            }
            // An item can fall into more than one group (downloaded, auto-tracked,
            // offline-accessible), and each group adds to the sum.
            int ready = handled + offlineItems.size();
            // The group succeeds when the SCORM 2004 count plus the ready count equals the group
            // size. For example, 4 activities with 1 Auto, 2 downloaded and 1 SCORM 2004 give 1 +
            // 2 + 0 + 1 = 4, so DownloadSuccess.
            if (countScorm2004() + ready == getActivityCount()) {
                state = ProgressState.DownloadSuccess;
            } else {
                ArrayList<ActivityItem> failedItems = new ArrayList<>();
                for (ActivityItem item : this.activities) {
                    if (item.downloadStatus.isFailed()) {
                        failedItems.add(item);
                    }
                }
                // With any failed download, the result is CompatibilityError when every item not
                // downloaded is SCORM 2004, and DownloadFailed otherwise. With no failures, the
                // result is ManualDownload.
                state = failedItems.size() > 0
                        ? countScorm2004() == getActivityCount() - countDownloadedItems() ? ProgressState.CompatibilityError : ProgressState.DownloadFailed
                        : ProgressState.ManualDownload;
            }
        }
        return state;
    }

    /**
     * Needs equal sizes, then compares the first activities' ids plus each pair's itemId and
     * downloadStatus. The partner is found through indexOf, which uses ActivityItem.equals, so
     * items equal to an earlier one pair with that earlier index. Two empty headers compare
     * unequal because the result starts false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OutstandingHeaderItem) || this.activities.size() != ((OutstandingHeaderItem) obj).activities.size()) {
            return false;
        }
        boolean z = false;
        for (ActivityItem activityItem : this.activities) {
            ActivityItem activityItem2 = ((OutstandingHeaderItem) obj).activities.get(this.activities.indexOf(activityItem));
            z = Intrinsics.areEqual(getActivityId(), ((OutstandingHeaderItem) obj).getActivityId()) && Intrinsics.areEqual(activityItem.itemId, activityItem2.itemId) && Intrinsics.areEqual(activityItem.downloadStatus, activityItem2.downloadStatus);
            if (!z) {
                return z;
            }
        }
        return z;
    }

    /**
     * The hash comes from the list, or 0 when activities has been set to null.
     */
    @Override
    public int hashCode() {
        List<ActivityItem> list = this.activities;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("OutStandingHeaderItem(allActivities=").append(this.activities).append(")").toString();
    }
}
