/*
 * Toggles the video activity's media controller, hiding it when it is showing and showing it
 * otherwise; the function argument is ignored and Unit is returned.
 */
package app.video;

import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayPauseAction extends Lambda implements Function1 {
    public final VideoPlayerActivity activity;

    @Override
    public Object invoke(Object it) {
        if (activity.mediaController.isShowing()) {
            activity.mediaController.hide();
        } else {
            // show() uses show's default timeout.
            activity.mediaController.show();
        }
        return Unit.INSTANCE;
    }

    public PlayPauseAction(VideoPlayerActivity activity) {
        // Arity 1 matches Function1, so invoke receives one argument even though it is unused.
        super(1);
        this.activity = activity;
    }
}
