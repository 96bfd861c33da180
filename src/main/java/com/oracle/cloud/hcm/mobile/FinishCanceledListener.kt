/*
 * A dialog button listener that ends the given activity with RESULT_CANCELED, whichever button was
 * pressed.
 */
package com.oracle.cloud.hcm.mobile

import android.app.Activity
import android.content.DialogInterface

/** Closes the activity with RESULT_CANCELED. */
class FinishCanceledListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The result is set before finish so that it reaches the caller.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
