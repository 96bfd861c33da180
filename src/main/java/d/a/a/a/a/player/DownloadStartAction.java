/*
 * Is a shared zero-argument lambda that asks SyncUtils to download the player's current media,
 * reporting statuses to QueuedStatusHandler. It then posts PlayerDismissTask to the player
 * activity's UI thread.
 */
package d.a.a.a.a.player;

import com.oracle.cloud.hcm.mobile.pdf.PDFPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.learn.assignments.model.ActivityDetails;
import app.sync.SyncUtils;

public final class DownloadStartAction extends Lambda implements Function0 {
    public static final DownloadStartAction instance = new DownloadStartAction();

	public DownloadStartAction() {
		super(0);
	}

    @Override
	public Object invoke() {
        SyncUtils.Companion companion = SyncUtils.Companion;
        long assignmentId = PDFPlayer.getAssignmentId(PDFPlayer.instance);
        // mediaStruct must be non-null here, since its fields are read without a check.
        ActivityDetails activityDetails = PDFPlayer.mediaStruct;
        // The status holder starts from the media's current local path and download status.
        companion.downloadMediaAndUpdate(assignmentId, new app.model.MediaDownloadStatusHolder(null, activityDetails.localPath, activityDetails.downloadStatus), PDFPlayer.state, QueuedStatusHandler.instance);
        PDFPlayer.getContext(PDFPlayer.instance).runOnUiThread(
            PlayerDismissTask.instance);
        return Unit.INSTANCE;
    }
}
