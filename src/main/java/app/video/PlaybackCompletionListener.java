/*
 * When MediaPlayer reports the end of playback, lets the video activity run its completion
 * handling and then leave the screen as a back press would.
 */
package app.video;

import android.media.MediaPlayer;

import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        activity.onVideoComplete();
        activity.onBackPressed();
    }

    public PlaybackCompletionListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }
}
