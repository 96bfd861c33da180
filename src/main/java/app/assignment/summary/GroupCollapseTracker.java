/*
 * Keeps the view model's expanded group positions current by removing a position when the list
 * collapses that group; GroupExpandTracker adds positions.
 */
package app.assignment.summary;

import android.widget.ExpandableListView;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;

public final class GroupCollapseTracker implements ExpandableListView.OnGroupCollapseListener {
    public final MFAssignmentDetailsActivity activity;

    public GroupCollapseTracker(MFAssignmentDetailsActivity mFAssignmentDetailsActivity) {
        this.activity = mFAssignmentDetailsActivity;
    }

    @Override
    public final void onGroupCollapse(int i) {
        if (this.activity.getViewModelObj().getExpandedGroupPositions().contains(i)) {
            // Integer.valueOf makes remove drop the element equal to i, not the element at index
            // i.
            this.activity.getViewModelObj().getExpandedGroupPositions().remove(Integer.valueOf(i));
        }
    }
}
