/*
 * Sets the spacing of each row in the assessment list. It asks the activity's adapter for the view
 * type at the child's adapter position, then adds a top or bottom offset.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;

public final class LearnAssessmentItemDecoration extends RecyclerView.ItemDecoration {
    public final LearnAssessmentActivity activity;

    public LearnAssessmentItemDecoration(LearnAssessmentActivity learnAssessmentActivity) {
        this.activity = learnAssessmentActivity;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        }
        // getChildAdapterPosition gives -1 (RecyclerView.NO_POSITION) for a view that has no
        // adapter position, and that value goes to getItemViewType unchanged.
        int position = recyclerView.getChildAdapterPosition(view);
        int itemViewType = this.activity.getAdapter().getItemViewType(position);
        // Top margin for type 0 rows (smaller on the first row), a 2px gap below type 1 rows
        if (itemViewType == 0) {
            // getDimension returns pixels as a float and the int cast truncates it, so 42.75
            // becomes 42. View types other than 0 and 1 get no offset from this method.
            rect.top = (int) (position == 0 ? this.activity.getResources().getDimension(R.dimen.def_margin_16) : this.activity.getResources().getDimension(R.dimen.def_margin_24));
        } else if (itemViewType == 1) {
            rect.bottom = 2;
        }
    }
}
