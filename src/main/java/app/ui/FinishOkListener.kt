/*
 * A dialog click listener that ends its activity, whichever button was pressed.
 */
package app.ui

import android.app.Activity
import android.content.DialogInterface

/** Closes the activity with RESULT_OK. */
class FinishOkListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Set before finish so the calling activity receives OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
