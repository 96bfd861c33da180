package app.animation

import android.view.View

/**
 * View helpers shared by the screens.
 */
object ViewUtils {
    /** Runs action when the view is clicked. */
    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) = view.setOnClickListener { action() }
}
