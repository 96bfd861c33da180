package app.core.mobile.ui.common

import android.app.Activity
import android.view.View

/** Cancel on the share screen: closes it without submitting (the result stays RESULT_CANCELED). */
class CancelListener(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
