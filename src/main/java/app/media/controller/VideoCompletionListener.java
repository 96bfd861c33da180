/*
 * MediaPlayer completion callback that forwards the end of playback to the wrapped
 * CustomVideoView's handleCompletion, ignoring the player argument.
 */
package app.media.controller;

import android.media.MediaPlayer;

import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final CustomVideoView videoView;

    public VideoCompletionListener(final CustomVideoView videoView) {
        super();
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(final MediaPlayer player) {
        this.videoView.handleCompletion();
    }
}
