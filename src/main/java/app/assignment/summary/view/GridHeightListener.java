/*
 * Resizes the grid's RecyclerView once after layout so that its fixed height fits every item. It
 * takes the height of the item at layout position 0 and multiplies it by the number of rows, so
 * all items are assumed to be that tall.
 */
package app.assignment.summary.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView;

public final class GridHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final CustomGridView gridView;

  public GridHeightListener(CustomGridView gridView) {
    this.gridView = gridView;
  }

  @Override
  public void onGlobalLayout() {
    // Unregisters itself first, since the new layout params set below trigger another layout pass
    // that would otherwise fire it again.
    CustomGridView.getRecyclerView(this.gridView).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
    RecyclerView.ViewHolder holder = CustomGridView.getRecyclerView(this.gridView).findViewHolderForLayoutPosition(0);
    // With no item laid out at position 0, such as an empty adapter, the height is left unchanged.
    if(holder != null) {
      View itemView = holder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
      int itemHeight = itemView.getHeight();
      int gridHeight;
      if(this.gridView.getResources().getBoolean(R.bool.large_layout)) {
        RecyclerView.Adapter adapter = this.gridView.viewAdapter;
        if(adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
          throw null;
        }

        // Halves the item count, rounding up, before multiplying: 5 items of 40 px give 3 × 40 =
        // 120 px, against 5 × 40 = 200 px below.
        gridHeight = (int)(Math.ceil(adapter.getItemCount() / 2.0F) * itemHeight);
      } else {
        RecyclerView.Adapter adapter = this.gridView.viewAdapter;
        if(adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
          throw null;
        }

        gridHeight = itemHeight * adapter.getItemCount();
      }

      ViewGroup.LayoutParams layoutParams = CustomGridView.getRecyclerView(this.gridView).getLayoutParams();
      layoutParams.height = gridHeight;
      CustomGridView.getRecyclerView(this.gridView).setLayoutParams(layoutParams);
    }
  }
}
