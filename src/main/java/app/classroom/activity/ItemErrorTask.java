package app.classroom.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.DialogHelper;
import o.c0.c.w;

/**
 * Shows the error text from errorRef in a cancelable info dialog using the error title.
 */
public final class ItemErrorTask implements Runnable {
    public final ProgressUpdateErrorDialogNotifier notifier;
    public final w errorRef;

    public ItemErrorTask(ProgressUpdateErrorDialogNotifier progressUpdateErrorDialogNotifier, w errorRef) {
        this.notifier = progressUpdateErrorDialogNotifier;
        this.errorRef = errorRef;
    }

    @Override
    public final void run() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.notifier.context;
        boolean cancelable = true;
        int titleRes = R.string.error;
        // Read when run, not when constructed, so a later update to errorRef still reaches the
        // dialog.
        String str = (String) this.errorRef.f;
        Intrinsics.checkExpressionValueIsNotNull(str, "downError");
        DialogHelper.showInfoDialog$default(dialogHelper, context, cancelable, titleRes, str, null, 16);
    }
}
