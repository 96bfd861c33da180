/*
 * Maps each notification status to the drawable shown for it.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.R;

public enum NotificationStatus {
    None,
    Clock,
    Checkmark,
    Error;

    public final int getIconResource() {
        int iconResource;
        switch (this) {
            case Clock:
                iconResource = R.drawable.ic_clock;
                break;
            case Checkmark:
                iconResource = R.drawable.ic_checkmark;
                break;
            case Error:
                iconResource = R.drawable.ic_failed;
                break;
            // Only None reaches this case, and it gets the no-topic-status icon.
            default:
                iconResource = R.drawable.ic_notopicstatus;
                break;
        }
        return iconResource;
    }
}
