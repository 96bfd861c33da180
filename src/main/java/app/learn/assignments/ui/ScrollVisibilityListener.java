/*
 * Watches the vertical scroll offset of a NestedScrollView and calls the activity's static
 * moveContentUp whenever the toolbar content should shift, using 20 pixels from the top as the
 * threshold.
 */
package app.learn.assignments.ui;

import androidx.core.widget.NestedScrollView;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    public final MFLearnAssignmentsListActivity activity;

    public ScrollVisibilityListener(MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity) {
        this.activity = mFLearnAssignmentsListActivity;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolling back near the top moves the toolbar content down; scrolling away from the top moves it up.
        if (oldScrollY > scrollY) {
            // Example: scrolling up from 25 to 10 calls moveContentUp(false), while scrolling up
            // from 25 to 22 does nothing.
            if (scrollY < 20) {
                MFLearnAssignmentsListActivity.moveContentUp(this.activity, false);
            }
        } else if (oldScrollY < 20) {
            MFLearnAssignmentsListActivity.moveContentUp(this.activity, true);
        }
    }
}
