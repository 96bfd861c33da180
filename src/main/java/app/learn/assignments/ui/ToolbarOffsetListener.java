/*
 * One-shot layout listener for MFLearnAssignmentsListActivity. After the toolbar content container
 * has been laid out, it removes itself and stores half of the container's y position through
 * setToolbarContentOriginalY. Running after layout means getY reflects where the container was
 * placed, not its position before layout.
 */
package app.learn.assignments.ui;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.ui.ViewIds;
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MFLearnAssignmentsListActivity $activity;

    public ToolbarOffsetListener(MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity) {
        this.$activity = mFLearnAssignmentsListActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        FrameLayout frameLayout = (FrameLayout) this.$activity.findCachedView(ViewIds.toolbar_content_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "toolbar_content_container");
        // Removing the listener first means later layout passes cannot overwrite the stored value.
        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MFLearnAssignmentsListActivity mFLearnAssignmentsListActivity = this.$activity;
        FrameLayout frameLayout2 = (FrameLayout) mFLearnAssignmentsListActivity.findCachedView(ViewIds.toolbar_content_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "toolbar_content_container");
        // Example: a container laid out at y = 120 stores 60.
        mFLearnAssignmentsListActivity.setToolbarContentOriginalY(frameLayout2.getY() / 2);
    }
}
