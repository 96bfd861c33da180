/*
 * Records in the app-wide MyApp instance that learning was closed, then finishes the
 * LearnBaseActivity it holds; the flag is set before finish, whichever dialog button is pressed.
 */
package app.learn.assignments.ui;

import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;

public final class DialogFinishListener implements DialogInterface.OnClickListener {
   public final LearnBaseActivity activity;

   public DialogFinishListener(LearnBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      MyApp.getInstance().setLearnClosed(true);
      this.activity.finish();
   }
}
