/*
 * When the dialog is shown, sets the bottom sheet's peek height to the view's height, so the
 * collapsed sheet shows the whole view.
 */
package app.assignment.summary;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetBehavior behavior;
    public final View view;

    public BottomSheetShowListener(BottomSheetBehavior bottomSheetBehavior, View view) {
        this.behavior = bottomSheetBehavior;
        this.view = view;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The height is read at show time, after layout; it may still be zero before that.
        this.behavior.setPeekHeight(this.view.getHeight());
    }
}
