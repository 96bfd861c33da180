/*
 * Shows a warning info dialog in the player's activity saying the content was queued for download.
 * One shared instance is posted to the UI thread by QueuedStatusHandler.
 */
package app.media.status;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.DialogHelper;
import app.animation.Labels;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WarningRunnable implements Runnable {

  public static final app.media.status.WarningRunnable INSTANCE;

  static {
    app.media.status.WarningRunnable instance = new app.media.status.WarningRunnable();
    INSTANCE = instance;
  }

  @Override
  public final void run() {
    DialogHelper helper = DialogHelper.INSTANCE;
    LearnBaseActivity context = WebLinkPlayer.context;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    // Under Kotlin's default-argument convention, mask 16 (bit 4) makes the fifth parameter,
    // passed here as null, take its default value.
    DialogHelper.showInfoDialog$default(helper, context, true, R.string.warning,
        Labels.INSTANCE.getContentQueuedForDownload(), null, 16);
  }
}
