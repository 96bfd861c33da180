/*
 * Links a seek bar to a VideoController: drags by the user seek the player and update the time
 * text, and while the thumb is held the controller stays visible and does not fade.
 */
package app.video;

import android.widget.SeekBar;
import android.widget.TextView;

public final class PlaybackSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoController controller;

    public PlaybackSeekListener(VideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        VideoController.Player player = controller.mPlayer;
        if (player == null) {
            return;
        }
        // Only user drags seek; programmatic progress changes return here.
        if (!fromUser) {
            return;
        }
        // The bar counts thousandths of the duration, and the multiplication is done in long to
        // avoid int overflow: a duration of 120000 and progress 250 give 30000.
        long position = (long) player.getDuration() * progress / 1000L;
        int seekPosition = (int) position;
        controller.mPlayer.seekTo(seekPosition);
        TextView timeText = controller.mTimeText;
        if (timeText != null) {
            timeText.setText(controller.formatTime(seekPosition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // The 3600000 timeout and mDontFade keep the controller up for the whole drag, and queued
        // code-2 messages are removed until release.
        controller.show(3600000);
        controller.mDontFade = true;
        controller.mHandler.removeMessages(2);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        controller.mDontFade = false;
        controller.updateProgress();
        controller.updatePlayPause();
        controller.show(3000);
        // After progress and play/pause state are refreshed, release restores the 3000 timeout and
        // posts a code-2 message again.
        controller.mHandler.sendEmptyMessage(2);
    }
}
