/*
 * Shows the video-streaming-unavailable warning on VideoPlayer's current context, with at most one
 * open at a time.
 */
package app.video;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.DialogHelper;
import app.animation.Labels;
public final class StreamWarningRunnable implements Runnable {
    public static final StreamWarningRunnable INSTANCE = new StreamWarningRunnable();

    @Override
    public final void run() {
        if (!VideoPlayer.isStreamAlertShowing) {
            // The flag is set before showing and cleared by WarningDismissListener when the
            // dialog's button is clicked, so repeated failures while it is open add no second
            // dialog.
            VideoPlayer.isStreamAlertShowing = true;
            DialogHelper.INSTANCE.showInfoDialog(VideoPlayer.getContext(VideoPlayer.INSTANCE), false, R.string.warning,
                    Labels.INSTANCE.getVideoStreamingNotAvailable(), WarningDismissListener.INSTANCE);
        }
    }
}
