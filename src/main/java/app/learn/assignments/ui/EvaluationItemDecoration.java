/*
 * Spaces out rows of the evaluation list by asking the activity's adapter for each child's view
 * type and setting offsets on the outgoing Rect; view types other than 0 and 1 get no offset.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity;

/** Adds top spacing to items of view type 0 and a small bottom gap to items of view type 1. */
public final class EvaluationItemDecoration extends RecyclerView.ItemDecoration {
    public final LearnEvaluationActivity activity;

    public EvaluationItemDecoration(LearnEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each framework argument is checked first, and a null one throws naming that parameter.
        if (outRect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        }
        // The offset is chosen from the adapter position of the child, so it follows the item
        // rather than its place on screen.
        int position = parent.getChildAdapterPosition(view);
        int itemViewType = activity.getAdapter().getItemViewType(position);
        if (itemViewType == 0) {
            // The first row gets the def_margin_16 dimension and any later type-0 row the
            // def_margin_24 dimension; getDimension returns a float, which the cast truncates to
            // whole pixels.
            int dimen = (int) (position == 0 ? activity.getResources().getDimension(R.dimen.def_margin_16) : activity.getResources().getDimension(R.dimen.def_margin_24));
            outRect.top = dimen;
        } else if (itemViewType == 1) {
            // This gap is a raw 2 pixels, not a dimension resource, so it does not scale with
            // screen density.
            outRect.bottom = 2;
        }
    }
}
