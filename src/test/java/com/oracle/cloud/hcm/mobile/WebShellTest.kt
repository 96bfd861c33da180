/*
 * Exercises WebActivity, the web shell, under Robolectric. shell() configures the app, registers
 * the account and starts the activity with that account as the current_account extra, plus any
 * extras the caller adds. signedIn then reports the welcome page as finished, which these tests
 * treat as sign-in. The tests drive connectivity through onConnectivityChanged or real broadcasts
 * and check the alerts, started activities, loaded URLs, registered receivers and drawer buttons.
 * Singletons and Profile.current are cleared before every test, so settings from one test do not
 * reach the next.
 */
package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import app.animation.Labels
import app.animation.NetworkListener
import app.animation.NetworkType
import app.animation.NetworkUtil
import android.view.Gravity
import android.view.View
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.web.CustomDrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebShellTest {
    @Before
    fun freshProcess() {
        resetSingletons()
        // The drawer test sets Profile.current, so it is cleared here to keep every other test
        // starting with no profile.
        Profile.current = null
    }

    private val account = Account(1, "Work", "learn.example.com", "https://learn.example.com/hcmUI/faces/FuseMobileWelcome", "", ConfigSource.USER)

    /**
     * extras runs on the intent after current_account is put, so a caller can add extras or
     * overwrite that one; the default adds nothing.
     */
    private fun shell(account: Account = this.account, extras: Intent.() -> Unit = {}): WebActivity {
        managedConfiguration()
        AccountManager.getInstance(appContext).addAccount(account)
        val intent = Intent(appContext, WebActivity::class.java).putExtra("current_account", account).apply(extras)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /** The browser reached the server's welcome page: the sign-in is done. */
    private fun signedIn(web: WebActivity): WebView {
        val webView = web.findViewById<WebView>(ViewIds.webview)
        // Calls the client's onPageFinished directly with the welcome URL instead of loading a
        // page.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://learn.example.com/hcmUI/faces/FuseMobileWelcome")
        return webView
    }

    @Test
    fun closingTheShellStopsListeningForDownloads() {
        managedConfiguration()
        AccountManager.getInstance(appContext).addAccount(account)
        val shell = Robolectric.buildActivity(WebActivity::class.java, Intent(appContext, WebActivity::class.java).putExtra("current_account", account)).setup()
        // The receiver is captured before destroy, and === below matches that exact instance
        // rather than an equal one.
        val receiver = shell.get().downloadHandler.onCompleteReceiver
        fun listening() = shadowOf(appContext as android.app.Application).registeredReceivers.any { it.broadcastReceiver === receiver }
        assertTrue(listening())
        shell.destroy()
        assertFalse(listening())
    }

    @Test
    fun aDeepLinkOpensOnceSignedIn() {
        val web = shell { putExtra("deeplink", "https://learn.example.com/course/7") }
        // Before sign-in the WebView holds the account's URL; only after the welcome page finishes
        // does the deep link become the last URL loaded.
        assertEquals("https://learn.example.com/hcmUI/faces/FuseMobileWelcome", shadowOf(web.findViewById<WebView>(ViewIds.webview)).lastLoadedUrl)
        assertEquals("https://learn.example.com/course/7", shadowOf(signedIn(web)).lastLoadedUrl)
    }

    @Test
    fun aLostNetworkOffersOfflineWorkOnlyOnceSignedIn() {
        val web = shell()
        web.onConnectivityChanged(NetworkType.NOT_CONNECTED)
        idle()
        // Before sign-in the neutral button, which later opens offline work, is hidden in the
        // connection alert.
        assertEquals(android.view.View.GONE, latestAlert.getButton(DialogInterface.BUTTON_NEUTRAL).visibility)
        latestAlert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        signedIn(web)
        web.onConnectivityChanged(NetworkType.NOT_CONNECTED)
        idle()
        latestAlert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        // After sign-in the neutral button starts the offline home page, checked by the end of its
        // class name.
        assertTrue(shadowOf(web).nextStartedActivity.component!!.className.endsWith(".offline.OfflineHomePageActivity"))
    }

    @Test
    fun aLossAfterReturningOnlineIsReportedAgain() {
        val web = shell()
        web.onConnectivityChanged(NetworkType.NOT_CONNECTED)
        idle()
        latestAlert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        web.onConnectivityChanged(NetworkType.WIFI)
        idle()
        latestAlert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        web.onConnectivityChanged(NetworkType.NOT_CONNECTED)
        idle()
        // The third alert, after a return to Wi-Fi, again reports the lost connection; its message
        // ends in a newline.
        assertEquals(Labels.getLabel("connection_to_server_lost") + "\n", shadowOf(latestAlert).message.toString())
    }

    @Test
    fun aNetworkChangeReachesTheListenersOncePerChange() {
        // the device starts the manifest's process lifecycle provider, which tells the app it is in the foreground;
        // the shell then runs on the demo server, which answers every reachability check
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer::class.java)
        shell(Account(1, "Demo", "demo", "https://demo/hcmUI/faces/FuseMobileWelcome", "", ConfigSource.USER))
        // synchronizedList guards the list against an add and a read happening at the same time.
        val heard = java.util.Collections.synchronizedList(mutableListOf<NetworkType>())
        NetworkUtil.getInstance(appContext).registerMonitor("test", NetworkListener { heard.add(it) })
        val cm = shadowOf(appContext.getSystemService(ConnectivityManager::class.java))
        // Keeps the current network info so that it can be restored after it is cleared below.
        val mobile = appContext.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        fun broadcast() { appContext.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE")); idle() }

        cm.setActiveNetworkInfo(null)
        broadcast()
        waitUntil { heard == listOf(NetworkType.NOT_CONNECTED) }
        // A second broadcast with the network still absent; the final assertion shows it adds no
        // second NOT_CONNECTED.
        broadcast()
        Thread.sleep(6000)
        cm.setActiveNetworkInfo(mobile)
        broadcast()
        waitUntil { heard.size == 2 }
        // Exactly two entries: one per actual change, none for the repeated broadcast.
        assertEquals(listOf(NetworkType.NOT_CONNECTED, NetworkType.MOBILE), heard)
    }

    @Test
    fun theDrawerOffersSyncOnlyWhileLearningIsAvailableOffline() {
        // Set before the shell is built, so the activity is created with offline learning turned
        // off.
        Profile.current = HcmMobileSettings("1", null, null, HcmMobileSettings.ProfileOptions(null, null, null, null, offlineLearningEnabled = "N"))
        val web = shell()
        idle()
        (web.findViewById<View>(ViewIds.drawerLayout) as CustomDrawerLayout).openDrawer(Gravity.END, false)
        assertEquals(View.GONE, web.findViewById<View>(ViewIds.syncBtn).visibility)
    }
}
