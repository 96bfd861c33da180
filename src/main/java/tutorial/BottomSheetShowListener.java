/*
 * Sets the bottom sheet's peek height to the view's height each time the dialog is shown, so the
 * collapsed sheet shows that whole view.
 */
package tutorial;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetBehavior behavior;
    public final View view;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Read at show time, after layout, since the height can be 0 before then.
        this.behavior.setPeekHeight(this.view.getHeight());
    }

    public BottomSheetShowListener(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }
}
