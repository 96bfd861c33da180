/*
 * Fills the same progress-update error resource, with the item name for %1$@ and the error message
 * for %2$@. It wraps the result in a Ref.ObjectRef and posts a DownloadErrorTask to the UI thread,
 * so the context must be an Activity.
 */
package app.classroom.activity

import android.app.Activity
import android.content.Context

import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import kotlin.jvm.internal.Ref

class ProgressUpdateErrorNotifier(val context:Context):(String, String) -> Unit
{
    override fun invoke(itemName: String, errorMessage: String) {
        val app = MyApp.getInstance()
        var downloadError: String = app.getString(R.string.progress_update_error)
        downloadError = downloadError.replace("%1\$@", itemName, true)
        downloadError = downloadError.replace("%2\$@", errorMessage, true)
        (context as Activity).runOnUiThread(DownloadErrorTask(this, Ref.ObjectRef<String>().also { it.element = downloadError }))
    }
}
