/*
 * Builds the progress-update error text from a string resource, putting the item name into the
 * %1$@ placeholder and the error message into %2$@. It then posts an ItemErrorTask with that text
 * to the UI thread. The context must be an Activity, or the cast throws.
 */
package app.classroom.activity

import android.app.Activity
import android.content.Context

import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp

class ProgressUpdateErrorDialogNotifier(val context: Context):(String, String) -> Unit{

    override fun invoke(itemName: String, errorMessage: String) {
        val app = MyApp.getInstance()
        var progressUpdateError: String = app.getString(R.string.progress_update_error)
        progressUpdateError =
            progressUpdateError.replace("%1\$@", itemName, true)
        progressUpdateError =
            progressUpdateError.replace("%2\$@", errorMessage, true)
        (context as Activity).runOnUiThread(ItemErrorTask(this, progressUpdateError))
    }
}
