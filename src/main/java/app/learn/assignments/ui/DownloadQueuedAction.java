/*
 * Shows a warning dialog on LearnClassDetailsActivity through the shared DialogHelper instance,
 * with the download_queued string resource as its message.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

import app.animation.DialogHelper;

public final class DownloadQueuedAction extends Lambda implements o.c0.b.l {
   public final LearnClassDetailsActivity activity;

   public DownloadQueuedAction(LearnClassDetailsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object a(Object clicked) {
      if((View)clicked == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else {
         DialogHelper helper = DialogHelper.INSTANCE;
         androidx.appcompat.app.AppCompatActivity host = this.activity;
         String message = host.getResources().getString(com.oracle.cloud.hcm.mobile.R.string.download_queued);
         Intrinsics.checkExpressionValueIsNotNull(message, "this.resources.getString(R.string.download_queued)");
         // The message is looked up from the activity's resources on every click rather than once
         // when the action is built, and the dialog title is always R.string.warning.
         DialogHelper.showInfoDialog$default(helper, host, true, com.oracle.cloud.hcm.mobile.R.string.warning, message, null, 16);
      }
      return Unit.INSTANCE;
   }
}
