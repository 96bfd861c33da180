/*
 * Closes the info dialog stored on LearnClassDetailsActivity when a view is clicked. The dialog is
 * read from the activity at click time, so a dialog assigned after this action was built is still
 * dismissed. When infoDialog is null, the click does nothing.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

public final class DismissDetailsDialogAction extends Lambda implements o.c0.b.l {
   public final LearnClassDetailsActivity activity;

   public DismissDetailsDialogAction(LearnClassDetailsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object a(Object clicked) {
      if((View)clicked == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else {
         Dialog dialog = this.activity.infoDialog;
         if(dialog != null) {
            dialog.dismiss();
         }

      }
      return Unit.INSTANCE;
   }
}
