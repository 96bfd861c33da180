/*
 * Animator update listener that copies each frame's Int value into the view's layout height.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class AnimatedHeightListener(private val v: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        val layoutParams = v.layoutParams
        layoutParams.height = height
        // Assigning the params back makes the view request a layout with the new height.
        v.layoutParams = layoutParams
    }
}
