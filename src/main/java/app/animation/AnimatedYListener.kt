/*
 * Animator update listener that moves a view vertically, setting its y to each frame's Int value
 * as a float.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View

class AnimatedYListener(private val v:View):
    ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation:ValueAnimator){
        animation.let{
            val y=it.animatedValue as Int
            v.y=y.toFloat()
        }
    }
}
