/*
 * Runs on the UI thread after a learning item's media download has been requested. It dismisses
 * the app's dialog fragment if that dialog is still showing. Then, while the activity is alive, it
 * asks WebLinkPlayer to load the web link with the values captured in the ResetLearnDataAction,
 * and marks the item's learning content complete when that load returns true.
 */
package app.media.status;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;

import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel;

import app.animation.HcmDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogTask implements Runnable {

  public final app.media.status.ResetLearnDataAction request;

  @Override
  public final void run() {
    Activity ctx = WebLinkPlayer.context;
    if (ctx == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    if (ctx == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
    if (ctx instanceof Activity) {
      FragmentManager fragmentManager = ctx.getFragmentManager();
      HcmDialogFragment.Companion.getLogTag();
      // Any fragment found under this tag must be a DialogFragment, or the cast below throws
      // ClassCastException.
      Fragment fragment = fragmentManager.findFragmentByTag("HCMDialogFragment");
      if (fragment != null) {
        DialogFragment dialogFragment = (DialogFragment) fragment;
        if (dialogFragment.getDialog() != null) {
          Dialog dialog = dialogFragment.getDialog();
          Intrinsics.checkExpressionValueIsNotNull(dialog, "it.dialog");
          // The dialog is dismissed only when it is shown and not already being removed, so a
          // dialog that is already closing is left alone.
          if (dialog.isShowing() && !dialogFragment.isRemoving()) {
            dialogFragment.dismiss();
          }
        }
      }
    }
    Activity current = WebLinkPlayer.context;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    // Once the activity is destroyed, neither the load nor the completion runs.
    if (!current.isDestroyed()) {
      WebLinkPlayer player = WebLinkPlayer.INSTANCE;
      app.media.status.ResetLearnDataAction action = this.request;
      // viewState.element is read now, not when the action was built, so whatever value was last
      // set on the shared reference gets loaded. The value must be a String or null.
      if (player.loadWebLinkWith((String) action.viewState.element, action.item, action.updatedAt, action.label,
          action.enabled)) {
        StateViewModel.Companion.getInstance().completeLearnContent(this.request.item.learningId);
      }
    }
  }

  public DismissDialogTask(app.media.status.ResetLearnDataAction request) {
    this.request = request;
  }
}
