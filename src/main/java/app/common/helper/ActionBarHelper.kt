package app.common.helper

import android.net.Uri
import com.oracle.cloud.hcm.mobile.app.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's shared helpers as this package imports them; each hands on to the library function it
 * stands for.
 */
object ActionBarHelper {

    @JvmStatic
    fun launchInBackground(block: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.IO) { block() }

    /** url is a page of the current account's server. */
    @JvmStatic
    fun isHcmUrl(url: String?): Boolean {
        val host = MyApp.getInstance().hostName ?: return false
        return url != null && Uri.parse(url).host.equals(host, ignoreCase = true)
    }
}
