/*
 * Is the download status callback that shows the content-queued warning on the player's UI thread
 * when the status equals Queued; every other status is ignored.
 */
package d.a.a.a.a.player;

import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.pdf.PDFPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueuedStatusHandler extends Lambda implements Function1 {
    public static final QueuedStatusHandler instance = new QueuedStatusHandler();

	public QueuedStatusHandler() {
		super(1);
	}

	@Override
	public Object invoke(Object obj) {
        // Any argument that is not a MediaDownloadStatus throws ClassCastException.
        MediaDownloadStatus status = (MediaDownloadStatus) obj;
        // areEqual tolerates null, so a null status is simply ignored.
        if(Intrinsics.areEqual(status, MediaDownloadStatus.Queued.INSTANCE)) {
            PDFPlayer.getContext(PDFPlayer.instance)
                .runOnUiThread(WarningDialogTask.instance);
        }
        return Unit.INSTANCE;
    }
}
