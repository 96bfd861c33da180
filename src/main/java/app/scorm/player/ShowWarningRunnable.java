/*
 * Shows the content-queued warning dialog on ScormLauncher.currentContext. QueuedStatusHandler
 * posts the shared INSTANCE to the UI thread, and the message matches the one prepareMediaPlay2
 * shows when a download is already queued. A null context throws.
 */
package app.scorm.player;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.R;

import app.animation.DialogHelper;
import app.animation.Labels;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;

public final class ShowWarningRunnable implements Runnable {
    public static final ShowWarningRunnable INSTANCE = new ShowWarningRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        LearnBaseActivity learnBaseActivity = ScormLauncher.currentContext;
        if (learnBaseActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        DialogHelper.showInfoDialog$default(dialogHelper, learnBaseActivity, true, R.string.warning, Labels.INSTANCE.getContentQueuedForDownload(), null, 16);
    }
}
