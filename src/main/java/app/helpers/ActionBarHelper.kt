package app.helpers

import android.app.Activity

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    /** sets the activity's title, which accessibility services read out */
    @JvmStatic
    fun applyTitle(activity: Activity, title: CharSequence?) {
        activity.title = title
    }
}
