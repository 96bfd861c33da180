/*
 * Updates two WebActivity buttons on each call to a. The sync button's visibility follows whether
 * the Profile reports learning as available and not hidden, and the learn button is set to 8.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageButton;

import com.oracle.cloud.hcm.mobile.ConfigModels.Profile;
import com.oracle.cloud.hcm.mobile.WebActivity;

public final class DrawerSyncListener extends m0.k.d.a.h {
   public final WebActivity activity;

   public DrawerSyncListener(WebActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void a(View drawerView, float slideOffset) {
      if(drawerView == null) {
         Intrinsics.checkNotNullParameter(null, "drawerView");
         throw null;
      }
      // The views are looked up and the profile is re-read on every call, so a change in learning
      // access shows up the next time this runs.
      ImageButton button = (ImageButton)this.activity.findCachedViewById(ViewIds.syncBtn);
      Intrinsics.checkExpressionValueIsNotNull(button, "syncBtn");
      boolean learnAvailable;
      if(Profile.INSTANCE.isLearnAvailable() && !Profile.INSTANCE.getFeatures().isLearnHidden()) {
         learnAvailable = true;
      } else {
         learnAvailable = false;
      }

      // the sync button is only shown while learning is available
      button.setVisibility(learnAvailable ? 0 : 8);
      button = (ImageButton)this.activity.findCachedViewById(ViewIds.learnBtn);
      Intrinsics.checkExpressionValueIsNotNull(button, "learnBtn");
      // 8 is View.GONE, so the learn button takes no space whatever the learning access.
      button.setVisibility(8);
   }
}
