/*
 * Runs on the UI thread after the download step in MediaPlayTask. It first closes any showing
 * dialog fragment tagged HCMDialogFragment in the current activity. Then, unless that activity has
 * been destroyed, it calls ScormLauncher.launchScormPlayer with the values the task captured.
 * Every context read comes from the static ScormLauncher.currentContext, and a null context
 * throws.
 */
package app.scorm.player;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;

import app.animation.HcmDialogFragment;

public final class DismissAndLaunchRunnable implements Runnable {
    /**
     * Holds every launch argument; its tocPathRef is read only when run() executes, not when this
     * runnable is built.
     */
    public final MediaPlayTask launchTask;

    public DismissAndLaunchRunnable(MediaPlayTask mediaPlayTask) {
        this.launchTask = mediaPlayTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = ScormLauncher.currentContext;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (activity instanceof Activity) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            HcmDialogFragment.Companion.getLogTag();
            Fragment fragmentFindFragmentByTag = fragmentManager.findFragmentByTag("HCMDialogFragment");
            if (fragmentFindFragmentByTag != null) {
                DialogFragment dialogFragment = (DialogFragment) fragmentFindFragmentByTag;
                if (dialogFragment.getDialog() != null) {
                    Dialog dialog = dialogFragment.getDialog();
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "it.dialog");
                    // A dialog that is not showing or is already being removed is left alone, so
                    // dismiss is not called on it twice.
                    if (dialog.isShowing() && !dialogFragment.isRemoving()) {
                        dialogFragment.dismiss();
                    }
                }
            }
        }
        Activity activity2 = ScormLauncher.currentContext;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // A destroyed activity cannot start the player, so the launch is skipped without any
        // message.
        if (activity2.isDestroyed()) {
            return;
        }
        ScormLauncher scormLauncher = ScormLauncher.instance;
        MediaPlayTask mediaPlayTask = this.launchTask;
        // Arguments go in the same order as the direct launch in prepareMediaPlay2, so each task
        // field lines up with the matching launchScormPlayer parameter.
        scormLauncher.launchScormPlayer((String) mediaPlayTask.tocPathRef.element, mediaPlayTask.mediaItem, mediaPlayTask.mediaPath, mediaPlayTask.title, mediaPlayTask.className, mediaPlayTask.scormAttemptId, mediaPlayTask.attemptId, mediaPlayTask.classItemId, mediaPlayTask.activityId, mediaPlayTask.attemptLimit, mediaPlayTask.attemptNumber, mediaPlayTask.mediaId, mediaPlayTask.contentId, mediaPlayTask.attemptType, mediaPlayTask.onPlayStarted);
    }
}
