/*
 * Runnable that starts playback on a CustomVideoView, so a start can be posted or deferred as a
 * task.
 */
package app.media.controller;

import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView;

public final class VideoStartRunnable implements Runnable {

    public final CustomVideoView videoView;

    @Override
    public final void run() {
        videoView.startVideo();
    }

    public VideoStartRunnable(final CustomVideoView videoView) {
        super();
        this.videoView = videoView;
    }

}
