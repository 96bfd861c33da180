package com.oracle.cloud.hcm.mobile

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.account.Account
import app.account.AccountManager
import app.animation.VersionManager
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp
import d.a.a.a.a.web.AuthHelper
import d.a.a.a.a.web.LoadUrlRunnable

/**
 * The web shell: shows the server's pages for the account in the extra current_account (else the
 * last one used), starting at its welcome page, which signs the user in first. Once a page of the
 * welcome path has loaded, the server session is up and the app's session starts.
 */
class WebActivity : AppCompatActivity() {

    lateinit var authHelper: AuthHelper
    private val viewCache = HashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val account = intent.getSerializableExtra("current_account") as? Account
            ?: AccountManager.getInstance(this).getLastAccount()
        title = account.name
        val webView = findCachedViewById(ViewIds.webview) as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = SignInClient()
        authHelper = AuthHelper(this, account, this)
        authHelper.url = "https://" + account.host + authHelper.authStore.welcomePath
        authHelper.loginInProgress = true
        LoadUrlRunnable(authHelper).run()
    }

    /** The view of this id, looked up once. */
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /** Follows the sign-in pages; the first welcome page loaded ends the sign-in. */
    inner class SignInClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val authStore: VersionManager = authHelper.authStore
            if (authHelper.loginInProgress && authStore.pathMatches(Uri.parse(url).path.orEmpty(), authStore.welcomePath)) {
                authHelper.loginInProgress = false
                authHelper.sessionActive = true
                MyApp.getInstance().onSessionStarted(authHelper.account)
            }
        }
    }
}
