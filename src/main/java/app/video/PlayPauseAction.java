package app.video;

import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Toggles the playback controller's visibility on each invocation.
 */
public final class PlayPauseAction extends Lambda implements Function1 {
    public final VideoPlayerActivity activity;

    @Override
    public Object invoke(Object it) {
        if (VideoPlayerActivity.getController(activity).isShowing()) {
            VideoPlayerActivity.getController(activity).hide();
        } else {
            // With mask 1, show$default uses show's default timeout.
            VideoController.show$default(VideoPlayerActivity.getController(activity), 0, 1);
        }
        return Unit.INSTANCE;
    }

    public PlayPauseAction(VideoPlayerActivity activity) {
        super(1);
        this.activity = activity;
    }
}
