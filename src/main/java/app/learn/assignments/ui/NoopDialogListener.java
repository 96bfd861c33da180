/*
 * A single shared dialog button listener whose onClick ignores both the dialog and the button and
 * does nothing.
 */
package app.learn.assignments.ui;

import android.content.DialogInterface;

public final class NoopDialogListener implements DialogInterface.OnClickListener {
   public static final NoopDialogListener INSTANCE = new NoopDialogListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
