/*
 * Dialog button handler that resumes a paused video: it starts the view's player, refreshes the
 * controller's pause/play button, clears the view's resume-after-dialog and dialog-showing flags,
 * then cancels the dialog.
 */
package app.media.controller;

import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView;

public final class ResumePlaybackListener implements DialogInterface.OnClickListener {

    public final CustomVideoView videoView;

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        videoView.player.start();
        videoView.controller.updatePausePlay();
        videoView.resumeAfterDialog = false;
        videoView.dialogShowing = false;
        dialog.cancel();
    }

    public ResumePlaybackListener(final CustomVideoView videoView) {
        super();
        this.videoView = videoView;
    }
}
