/*
 * Singleton dialog button listener that dismisses whichever dialog was clicked, whatever button
 * index arrives.
 */
package app.assignment.summary.view;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
