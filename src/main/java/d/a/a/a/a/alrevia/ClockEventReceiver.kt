/*
 * Reacts to two web clock broadcast actions, compared ignoring case. If the owning view model is
 * resumed, it stops the refresh indicator and rebuilds adapter data in a coroutine; otherwise it
 * sets downloadCompleted.
 */
package d.a.a.a.a.alrevia

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.shared.platform.ui.common.helpers.ActionBarHelper
import com.oracle.cloud.hcm.mobile.alrevia.ui.AlreViaHomeActivityViewModel

class ClockEventReceiver(private val owner: AlreViaHomeActivityViewModel) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null intent the safe call yields null, and null never equals a non-null action,
        // so the intent is ignored.
        if (intent?.action.equals("WEB_CLOCK_EVENT_ADDED", true) ||
            intent?.action.equals("WEB_CLOCK_DATA_DOWNLOAD_COMPLETE", true)) {
                // Refresh right away while the screen is resumed, otherwise remember it for later
                if (owner.isResumed()) {
                    owner.swipeRefreshLayoutRefreshing.value=false
                    ActionBarHelper.launchCoroutine { owner.prepareAdapterData() }
                }else{
                    owner.downloadCompleted = true
                }
        }
    }
}
