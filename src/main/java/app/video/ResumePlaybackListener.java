package app.video;

import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity;

public final class ResumePlaybackListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Playback restarts with its periodic save, and both flags are cleared before the dialog
        // closes.
        activity.start();
        activity.mediaController.updatePausePlay();
        activity.paused = false;
        activity.forwardDialogShown = false;
        dialog.cancel();
    }

    public ResumePlaybackListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
