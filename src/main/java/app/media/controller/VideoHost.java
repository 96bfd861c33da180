package app.media.controller;

import android.app.Activity;

import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView;

import app.animation.AppUtils;

/**
 * Checks on a background thread that the video's stream answers, then starts it on the UI thread,
 * or shows the "video not found" message.
 */
public final class VideoHost implements Runnable {

    public final CustomVideoView videoView;

    public VideoHost(final CustomVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        Activity activity = (Activity) videoView.getContext();
        if (AppUtils.Companion.isURLReachable(videoView.getStreamUrl(), true)) {
            activity.runOnUiThread(new VideoStartRunnable(videoView));
        } else {
            activity.runOnUiThread(new VideoNotFoundRunnable(this));
        }
    }
}
