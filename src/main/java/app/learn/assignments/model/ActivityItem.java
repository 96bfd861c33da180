/*
 * A list row for one learning activity, with public fields that list code reads and writes
 * directly. From those fields it builds the row's secondary text, a 0 to 100 progress value and an
 * offline-usability check. Equality looks only at the item id, completed count, download status
 * and sync status, so two rows differing only in text or dates compare equal.
 */
package app.learn.assignments.model;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ActivityType;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityItem extends ListItem {
    public AssignmentType assignmentType;
    public long completedCount;
    public String fileName;
    public String footer;
    public Integer sortOrder;
    public long totalCount;
    public String detailText;
    public String title;
    public String url;
    public String reference;
    public Long itemId;
    public String subtitle;
    public long activityId;
    public Date dueDate;
    public String note;
    public Date lastAccessDate;
    /**
     * The status and type fields start at NotSet or NotStarted rather than null.
     * isOfflineAccessible and equals can then read them with no null checks.
     */
    public MediaDownloadStatus downloadStatus = MediaDownloadStatus.NotSet.INSTANCE;
    public ActivityType activityType = ActivityType.NotSet;
    public LearningDurationUnit durationUnit = LearningDurationUnit.NotSet;
    public ContentTrackingType trackingType = ContentTrackingType.NotSet;
    public MediaSyncStatus syncStatus = MediaSyncStatus.NotStarted.INSTANCE;
    public Long scoreLimit;
    public boolean visible = true;

    /**
     * Joins the last-access date, subtitle, note and footer, skipping any that are null or empty.
     * The separator belongs to the part being added: ", " before the subtitle, " - " before the
     * note, a space before the footer, and none when nothing precedes it. For example, no date,
     * subtitle "Video" and note "Optional" give "Video - Optional".
     */
    public final String buildDisplayText() {
        Date date = this.lastAccessDate;
        // The date text comes from the app-wide formatter, so MyApp.getInstance() must be ready
        // before this runs.
        String format = date != null ? MyApp.getInstance().getDateFormatter().format(date) : "";
        CharSequence charSequence = this.subtitle;
        if (!(charSequence == null || charSequence.length() == 0)) {
            format = format.length() > 0 ? new StringBuilder().append(format).append(", ").append(this.subtitle).toString() : String.valueOf(this.subtitle);
        }
        CharSequence charSequence2 = this.note;
        if (!(charSequence2 == null || charSequence2.length() == 0)) {
            format = format.length() > 0 ? new StringBuilder().append(format).append(" - ").append(this.note).toString() : String.valueOf(this.note);
        }
        CharSequence charSequence3 = this.footer;
        if (charSequence3 == null || charSequence3.length() == 0) {
            return format;
        }
        return format.length() > 0 ? new StringBuilder().append(format).append(' ').append(this.footer).toString() : String.valueOf(this.footer);
    }

    /**
     * Gives a whole percent, rounded down and capped at 100. It returns 0 when either count is
     * zero or negative. For example, 7 of 9 gives 700 / 9 = 77, and 12 of 10 gives 120, capped to
     * 100.
     */
    public final int getProgressPercent() {
        long total = this.totalCount;
        if (total > 0L) {
            long completed = this.completedCount;
            if (completed > 0L) {
                return (int) Math.min((completed * 100) / total, 100L);
            }
        }
        return 0;
    }

    public final String getDetailText() {
        return this.detailText;
    }

    /**
     * An activity is usable offline when it is Offline_SP and not HACP-tracked, when its tracking
     * is Manual, or when its activity type reports ILT. activityType must not be null, because
     * isILT() is called on it.
     */
    public final boolean isOfflineAccessible() {
        return (this.activityType == ActivityType.Offline_SP && this.trackingType != ContentTrackingType.Hacp) || this.trackingType == ContentTrackingType.Manual || this.activityType.isILT();
    }

    /**
     * Title, dates and text fields are ignored here. Items with equal itemId, completedCount,
     * downloadStatus and syncStatus are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ActivityItem) && Intrinsics.areEqual(((ActivityItem) obj).itemId, this.itemId) && ((ActivityItem) obj).completedCount == this.completedCount && Intrinsics.areEqual(((ActivityItem) obj).downloadStatus, this.downloadStatus) && Intrinsics.areEqual(((ActivityItem) obj).syncStatus, this.syncStatus);
    }
}
