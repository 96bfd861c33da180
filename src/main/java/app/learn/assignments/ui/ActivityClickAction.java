/*
 * Handles a click on a row of LearnActivityAdapter. It moves the adapter's selection to the
 * clicked holder's position and asks the adapter to redraw both the old and the new selected rows.
 * It then opens LearnClassDetailsActivity for the selected activity, passing its assignment id,
 * its index and its activity id as extras. The adapter's selectedPosition is shared state: it is
 * read, written and then read again, in that order.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

import app.learn.assignments.model.LearnActivity;

public final class ActivityClickAction extends Lambda implements o.c0.b.l {
   public final LearnActivityAdapter adapter;
   public final ActivityViewHolder holder;

   public ActivityClickAction(LearnActivityAdapter adapter, ActivityViewHolder holder) {
      super(1);
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public Object a(Object clicked) {
      if((View)clicked == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      }
      int position = this.holder.getAdapterPosition();
      // -1 is RecyclerView.NO_POSITION, which the holder reports when it has no current adapter
      // position; the click is then ignored and the selection stays unchanged.
      if(position == -1) {
         return Unit.INSTANCE;
      }
      // refresh the previously selected row, move the selection, then refresh the new row
      LearnActivityAdapter previous = this.adapter;
      previous.notifyItemChanged(previous.getSelectedPosition());
      this.adapter.setSelectedPosition(position);
      LearnActivityAdapter current = this.adapter;
      current.notifyItemChanged(current.getSelectedPosition());
      // The item is looked up by the new selectedPosition, so that position must be a valid index
      // into getActivities().
      LearnActivity activity = (LearnActivity)this.adapter.getActivities().get(this.adapter.getSelectedPosition());
      Intent intent = new Intent(this.adapter.getContext(), LearnClassDetailsActivity.class);
      intent.putExtra("ASSIGNMENT_ID", activity.getAssignmentId());
      // SELECTED_ACTIVITY_INDEX carries the clicked row's position, so clicking the third row
      // sends 2.
      intent.putExtra("SELECTED_ACTIVITY_INDEX", this.adapter.getSelectedPosition());
      intent.putExtra("ACTIVITY_ID", ((LearnActivity)this.adapter.getActivities().get(this.adapter.getSelectedPosition())).getActivityId());
      this.adapter.getContext().startActivity(intent);
      return Unit.INSTANCE;
   }
}
