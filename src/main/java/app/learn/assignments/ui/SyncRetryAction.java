package app.learn.assignments.ui;

import android.content.DialogInterface;

import app.sync.SyncService;

/**
 * "Try to sync again" in the upload-failed dialog: starts a sync that uploads the pending progress,
 * when one can start now.
 */
public final class SyncRetryAction implements DialogInterface.OnClickListener {
    public static final SyncRetryAction INSTANCE = new SyncRetryAction();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SyncService sync = SyncService.Companion.getInstance();
        if (sync.getCanIssueSync()) {
            sync.syncAssignments();
        }
    }
}
