/*
 * Callback for media download status updates. When the status equals Queued, it posts
 * WarningRunnable to the player activity's UI thread so the user is told the content was queued,
 * and it ignores every other status. One shared INSTANCE serves all callers because it holds no
 * state.
 */
package app.media.status;

import android.app.Activity;

import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class QueuedStatusHandler extends Lambda implements l {
    public static final app.media.status.QueuedStatusHandler INSTANCE = new QueuedStatusHandler();

    @Override
    public Object a(Object value) {
        MediaDownloadStatus status = (MediaDownloadStatus) value;
        if (status == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        if (Intrinsics.areEqual(status, MediaDownloadStatus.Queued.INSTANCE)) {
            // A Queued status that arrives before WebLinkPlayer.context is set throws
            // UninitializedPropertyAccessException.
            Activity activity = WebLinkPlayer.context;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            } else {
                activity.runOnUiThread(app.media.status.WarningRunnable.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    public QueuedStatusHandler() {
        super(1);
    }
}
