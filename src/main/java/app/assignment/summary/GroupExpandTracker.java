/*
 * On a group expand, gives the position to the activity's adapter as the group to scroll to and
 * records it in the view model's expanded positions, which GroupCollapseTracker removes again on
 * collapse.
 */
package app.assignment.summary;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ExpandableListView;

import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;

public final class GroupExpandTracker implements ExpandableListView.OnGroupExpandListener {
    public final MFAssignmentDetailsActivity activity;

    public GroupExpandTracker(MFAssignmentDetailsActivity mFAssignmentDetailsActivity) {
        this.activity = mFAssignmentDetailsActivity;
    }

    @Override
    public final void onGroupExpand(int i) {
        MFAssignmentDetailsActivity mFAssignmentDetailsActivity = this.activity;
        AssignmentDetailsExpandableAdapter assignmentDetailsExpandableAdapter = mFAssignmentDetailsActivity.adapter;
        if (assignmentDetailsExpandableAdapter != null) {
            assignmentDetailsExpandableAdapter.setPendingScrollGroup(i);
            // The contains check keeps each position in the list at most once, however often its
            // group is expanded.
            if (!mFAssignmentDetailsActivity.getViewModelObj().getExpandedGroupPositions().contains(i)) {
                this.activity.getViewModelObj().getExpandedGroupPositions().add(Integer.valueOf(i));
                return;
            }
            return;
        }
        // Reached only when the activity's adapter is unset; this call throws, so the throw after
        // it is never run.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
