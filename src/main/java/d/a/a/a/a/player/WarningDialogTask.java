/*
 * Is a shared Runnable, posted by QueuedStatusHandler, that shows a warning-titled info dialog
 * with the content-queued label on the player's activity.
 */
package d.a.a.a.a.player;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.pdf.PDFPlayer;

import app.animation.DialogHelper;
import app.animation.Labels;
public final class WarningDialogTask implements Runnable {
	public static final WarningDialogTask instance = new WarningDialogTask();

	public WarningDialogTask() {
	}

	@Override public final void run() {
		// 16: the last parameter keeps its default value
		DialogHelper
				.showInfoDialog$default(DialogHelper.INSTANCE,
							   PDFPlayer.getContext(PDFPlayer.instance),
							   true,
							   R.string.warning,
							   Labels.INSTANCE.getContentQueuedForDownload(),
				null,
				16);
	}
}
