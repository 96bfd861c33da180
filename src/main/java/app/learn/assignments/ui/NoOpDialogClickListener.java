/*
 * Dialog click listener whose onClick does nothing; the static instance lets callers share one
 * object instead of creating new ones.
 */
package app.learn.assignments.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener NO_OP_LISTENER = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) { }
}
