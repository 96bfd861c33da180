package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.webkit.CookieManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() = resetSingletons()

    /** What the browser does on the stand-in's sign-in page: post the form, keep the session cookie. */
    private fun signInAsBrowser(user: String): String {
        val post = URL("https://localhost/signin").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("username=$user&password=Welcome1".toByteArray()) }
        assertEquals(302, post.responseCode)
        post.headerFields["Set-Cookie"]!!.forEach { CookieManager.getInstance().setCookie("https://localhost", it) }
        return URL(URL("https://localhost/"), post.getHeaderField("Location")).toString()
    }

    /** Signs in to the stand-in as alex.morgan through the web shell, as the user would; returns once the JWT is there. */
    private fun signIn(): MyApp {
        managedConfiguration()
        val account = Account(1, "Stand-in", "localhost", "https://localhost/hcmUI/faces/FuseMobileWelcome", "", ConfigSource.USER)
        AccountManager.getInstance(appContext).addAccount(account)
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(appContext, WebActivity::class.java).putExtra("current_account", account)).setup().get()
        val webView = web.findViewById<WebView>(ViewIds.webview)
        assertEquals("https://localhost/hcmUI/faces/FuseMobileWelcome", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.onPageFinished(webView, signInAsBrowser("alex.morgan"))
        val app = MyApp.getInstance()
        runBlocking { app.jwtTokenTask!!.await() }
        assertNotNull(app.getJwtToken())
        return app
    }

    private fun get(path: String, jwt: String): JSONObject {
        val get = URL("https://localhost$path").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $jwt")
        return JSONObject(get.inputStream.bufferedReader().readText())
    }

    @Test
    fun signingInOnTheWebPageStartsTheSessionAndRegistersTheDevice() {
        val app = signIn()
        // a new push token is registered with the server for the signed-in user
        Robolectric.setupService(HCMFirebaseMessagingService::class.java).onNewToken("device-token-1")
        waitUntil { registeredTokens(app.getJwtToken()!!, "device-token-1") == 1 }
    }

    @Test
    fun aSharedLinkIsRequestedAsExternalLearning() {
        val app = signIn()
        val share = Robolectric.buildActivity(ShareActivity::class.java, Intent(appContext, ShareActivity::class.java)
            .putExtra("tile", "Negotiation basics").putExtra("url", "https://videos.example.com/negotiation")).setup().get()
        val submit = share.findViewById<View>(ViewIds.shareButton)
        share.findViewById<EditText>(ViewIds.title_value).setText("")
        assertFalse(submit.isEnabled)
        share.findViewById<EditText>(ViewIds.title_value).setText("Negotiation basics")
        share.findViewById<View>(ViewIds.request_button).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { shadowOf(it as android.app.AlertDialog).message?.toString() } == share.getString(R.string.external_learning_success_message) }
        assertEquals(1, get("/hcmRestApi/resources/latest/learnerLearningRecords?q=learningItemTitle=Negotiation%20basics", app.getJwtToken()!!).getJSONArray("items").length())
    }

    private fun registeredTokens(jwt: String, token: String) =
        get("/fscmRestApi/resources/latest/deviceTokens?q=DeviceToken=$token", jwt).getJSONArray("items").length()
}
