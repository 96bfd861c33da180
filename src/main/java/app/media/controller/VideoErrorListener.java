/*
 * Stateless, shared MediaPlayer error handler that logs the what and extra codes. Returning true
 * marks the error as handled, so Android's MediaPlayer does not go on to call its completion
 * listener.
 */
package app.media.controller;

import android.media.MediaPlayer;
import android.util.Log;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public static final VideoErrorListener instance = new VideoErrorListener();

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
        String message = "MediaPlayer Error Info: i = " + what + ", i1 = " + extra;
        Log.e("VideoErrorListener", message);
        return true;
    }
}
