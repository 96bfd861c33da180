/*
 * Opens a detail screen for the ActivityItem bound to a ProgressItemViewHolder when its view is
 * clicked. While the holder is expanded, the click starts no screen. Otherwise the item's
 * trackingType picks the target: SSVideo items go to MFAssignmentDetailsActivity with the item's
 * activityId and title, and every other type goes to MFActivityDetailsActivity with ids, title and
 * navigation flags. The holder's activity property must be set before a click, and each read of it
 * is checked again.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;
import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;

import app.learn.assignments.model.ActivityItem;

public final class ActivityOpenAction extends Lambda implements o.c0.b.l {
   public final ProgressItemViewHolder holder;

   public ActivityOpenAction(ProgressItemViewHolder holder) {
      super(1);
      this.holder = holder;
   }

   @Override
   public Object a(Object clicked) {
      if((View)clicked == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else if(this.holder.expanded) {
         ActivityItem item = this.holder.activity;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         }

         CharSequence reference = item.reference;
         if(reference != null) {
            reference.length();
         }
      } else {
         ActivityItem item = this.holder.activity;
         if(item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
         }

         // The comparison is by identity against the enum constant, so a null trackingType falls
         // through to MFActivityDetailsActivity.
         if(item.trackingType == ContentTrackingType.SSVideo) {
            Intent intent = new Intent(this.holder.context, MFAssignmentDetailsActivity.class);
            item = this.holder.activity;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }

            intent.putExtra("ASSIGNMENT_ID", item.activityId);
            item = this.holder.activity;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }

            intent.putExtra("TITLE", item.title);
            this.holder.context.startActivity(intent);
         } else {
            Intent intent = new Intent(this.holder.context, MFActivityDetailsActivity.class);
            item = this.holder.activity;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }

            intent.putExtra("ASSIGNMENT_ID", item.activityId);
            // ActivityClickAction sends the clicked row's position under this key, but this path
            // always sends -1, together with SHOW_PREVIOUS_NEXT_BUTTONS set to false.
            intent.putExtra("SELECTED_ACTIVITY_INDEX", -1);
            item = this.holder.activity;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }

            // ACTIVITY_ID takes the item's itemId, while ASSIGNMENT_ID above takes its activityId.
            intent.putExtra("ACTIVITY_ID", item.itemId);
            item = this.holder.activity;
            if(item == null) {
               Intrinsics.throwUninitializedPropertyAccessException("activity");
               throw null;
            }

            intent.putExtra("TITLE", item.title);
            intent.putExtra("SHOW_PREVIOUS_NEXT_BUTTONS", false);
            this.holder.context.startActivity(intent);
         }
      }
      return Unit.INSTANCE;
   }
}
