/*
 * Turns a tap into an action chosen by the holder's current progress state. Failed downloads and
 * failed uploads each show a dialog, ManualDownload issues a new download, and any other state
 * does nothing. Every path returns Unit.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.DialogHelper;
import app.animation.Labels;
public final class ProgressActionHandler extends Lambda implements o.c0.b.l {
    public final ProgressItemViewHolder holder;

    public ProgressActionHandler(ProgressItemViewHolder progressItemViewHolder) {
        super(1);
        this.holder = progressItemViewHolder;
    }

    @Override
    public Object a(Object obj) {
        View view = (View) obj;
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        switch (this.holder.getProgressState()) {
            case DownloadFailed:
                // If errorMessage returns the literal text "null", the handler ends without
                // showing a dialog.
                String message = this.holder.getActivity().downloadStatus.errorMessage();
                if (Intrinsics.areEqual(message, "null")) {
                    return Unit.INSTANCE;
                }
                // This check runs before the message may be replaced, so the flag reflects the
                // original error text. It later also decides whether a retry is offered.
                boolean notAvailableOffline = o.g0.m.a((CharSequence) message, (CharSequence) Labels.INSTANCE.getNotavailableforofflineviewing(), false, 2);
                if (!o.g0.m.a((CharSequence) message, (CharSequence) Labels.INSTANCE.getCompatibilityIssue(), false, 2)) {
                    String string = this.holder.context.getString(R.string.could_not_download_storage_limit_exceeded);
                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri…d_storage_limit_exceeded)");
                    // Messages other than the known failure reasons are replaced by a generic one
                    if (!o.g0.m.a((CharSequence) message, (CharSequence) string, false, 2) && !notAvailableOffline) {
                        message = Labels.INSTANCE.getLabel("there_was_a_problem_downloading_this_item");
                    }
                }
                // The retry text is given only when the network is available, the tracking type is
                // not unsupported and the offline-viewing check was false; otherwise -1 is passed.
                int retryText = (MyApp.getInstance().isNetworkAvailable() && !this.holder.getActivity().trackingType.isUnsupported() && !notAvailableOffline) ? R.string.try_download_again : -1;
                DialogHelper.showConfirmDialog$default(DialogHelper.INSTANCE, this.holder.context, R.string.attention, message, true,
                        android.R.drawable.ic_dialog_alert, retryText, new RetryDialogListener(this), android.R.string.cancel, null, 0,
                        null, 1536);
                return Unit.INSTANCE;
            case UploadFailed:
                // A null description becomes "" so the dialog always receives a string.
                String description = this.holder.getProgressState().getDescription();
                if (description == null) {
                    description = "";
                }
                // Whether a sync retry is offered depends only on network availability, not on the
                // item or its error text.
                int syncRetryText = MyApp.getInstance().isNetworkAvailable() ? R.string.try_to_sync_again : -1;
                DialogHelper.showConfirmDialog$default(DialogHelper.INSTANCE, this.holder.context, R.string.attention, description, true,
                        android.R.drawable.ic_dialog_alert, syncRetryText, SyncRetryAction.INSTANCE, android.R.string.cancel, null, 0,
                        null, 1536);
                return Unit.INSTANCE;
            case ManualDownload:
                // The download is issued for the holder's own item, so getActivity must find it
                // assigned.
                this.holder.issueDownload(this.holder.getActivity());
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
