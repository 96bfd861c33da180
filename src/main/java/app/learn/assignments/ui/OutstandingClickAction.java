/*
 * Asks MFLearnOutstandingActivitiesListActivity to sync learning data through triggerSyncLearnData
 * on a click. The clicked view is only null-checked and is otherwise unused, so any view this
 * action is attached to behaves the same.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity;

public final class OutstandingClickAction extends Lambda implements o.c0.b.l {
   public final MFLearnOutstandingActivitiesListActivity activity;

   public OutstandingClickAction(MFLearnOutstandingActivitiesListActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object a(Object clicked) {
      if((View)clicked == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else {
         this.activity.triggerSyncLearnData();
      }
      return Unit.INSTANCE;
   }
}
