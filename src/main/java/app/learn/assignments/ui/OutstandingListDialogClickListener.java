/*
 * Dialog button listener that leaves the outstanding-activities list: it lets that activity run
 * prepareToLeave first, then starts the main activity class, supplied by the application object,
 * from that screen.
 */
package app.learn.assignments.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity;

public final class OutstandingListDialogClickListener implements DialogInterface.OnClickListener {
    public final MFLearnOutstandingActivitiesListActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.prepareToLeave();
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, MyApp.getInstance().getMainActivityClass()));
    }

    public OutstandingListDialogClickListener(MFLearnOutstandingActivitiesListActivity activity) {
        this.activity = activity;
    }
}
