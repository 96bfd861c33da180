/*
 * Listens for broadcasts and, when an intent's action is ASSIGNMENTS_DOWNLOAD_COMPLETE, calls
 * onAssignmentsDownloaded on the MFLearnHomeActivity it was built with.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnHomeActivity;

public final class AssignmentsDownloadReceiver extends BroadcastReceiver {
   public final MFLearnHomeActivity activity;

   public AssignmentsDownloadReceiver(MFLearnHomeActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      String action;
      if(intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      // areEqual accepts null, so a null intent or an intent without an action is ignored rather
      // than causing a failure.
      if(Intrinsics.areEqual(action, "ASSIGNMENTS_DOWNLOAD_COMPLETE")) {
         MFLearnHomeActivity.onAssignmentsDownloaded(this.activity);
      }

   }
}
