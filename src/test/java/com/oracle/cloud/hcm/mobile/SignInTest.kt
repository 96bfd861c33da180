/*
 * Robolectric tests that drive sign-in, sign-out and a second sign-in, a failed sign-in, and the
 * share screen's external-learning request against a local learning server.
 * LearnServerProcess.start() starts that server once for the class, and resetSingletons() runs
 * before each test so every test begins as a new process would. Tests sign in through the web page
 * and use waitUntil, which pumps the main looper for up to 20 s, to wait for background work to
 * land. They check results on screen or read the server's REST resources with the session's JWT
 * through get() and registeredTokens.
 */
package com.oracle.cloud.hcm.mobile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.EditText
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import app.ui.ViewIds
import com.google.firebase.provider.FirebaseInitProvider
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.HttpURLConnection
import java.net.URL

/**
 * With ConscryptMode OFF, Robolectric uses the JVM's own TLS provider rather than Conscrypt for
 * the HTTPS calls to localhost.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    /**
     * Drops singletons that still hold the previous test's Application and preferences.
     */
    @Before
    fun freshProcess() = resetSingletons()

    /** Signs in to the stand-in as alex.morgan through the web shell, as the user would; returns once the JWT is there. */
    private fun signIn(): MyApp {
        // the process starts the manifest's providers: Firebase's sets up the default app from the app's resources
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        LearnServerProcess.signInOnWebPage()
        val app = MyApp.getInstance()
        // Blocks until the token task finishes; the !! makes the test fail at once if sign-in
        // started no token task.
        runBlocking { app.jwtTokenTask!!.await() }
        assertNotNull(app.getJwtToken())
        return app
    }

    private fun get(path: String, jwt: String): JSONObject {
        val get = URL("https://localhost$path").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $jwt")
        // The body is read whole; for a status of 400 or above inputStream throws, which fails the
        // calling test.
        return JSONObject(get.inputStream.bufferedReader().readText())
    }

    @Test
    fun signingInOnTheWebPageStartsTheSessionAndRegistersTheDevice() {
        // The list is synchronized because exceptions can arrive from several threads; the test
        // ends by requiring it to be empty.
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        val app = signIn()
        // once the post-login steps have set up push, Firebase hands the messaging service a new token
        waitUntil { app.notificationsEnabled }
        // The service is built as Android would create it, and onNewToken is called directly with
        // a fixed token in place of Firebase's own callback.
        Robolectric.setupService(HCMFirebaseMessagingService::class.java).onNewToken("device-token-1")
        // registered with the server for the signed-in user
        waitUntil { registeredTokens(app.getJwtToken()!!, "device-token-1") == 1 }
        // Comparing with an empty list prints any collected throwables in the failure message.
        assertEquals(emptyList<Throwable>(), thrown)
    }

    @Test
    fun signingOutAndInAgainOnTheSameShellStartsASessionAndASync() {
        // The returned screen is kept so that sign-out and the second sign-in happen on the same
        // shell.
        val web = LearnServerProcess.signInOnWebPage()
        waitUntil { MyApp.getInstance().sessionActive }
        // The first sync brings down the assignments that playFromClassDetails looks up through
        // AssignmentsViewModel.
        LearnServerProcess.sync()
        // offline, both chapters of a tutorial shown: queued for the next sync
        val network = shadowOf(appContext.getSystemService(ConnectivityManager::class.java))
        // The current network info is saved first so it can be restored after the offline part.
        val online = appContext.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // The shadow now reports a disconnected Wi-Fi network as the active one.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // playFromClassDetails opens class details for assignment 300100007005 on that activity
        // and taps play; the activity that starts is then built as the tutorial screen.
        val tutorial = Robolectric.buildActivity(TutorialDetailsActivity::class.java, shadowOf(playFromClassDetails(300100007005, "Using the Learning App")).nextStartedActivity).setup().get()
        tutorial.findViewById<View>(ViewIds.moreActions).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.nextDialogButton).performClick()
        // Two rows in tutorialSectionSyncDao, one for each chapter shown, confirm that both were
        // queued while offline.
        waitUntil { LearnServerProcess.inBackground { it.tutorialSectionSyncDao.loadAll().orEmpty().size } == 2 }
        // Back online before sign-out, so the next session's sync can reach the server.
        network.setActiveNetworkInfo(online)
        // the drawer's sign-out: the server's sign-out page sends the browser on to its success page
        web.findViewById<View>(R.id.logoutBtn).performClick()
        val webView = web.findViewById<WebView>(ViewIds.webview)
        // The success page's URL is passed straight to onPageFinished, as the web view would
        // report it after the redirect.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://localhost/oam_logout_success")
        // Checks that sign-out took effect before signing in again on the same screen.
        assertNull(MyApp.getInstance().session)
        LearnServerProcess.signInOnWebPage(web)
        waitUntil { MyApp.getInstance().sessionActive }
        // the new session's own sync uploads them, with no sync button
        waitUntil { LearnServerProcess.serverStatus(300100007005, 300100005041) == "ORA_ASSN_TASK_COMPLETED" }
    }

    @Test
    fun aWrongPasswordShowsTheSignInPageAgain() {
        // An empty managed configuration, as a device with none would give; Robolectric would
        // otherwise answer null.
        managedConfiguration()
        // The account points at the local server's welcome page; it is saved before WebActivity
        // starts with it in the current_account extra.
        val account = Account(1, "Stand-in", "localhost", "https://localhost/hcmUI/faces/FuseMobileWelcome", "", ConfigSource.USER)
        AccountManager.getInstance(appContext).addAccount(account)
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(appContext, WebActivity::class.java).putExtra("current_account", account)).setup().get()
        val webView = web.findViewById<WebView>(ViewIds.webview)
        // the browser posts the form; it reports an error status of the page, then the page
        val post = URL("https://localhost/signin").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("username=sam.rivera&password=welcome".toByteArray()) }
        val client = shadowOf(webView).webViewClient
        // The HTTP error callback is sent only for a status of 400 or above, with a request that
        // looks like a main-frame POST made with a user gesture.
        if (post.responseCode >= 400) client.onReceivedHttpError(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://localhost/signin")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, WebResourceResponse("text/html", "utf-8", post.responseCode, post.responseMessage, emptyMap(), null))
        // For an error status the body is read from errorStream, because inputStream throws in
        // that case.
        val page = (if (post.responseCode >= 400) post.errorStream else post.inputStream).bufferedReader().readText()
        client.onPageFinished(webView, "https://localhost/signin")
        // Runs the main-looper tasks that the callbacks posted before anything is checked.
        idle()
        // The page text is the failure message, so a failing run shows what the server returned;
        // it must be the sign-in form again, with the wrong-password notice.
        assertTrue(page, "id=\"signin\"" in page && "wrong password" in page)
        // A wrong password must neither raise a dialog nor start a session.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(MyApp.getInstance().session)
    }

    @Test
    fun aSharedLinkIsRequestedAsExternalLearning() {
        val app = signIn()
        // The extras carry the shared item's title under the key tile and its link under url.
        val share = Robolectric.buildActivity(ShareActivity::class.java, Intent(appContext, ShareActivity::class.java)
            .putExtra("tile", "Negotiation basics").putExtra("url", "https://videos.example.com/negotiation")).setup().get()
        val submit = share.findViewById<View>(ViewIds.shareButton)
        // With an empty title the submit button must be disabled; entering the title and choosing
        // request enables it.
        share.findViewById<EditText>(ViewIds.title_value).setText("")
        assertFalse(submit.isEnabled)
        share.findViewById<EditText>(ViewIds.title_value).setText("Negotiation basics")
        share.findViewById<View>(ViewIds.request_button).performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The ?. keeps waiting while no dialog exists; success is an alert whose message equals
        // external_learning_success_message.
        waitUntil { ShadowDialog.getLatestDialog()?.let { shadowOf(it as android.app.AlertDialog).message?.toString() } == share.getString(R.string.external_learning_success_message) }
        // Exactly one learning record with that title must then exist on the server for the
        // signed-in user.
        assertEquals(1, get("/hcmRestApi/resources/latest/learnerLearningRecords?q=learningItemTitle=Negotiation%20basics", app.getJwtToken()!!).getJSONArray("items").length())
    }

    @Test
    fun switchingToRecordAsksForTheCompletionDateAgain() {
        signIn()
        val share = Robolectric.buildActivity(ShareActivity::class.java, Intent(appContext, ShareActivity::class.java)
            .putExtra("tile", "Negotiation basics").putExtra("url", "https://videos.example.com/negotiation")).setup().get()
        share.findViewById<EditText>(ViewIds.title_value).setText("Negotiation basics")
        share.findViewById<View>(ViewIds.request_button).performClick()
        // Tapping the completed-date row opens a date picker; its positive button accepts the date
        // already set in it.
        share.findViewById<View>(ViewIds.completed_date_container).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(share.findViewById<View>(ViewIds.shareButton).isEnabled)
        // With a date set under request, submit is enabled; switching to record must disable it
        // again until a completion date is given.
        share.findViewById<View>(ViewIds.record_button).performClick()
        assertFalse(share.findViewById<View>(ViewIds.shareButton).isEnabled)
    }

    /**
     * Counts the server's device-token records that match token for the user of jwt; token goes
     * into the query without encoding.
     */
    private fun registeredTokens(jwt: String, token: String) =
        get("/fscmRestApi/resources/latest/deviceTokens?q=DeviceToken=$token", jwt).getJSONArray("items").length()
}
