package app.video;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity;

public final class ResumePlaybackListener implements DialogInterface.OnClickListener {
    public final VideoPlayerActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaPlayer player = activity.mediaPlayer;
        // player must be non-null. Playback restarts, and both flags are cleared before the dialog
        // closes.
        player.start();
        activity.mediaController.updatePausePlay();
        activity.paused = false;
        activity.forwardDialogShown = false;
        dialog.cancel();
    }

    public ResumePlaybackListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
