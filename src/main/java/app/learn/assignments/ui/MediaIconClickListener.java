/*
 * Click handler for a media download icon that explains the current download status in an info
 * dialog opened on the holder's context. The status is tested in a fixed order: NotSet shows
 * nothing; Completed, Queued and RequireWiFi each show their own string resource; any other error
 * status shows its own error message; every remaining status shows the shared offline-unavailable
 * label.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;

import app.animation.DialogHelper;
import app.animation.Labels;
public final class MediaIconClickListener extends Lambda implements o.c0.b.l {
    public final TimeRemainingHolder viewHolder;
    public final MediaDownloadStatus status;

    public MediaIconClickListener(TimeRemainingHolder viewHolder, MediaDownloadStatus status) {
        super(1);
        this.viewHolder = viewHolder;
        this.status = status;
    }

    @Override
    public Object a(Object view) {
        if (view == null) Intrinsics.checkNotNullParameter(null, "it");
        StringBuilder sb = new StringBuilder();
        sb.append("cloudIconView >>> OnClickListener.... .");
        sb.append(status);
        sb.toString();
        MediaDownloadStatus downLoadStatus = status;
        // The instanceof tests run before isError, so a status that is one of these kinds and also
        // reports an error still gets that kind's message; an unset status leaves the click
        // silent.
        if (downLoadStatus instanceof MediaDownloadStatus.NotSet) {
        } else if (downLoadStatus instanceof MediaDownloadStatus.Completed) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            Context mContext = viewHolder.getMContext();
            String string = mContext.getResources().getString(R.string.content_available_for_playback);
            Intrinsics.checkExpressionValueIsNotNull(string, "mContext.resources.getSt…t_available_for_playback)");
            // Only the Completed case titles the dialog with the platform's alert title; the other
            // cases use the app's warning title.
            DialogHelper.showInfoDialog$default(dialogHelper, mContext, true, android.R.string.dialog_alert_title, string, null, 16);
        } else if (downLoadStatus instanceof MediaDownloadStatus.Queued) {
            DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
            Context mContext2 = viewHolder.getMContext();
            String string2 = mContext2.getResources().getString(R.string.download_queued);
            Intrinsics.checkExpressionValueIsNotNull(string2, "mContext.resources.getSt…R.string.download_queued)");
            DialogHelper.showInfoDialog$default(dialogHelper2, mContext2, true, R.string.warning, string2, null, 16);
        } else if (downLoadStatus instanceof MediaDownloadStatus.RequireWiFi) {
            DialogHelper dialogHelper3 = DialogHelper.INSTANCE;
            Context mContext3 = viewHolder.getMContext();
            String string3 = mContext3.getResources().getString(R.string.download_wifionly);
            Intrinsics.checkExpressionValueIsNotNull(string3, "mContext.resources.getSt…string.download_wifionly)");
            DialogHelper.showInfoDialog$default(dialogHelper3, mContext3, true, R.string.warning, string3, null, 16);
        } else if (downLoadStatus.isError()) {
            DialogHelper.showInfoDialog$default(DialogHelper.INSTANCE, viewHolder.getMContext(), true, R.string.warning, "" + status.errorMessage(), null, 16);
        } else {
            // Reached for any status that is none of the listed kinds and reports no error.
            DialogHelper.showInfoDialog$default(DialogHelper.INSTANCE, viewHolder.getMContext(), true, R.string.warning, Labels.INSTANCE.getCompleteNotAvailableOffline(), null, 16);
        }
        return Unit.INSTANCE;
    }
}
