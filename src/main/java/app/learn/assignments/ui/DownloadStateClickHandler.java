/*
 * Handles a click on an activity header's download state. Depending on the header's ProgressState,
 * it either starts a download or shows an attention dialog. When that dialog has a retry button,
 * the button starts the download through RetryDownloadClickListener.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.model.ProgressState;

import app.animation.DialogHelper;

public final class DownloadStateClickHandler extends Lambda implements o.c0.b.l {
    public final ActivityHeaderViewHolder owner;

    public DownloadStateClickHandler(ActivityHeaderViewHolder activityHeaderViewHolder) {
        super(1);
        this.owner = activityHeaderViewHolder;
    }

    /**
     * A null view throws through checkNotNullParameter naming "it"; otherwise Unit is returned,
     * and states other than the four cases do nothing.
     */
    @Override
    public Object a(Object obj) {
        boolean showRetry = true;
        if (((View) obj) != null) {
            ProgressState state = this.owner.getHeaderItem().getProgressState();
            int i = 1;
            switch (state) {
                case ManualDownload:
                    this.owner.startDownload();
                    break;
                case DownloadFailed:
                case CompatibilityError:
                case NotAvailableOffline:
                    // A null description becomes an empty string, so the dialog always gets text.
                    String description = this.owner.getHeaderItem().getProgressState().getDescription();
                    if (description == null) {
                        description = "";
                    }
                    // Together, i and showRetry mean that retry is offered only for DownloadFailed
                    // while online. For example, CompatibilityError while online, or
                    // DownloadFailed while offline, sets i to 0, showRetry to false and the label
                    // to -1.
                    if (this.owner.getHeaderItem().getProgressState() != ProgressState.DownloadFailed || !MyApp.getInstance().isOnline()) {
                        i = 0;
                    }
                    if (i == 0) {
                        showRetry = false;
                    }
                    int i2 = R.string.try_download_again;
                    if (!showRetry) {
                        i2 = -1;
                    }
                    DialogHelper.showConfirmDialog$default(DialogHelper.INSTANCE, this.owner.context, R.string.attention, description, true, android.R.drawable.ic_dialog_alert, i2, new RetryDownloadClickListener(this), android.R.string.cancel, null, 0, null, 1536);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
