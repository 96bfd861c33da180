/*
 * Animation listener that brings in the popup's help overlay, doing roughly the reverse of
 * OverlayHideListener. At animation start it makes the overlay visible and raises it above its
 * siblings. At animation end it darkens the status bar and hands over to the container's help
 * animation.
 */
package app.download.info

import android.app.Activity
import android.view.animation.Animation

import androidx.constraintlayout.widget.ConstraintLayout

import com.oracle.cloud.hcm.mobile.R

import app.ui.ViewIds
import app.support.ActionBarHelper

class OverlayShowListener(val container: PopupChromeClient) : Animation.AnimationListener {

    //---------------------------------------------------------------------
    // Overrides for Animation.AnimationListener
    //---------------------------------------------------------------------

    override fun onAnimationEnd(animation: Animation?) {
        (container.context as Activity).window.statusBarColor = ActionBarHelper.getColor(container.context, R.color.overlayBlack)
        // Starting the help animation here, and not in onAnimationStart, makes the two animations
        // play one after the other instead of overlapping.
        container.showHelpAnimation()
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationStart(animation: Animation?) {
        with(container) {
            val helpOverlay = popupContainer.findViewById<ConstraintLayout>(ViewIds.popup_helpOverlay)
            helpOverlay.visibility = ConstraintLayout.VISIBLE
            val webviewContainer = popupContainer.findViewById<ConstraintLayout>(ViewIds.popup_webview_container)
            // Without this the overlay could be drawn beneath the web content that shares its
            // parent.
            webviewContainer.bringChildToFront(helpOverlay)
        }
    }

}
