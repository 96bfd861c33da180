/*
 * Moves a MediaControllerView's player by a fixed offset when a skip button is clicked, then calls
 * updateProgress and show(3000) on the view so the shown position catches up. The player is read
 * from the view's player field twice: once for the current position and again for the seek.
 */
package unnamed;

import android.view.View;

import app.media.controller.MediaControllerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Skip buttons for MediaControllerView: kind 0 moves forward and kind 1 moves back. Without a player the
 * click does nothing.
 */
public final class SeekClickListener implements View.OnClickListener {
    public final int $data;
    /**
     * Must be the MediaControllerView whose player is moved.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch(this.$data) {
            case 0: {
                MediaControllerView controls = ((MediaControllerView)this.owner);
                MediaControllerView.MediaPlayerControl player = controls.player;
                if(player == null) {
                    return;
                }

                // skip forward 15 seconds
                int position = player.getCurrentPosition() + 15000;
                MediaControllerView current = ((MediaControllerView)this.owner);
                MediaControllerView.MediaPlayerControl target = current.player;
                // The field is read again, so the seek goes to whatever player is set at this
                // point. If the field became null in between, throwNpe throws.
                if(target != null) {
                    target.seekTo(position);
                    ((MediaControllerView)this.owner).updateProgress();
                    current.show(3000);
                    return;
                }

                Intrinsics.throwNpe();
                throw null;
            }
            case 1: {
                MediaControllerView controls = ((MediaControllerView)this.owner);
                MediaControllerView.MediaPlayerControl player = controls.player;
                if(player == null) {
                    return;
                }

                // skip back 5 seconds
                int position = player.getCurrentPosition() - 5000;
                MediaControllerView current = ((MediaControllerView)this.owner);
                MediaControllerView.MediaPlayerControl target = current.player;
                if(target != null) {
                    target.seekTo(position);
                    ((MediaControllerView)this.owner).updateProgress();
                    current.show(3000);
                    return;
                }

                Intrinsics.throwNpe();
                throw null;
            }
            default: {
                throw null;
            }
        }
    }

    public SeekClickListener(int kind, Object owner) {
        this.$data = kind;
        this.owner = owner;
    }
}
