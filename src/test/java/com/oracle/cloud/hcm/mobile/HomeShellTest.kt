package com.oracle.cloud.hcm.mobile

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The web shell as home, against the stand-in server: sign-in, the drawer's sync and sign-out. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class HomeShellTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    /** Opens the shell on the account's home URL and signs in there as the browser would; returns the shell once the JWT is in. */
    private fun signedInShell(): WebActivity {
        // the server sends the browser on to the home URL, which starts the app's session
        val web = LearnServerProcess.signInOnWebPage()
        runBlocking { MyApp.getInstance().jwtTokenTask!!.await() }
        assertTrue(MyApp.getInstance().hasValidSession())
        return web
    }

    private fun registeredTokens(jwt: String): Int {
        val get = URL("https://localhost/fscmRestApi/resources/latest/deviceTokens?q=DeviceToken=device-token-1").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $jwt")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONArray("items").length()
    }

    @Test
    fun theDrawersSignOutDeregistersTheDeviceAndEndsTheSession() {
        val web = signedInShell()
        val jwt = MyApp.getInstance().getJwtToken()!!
        Robolectric.setupService(HCMFirebaseMessagingService::class.java).onNewToken("device-token-1")
        waitUntil { registeredTokens(jwt) == 1 }

        web.findViewById<View>(R.id.logoutBtn).performClick()
        val webView = web.findViewById<WebView>(ViewIds.webview)
        val signOut = shadowOf(webView).lastLoadedUrl
        assertEquals("https://localhost/oam/server/logout", signOut)
        // the browser sends the sign-out request with the session cookie, and the web view announces the page it loads
        val request = URL(signOut).openConnection() as HttpURLConnection
        request.setRequestProperty("Cookie", CookieManager.getInstance().getCookie("https://localhost"))
        assertEquals(302, request.responseCode)
        shadowOf(webView).webViewClient.onLoadResource(webView, signOut)
        assertFalse(MyApp.getInstance().hasValidSession())
        waitUntil { registeredTokens(jwt) == 0 }
    }

    @Test
    fun theDrawersSyncItemSyncsTheLearning() {
        val web = signedInShell()
        // what the post-login steps load: the user and the settings, learning on
        val settings = HcmMobileSettings("1", null, HcmMobileSettings.UserInfo("alex.morgan", null, null, null, null),
            HcmMobileSettings.ProfileOptions(null, null, null, null, eLearningEnabled = "Y"))
        MyApp.getInstance().run { saveSettings(settings); applySettings(settings) }
        val log = File("target/learn-server/server.log")
        val before = log.readLines().size
        web.findViewById<View>(ViewIds.syncBtn).performClick()
        waitUntil { log.readLines().drop(before).any { it.contains("/resources/latest/assignments") } }
    }
}
