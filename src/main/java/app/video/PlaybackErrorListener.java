/*
 * A single shared, stateless MediaPlayer error listener.
 */
package app.video;

import android.media.MediaPlayer;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public static final PlaybackErrorListener INSTANCE = new PlaybackErrorListener();

    @Override
    public final boolean onError(MediaPlayer mp, int i, int i1) {
        String logStr = "MediaPlayer Error Info: i = " + i + ", i1 = " + i1;
        // False tells MediaPlayer the error was not handled, so it goes on to call the
        // OnCompletionListener if one is set.
        return false;
    }
}
