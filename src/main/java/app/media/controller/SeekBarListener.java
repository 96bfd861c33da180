/*
 * Connects a seek bar to a MediaControllerView: user drags move the player's position, and touch
 * start and stop toggle the controller's dragging flag, its visibility timeout and its code-2
 * handler messages. All state lives on the shared controller.
 */
package app.media.controller;

import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MediaControllerView controller;

    @Override
    public void onProgressChanged(@NotNull final SeekBar seekBar, int progress, boolean fromUser) {
        MediaControllerView.MediaPlayerControl player = this.controller.player;
        if (player != null) {
            if (fromUser) {
                // Progress is taken as thousandths of the duration and computed in long so
                // duration times progress cannot overflow int; a duration of 120000 and progress
                // 250 give time 30000.
                long time = (long)player.getDuration();
                time = (time * progress) / 1000;
                MediaControllerView.MediaPlayerControl mediaPlayer = this.controller.player;
                mediaPlayer.seekTo((int) time);
                MediaControllerView controllerView = this.controller;
                if (controllerView.currentTime != null) {
                    String timeText = controllerView.stringForTime((int)time);
                    TextView currentTimeView = this.controller.currentTime;
                    currentTimeView.setText(timeText);
                    TextView describedView = this.controller.currentTime;
                    if (describedView != null) {
                        // spoken form: the parts of the time separated by tabs instead of colons
                        String[] separators = new String[]{":"};
                        // For example, 01:30 becomes 01 and 30 joined by a tab.
                        timeText = CollectionsKt.joinToString(StringsKt.split(timeText, separators, false, 0), "\t", "", "", -1, "...", null);
                        describedView.setContentDescription(timeText);
                    }
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(@Nullable final SeekBar bar) {
        // Keeps the controller shown with a long timeout of 3600000 during the drag, and removes
        // pending code-2 messages until onStopTrackingTouch sends one again.
        this.controller.show(3600000);
        this.controller.dragging = true;
        this.controller.handler.removeMessages(2);
    }

    @Override
    public void onStopTrackingTouch(@NotNull final SeekBar bar) {
        // Reverses onStartTrackingTouch: dragging is cleared before updateProgress and
        // updatePausePlay run, the timeout drops back to 3000, and a code-2 message is sent again.
        this.controller.dragging = false;
        this.controller.updateProgress();
        this.controller.updatePausePlay();
        this.controller.show(3000);
        this.controller.handler.sendEmptyMessage(2);
    }

    public SeekBarListener(final MediaControllerView controller) {
        super();
        this.controller = controller;
    }
}
