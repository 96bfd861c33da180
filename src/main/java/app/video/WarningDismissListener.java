/*
 * Clears the streaming-alert flag when the warning dialog's button is clicked, so a later
 * unreachable stream can show the warning again.
 */
package app.video;

import android.content.DialogInterface;

public final class WarningDismissListener implements DialogInterface.OnClickListener {
    public static final WarningDismissListener INSTANCE = new WarningDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideoPlayer.isStreamAlertShowing = false;
    }
}
