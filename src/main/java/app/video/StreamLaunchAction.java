/*
 * When invoked, checks whether the stream URL is reachable, then either starts the prepared player
 * intent with the URL added as the streamUrl extra or posts the unavailable-stream warning to the
 * UI thread.
 */
package app.video;

import android.content.Intent;

import app.animation.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamLaunchAction extends Lambda implements Function0 {
    public final String streamUrl;
    public final Intent intent;

    @Override
    public Object invoke() {
        if (AppUtils.Companion.isURLReachable(streamUrl, true)) {
            intent.putExtra("streamUrl", streamUrl);
            VideoPlayer.getContext(VideoPlayer.INSTANCE).startActivity(intent);
        } else {
            // Dialogs must be shown on the UI thread, and this check runs on a background thread.
            VideoPlayer.getContext(VideoPlayer.INSTANCE).runOnUiThread(StreamWarningRunnable.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public StreamLaunchAction(String streamUrl, Intent intent) {
        super(0);
        this.streamUrl = streamUrl;
        this.intent = intent;
    }
}
