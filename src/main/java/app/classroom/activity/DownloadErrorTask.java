/*
 * A Runnable that shows a cancelable info dialog on the notifier's context. The title comes from
 * the error string resource and the message from a shared Ref.ObjectRef. The ref is read only when
 * run() executes, so the dialog shows whatever string was last stored in it.
 */
package app.classroom.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.DialogHelper;
import kotlin.jvm.internal.Ref;

public final class DownloadErrorTask implements Runnable {
    public final ProgressUpdateErrorNotifier notifier;
    public final Ref.ObjectRef errorRef;

    public DownloadErrorTask(ProgressUpdateErrorNotifier progressUpdateErrorNotifier, Ref.ObjectRef errorRef) {
        this.notifier = progressUpdateErrorNotifier;
        this.errorRef = errorRef;
    }

    @Override
    public final void run() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.notifier.getContext();
        boolean cancelable = true;
        int titleRes = R.string.error;
        String str = (String) this.errorRef.element;
        // If no message was stored before run() executes, this throws and no dialog appears.
        Intrinsics.checkExpressionValueIsNotNull(str, "downError");
        // The mask value 16 sets bit 4, so the fifth argument, passed as null, is replaced by its
        // default.
        DialogHelper.showInfoDialog$default(dialogHelper, context, cancelable, titleRes, str, null, 16);
    }
}
