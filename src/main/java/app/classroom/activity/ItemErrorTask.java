/*
 * A Runnable that opens a cancelable error dialog on the context field of a
 * ProgressUpdateErrorDialogNotifier. The message is taken from a shared Ref.ObjectRef when run()
 * executes, so whoever holds the ref can set the text after this task is built and before it runs.
 */
package app.classroom.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.DialogHelper;
import kotlin.jvm.internal.Ref;

public final class ItemErrorTask implements Runnable {
    public final ProgressUpdateErrorDialogNotifier notifier;
    public final Ref.ObjectRef errorRef;

    public ItemErrorTask(ProgressUpdateErrorDialogNotifier progressUpdateErrorDialogNotifier, Ref.ObjectRef errorRef) {
        this.notifier = progressUpdateErrorDialogNotifier;
        this.errorRef = errorRef;
    }

    @Override
    public final void run() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Context context = this.notifier.context;
        boolean cancelable = true;
        int titleRes = R.string.error;
        String str = (String) this.errorRef.element;
        // A null message stored in the ref makes this throw, so the dialog is never shown.
        Intrinsics.checkExpressionValueIsNotNull(str, "downError");
        // Bit 4 of the mask 16 tells the Kotlin default-argument function to use its default for
        // the null fifth parameter.
        DialogHelper.showInfoDialog$default(dialogHelper, context, cancelable, titleRes, str, null, 16);
    }
}
