/*
 * Shows the home-navigation hint in a WebActivity in one of two ways. With touch exploration on,
 * it speaks the back-button and edge-swipe hints and records the hint as shown. Otherwise it
 * slides up the help overlay and attaches a listener that holds this action.
 */
package app.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.accessibility.announce
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.WebActivity

class ShowTouchHintAction(val mActivity: WebActivity) : () -> Unit {

    override fun invoke() {
        val accessMgr = mActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessMgr.isTouchExplorationEnabled) {
            val msg = mActivity.getString(R.string.back_button_to_return_home) + "\n" +
                    mActivity.getString(R.string.toolbar_edge_swipe)
            announce(mActivity, msg)
            // The hint is recorded as shown only in this spoken branch.
            mActivity.setHomeHintShown(true)
        } else {
            val animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up)
            val help = mActivity.findViewById<ConstraintLayout>(ViewIds.helpOverlay)
            help.startAnimation(animation1)
            animation1.setAnimationListener(HelpOverlayAnimationListener(this))
        }
    }
}
