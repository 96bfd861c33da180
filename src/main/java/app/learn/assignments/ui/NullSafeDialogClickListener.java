/*
 * Wraps a dialog click listener that may be null and forwards each click to it unchanged, so a
 * missing listener makes the button do nothing instead of throwing.
 */
package app.learn.assignments.ui;

import android.content.DialogInterface;

public final class NullSafeDialogClickListener implements DialogInterface.OnClickListener {
    public final DialogInterface.OnClickListener listener;

    public NullSafeDialogClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }
}
