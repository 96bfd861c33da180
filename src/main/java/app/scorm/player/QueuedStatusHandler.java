/*
 * Receives a media download status from the download started in MediaPlayTask. Only the Queued
 * status does anything: it posts the shared ShowWarningRunnable to the UI thread of
 * ScormLauncher.currentContext. Other statuses are ignored, and a null status or a null context
 * throws.
 */
package app.scorm.player;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;

import kotlin.Unit;

public final class QueuedStatusHandler extends Lambda implements o.c0.b.l<MediaDownloadStatus, Unit> {
    public static final QueuedStatusHandler INSTANCE = new QueuedStatusHandler();

    public QueuedStatusHandler() {
        super(1);
    }

    @Override // o.c0.b.l
    public Unit a(MediaDownloadStatus mediaDownloadStatus) {
        if (mediaDownloadStatus == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        if (Intrinsics.areEqual(mediaDownloadStatus, MediaDownloadStatus.Queued.INSTANCE)) {
            Activity activity = ScormLauncher.currentContext;
            if (activity != null) {
                activity.runOnUiThread(ShowWarningRunnable.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
