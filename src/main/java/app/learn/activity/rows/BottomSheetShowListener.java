/*
 * When the dialog shows, sets the bottom sheet's peek height to the given view's height, so the
 * collapsed sheet reveals that whole view.
 */
package app.learn.activity.rows;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetBehavior $behavior;
    public final View $view;

    public BottomSheetShowListener(BottomSheetBehavior bottomSheetBehavior, View view) {
        this.$behavior = bottomSheetBehavior;
        this.$view = view;
    }

    @Override
    public final void onShow(DialogInterface it) {
        // The height is read at show time because a view reports a height of 0 before layout.
        this.$behavior.setPeekHeight(this.$view.getHeight());
    }
}
