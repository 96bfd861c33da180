/*
 * Animation listener that dismisses the help overlay. When the animation starts it makes the
 * activity's status bar transparent. When it ends it hides the popup's help overlay and records,
 * through markTabHelpShown(true), that the tab help has been shown.
 */
package app.download.info

import android.app.Activity
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout

import com.oracle.cloud.hcm.mobile.R

import app.ui.ViewIds
import app.support.ActionBarHelper

class OverlayHideListener(val container: PopupChromeClient) : Animation.AnimationListener {

    //---------------------------------------------------------------------
    // Overrides for Animation.AnimationListener
    //---------------------------------------------------------------------

    override fun onAnimationEnd(animation: Animation?) {
        with(container.popupContainer) {
            findViewById<ConstraintLayout>(ViewIds.popup_helpOverlay).visibility = ConstraintLayout.INVISIBLE
        }
        container.markTabHelpShown(true)
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * container.context must be an Activity, or this cast throws.
     */
    override fun onAnimationStart(animation: Animation?) {
        (container.context as Activity).window.statusBarColor = ActionBarHelper.getColor(container.context, R.color.transparent)
    }

}
