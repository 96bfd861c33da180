package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.account.Account
import app.account.AccountManager
import app.animation.DialogHelper
import app.animation.NetworkListener
import app.animation.NetworkType
import app.animation.NetworkUtil
import app.animation.VersionManager
import app.animation.ViewUtils
import app.download.info.DelegatingWebViewClient
import app.download.info.DownloadInfo
import app.download.info.PopupChromeClient
import app.download.info.WebDownloadHandler
import app.sync.SyncService
import app.ui.DrawerSyncListener
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.web.CustomDrawerLayout
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import d.a.a.a.a.web.AuthHelper
import d.a.a.a.a.web.FingerprintAuthHelper
import d.a.a.a.a.web.LoadUrlRunnable

/**
 * The web shell: shows the server's pages for the account in the extra current_account (else the
 * last one used), starting at its welcome page, which signs the user in first. Once a page of the
 * welcome path has loaded, the server session is up and the app's session starts.
 * Then it is the home: a deep link (extra deeplink) opens, a share (from_share_manager, tile, url)
 * goes on to the share screen; the end drawer holds sync, learn, settings, accounts and sign-out;
 * window.open pages slide up over the page (PopupChromeClient), downloads go to DownloadManager
 * (WebDownloadHandler); losing the server asks to stay or work offline, its return to reload.
 */
class WebActivity : AppCompatActivity(), DelegatingWebViewClient.ClientDelegate, PopupChromeClient.PopupChromeDelegate,
    WebDownloadHandler.Delegate, NetworkListener {

    lateinit var authHelper: AuthHelper
    private val viewCache = HashMap<Int, View>()
    lateinit var downloadHandler: WebDownloadHandler
    lateinit var chromeClient: PopupChromeClient
    /** A connection dialog is up. */
    var alertShowing = false
    /** The server was lost: the page reloads once it is back. */
    var pendingReload = false
    /** The server-restored dialog is up; the connection-lost one may be up beneath it. */
    private var restoredShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val account = intent.getSerializableExtra("current_account") as? Account
            ?: AccountManager.getInstance(this).getLastAccount()
        title = account.name
        val webView = findCachedViewById(ViewIds.webview) as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        downloadHandler = WebDownloadHandler.create(this, "WA")
        webView.setDownloadListener(downloadHandler)
        chromeClient = PopupChromeClient.create(this, findCachedViewById(ViewIds.popup_container) as LinearLayout, downloadHandler, "WA")
        webView.webChromeClient = chromeClient
        webView.webViewClient = SignInClient()
        setUpDrawer()
        authHelper = AuthHelper(this, account, this)
        authHelper.url = "https://" + account.host + authHelper.authStore.welcomePath
        authHelper.pendingUrl = intent.getStringExtra("deeplink") ?: ""
        if (intent.getBooleanExtra("AUTO_LOGIN", true)) {
            authHelper.loginInProgress = true
            LoadUrlRunnable(authHelper).run()
        }
    }

    /** A deep link or notification (extra deeplink) while the shell is up: asked for once signed in. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val url = intent.getStringExtra("deeplink") ?: return
        if (authHelper.loginInProgress || !authHelper.sessionActive) {
            authHelper.pendingUrl = url
        } else {
            AlertDialog.Builder(this).setTitle(R.string.open_url).setMessage(url)
                .setPositiveButton(android.R.string.ok, UrlOpenClickListener(url, this))
                .setNegativeButton(R.string.cancel, null).show()
        }
    }

    override fun onResume() {
        super.onResume()
        NetworkUtil.getInstance(this).registerMonitor(TAG, this)
    }

    override fun onPause() {
        NetworkUtil.getInstance(this).unregisterMonitor(TAG)
        super.onPause()
    }

    override fun onDestroy() {
        // The download handler's completion receiver was registered on this activity.
        unregisterReceiver(downloadHandler.onCompleteReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        val drawer = findCachedViewById(ViewIds.drawerLayout) as CustomDrawerLayout
        val webView = findCachedViewById(ViewIds.webview) as WebView
        when {
            drawer.isDrawerOpen(Gravity.END) -> drawer.closeDrawer(Gravity.END)
            chromeClient.hasPopUpWebView() -> chromeClient.closePopup(true, false)
            webView.canGoBack() -> webView.goBack()
            else -> super.onBackPressed()
        }
    }

    private fun setUpDrawer() {
        (findCachedViewById(ViewIds.drawerLayout) as CustomDrawerLayout).addDrawerListener(DrawerSyncListener(this))
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.syncBtn)!!) { SyncService.getInstance().syncAssignments() }
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.settingsBtn)!!) {
            startActivity(Intent(this, AppPreferencesActivity::class.java))
        }
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.learnBtn)!!) { openLearningNative() }
        ViewUtils.setOnClickAction(findCachedViewById(R.id.accountsBtn)!!, MultipleAccountsAction(0, this))
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.closeButton)!!, MultipleAccountsAction(1, this))
        // the server's sign-out page: loading it de-registers the device token and ends the session (SignInClient)
        ViewUtils.setOnClickAction(findCachedViewById(R.id.logoutBtn)!!) { openUrl("https://" + authHelper.account.host + "/oam/server/logout") }
    }

    fun preferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

    /** Signs out and goes back to the account list to pick another account. */
    fun switchAccount() {
        MyApp.getInstance().logout(true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /** Closes the drawer the account actions are offered in. */
    fun dismissPrompt() {
        (findCachedViewById(ViewIds.drawerLayout) as CustomDrawerLayout).closeDrawer(Gravity.END)
    }

    fun openUrl(url: String) {
        (findCachedViewById(ViewIds.webview) as WebView).loadUrl(url)
    }

    fun reload() {
        (findCachedViewById(ViewIds.webview) as WebView).reload()
    }

    fun showProgress(show: Boolean) {
        findCachedViewById(ViewIds.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Asks to stay or to work offline (OfflineHomePageActivity; offered once signed in), behind the
     * fingerprint when the server's OfflineLearnAuthMode says FINGERPRINT.
     */
    private fun showConnectionLost(message: String) {
        if (alertShowing) return
        alertShowing = true
        pendingReload = true
        DialogHelper.INSTANCE.showConnectionLostDialog(this, message, !MyApp.getInstance().hasValidSession(),
            WebDialogClickListener(0, this), { _, _ ->
                alertShowing = false
                val offline = Intent().setClassName(this, "$packageName.offline.OfflineHomePageActivity")
                if (!Profile.offlineAuthMode.isFingerprint()) startActivity(offline) else {
                    // the key the fingerprint unlocks, made while still signed in
                    FingerprintAuthHelper.cipherKeyHelper.generateKey(true)
                    FingerprintAuthHelper(this).authenticate(object : FingerprintAuthHelper.AuthCallback {
                        override fun onAuthenticated(cryptoObject: m0.h.h.a.b.b_2?) = startActivity(offline)
                        override fun onError(reason: String) {}
                    })
                }
            })
    }

    override fun onConnectivityChanged(networkType: NetworkType) {
        runOnUiThread {
            if (networkType == NetworkType.NOT_CONNECTED) {
                showConnectionLost("")
            } else if (pendingReload && !restoredShowing) {
                alertShowing = true
                restoredShowing = true
                DialogHelper.INSTANCE.showServerRestoredDialog(this,
                    { d, w -> restoredShowing = false; WebDialogClickListener(0, this).onClick(d, w) },
                    { d, w -> restoredShowing = false; WebDialogClickListener(1, this).onClick(d, w) })
            }
        }
    }

    // DelegatingWebViewClient.ClientDelegate
    override fun showProgress() = showProgress(true)

    override fun hideProgress() = showProgress(false)

    override fun onLoadError(isMain: Boolean, code: Int, desc: String?, url: String?) {
        if (isMain) showConnectionLost(desc ?: "")
    }

    /** The app's own scheme asks for the native Learn home. */
    override fun openLearningNative() {
        startActivity(Intent().setClassName(this, "$packageName.learnnative.LearnHomeActivity"))
    }

    /** The server's sign-out page: the app's session ends; the page goes on to the sign-in, which starts the next one. */
    override fun onLogout() {
        MyApp.getInstance().logout(false)
        authHelper.cancelLogin()
        authHelper.loginInProgress = true
    }

    // PopupChromeClient.PopupChromeDelegate
    override fun onPopupVisibilityChanged(isVisible: Boolean) {}

    override fun onTitleChanged(title: String?) {}

    override fun onFileChooserRequested(multiple: Boolean) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        startActivityForResult(Intent.createChooser(pick, null), FILE_CHOOSER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != FILE_CHOOSER) return
        val clip = data?.clipData
        val uris = when {
            resultCode != RESULT_OK -> null
            clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
            else -> data?.data?.let { arrayOf(it) }
        }
        chromeClient.fireCallback(uris)
    }

    override fun onPageProgress(newProgress: Int) {}

    override fun onPopupOpening() {}

    // WebDownloadHandler.Delegate
    override fun getCurrentUrl(): String = (findCachedViewById(ViewIds.webview) as WebView).url ?: ""

    override fun handleAlreadyDownloaded(alreadyDownloaded: DownloadInfo, contentUri: Uri, mime: String?) {
        hideProgress()
        downloadHandler.openDownloadedAttachment(this, contentUri, mime ?: "*/*")
    }

    override fun resetState() {
        chromeClient.forceDismiss()
    }

    /** The view of this id, looked up once. */
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /**
     * Follows the sign-in pages; the first welcome page loaded ends the sign-in. The rest of the
     * page events (errors, the app's scheme, intent: links, sign-out) go to this activity.
     */
    inner class SignInClient : DelegatingWebViewClient() {
        init {
            context = this@WebActivity
            delegate = this@WebActivity
            networkManager = NetworkUtil.getInstance(this@WebActivity)
            popupChrome = chromeClient
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val authStore: VersionManager = authHelper.authStore
            if (authHelper.loginInProgress && authStore.pathMatches(Uri.parse(url).path.orEmpty(), authStore.welcomePath)) {
                authHelper.loginInProgress = false
                authHelper.sessionActive = true
                MyApp.getInstance().onSessionStarted(authHelper.account)
                onSignedIn()
            }
        }
    }

    /** Opens what the intent asked for once signed in: a deep link, or the share screen. */
    private fun onSignedIn() {
        if (authHelper.pendingUrl.isNotEmpty()) {
            openUrl(authHelper.pendingUrl)
            authHelper.pendingUrl = ""
        }
        if (intent.getBooleanExtra("from_share_manager", false)) {
            startActivity(Intent().setClassName(this, "$packageName.ShareActivity")
                .putExtra("tile", intent.getStringExtra("tile")).putExtra("url", intent.getStringExtra("url")))
        }
    }

    companion object {
        const val TAG = "WebActivity"
        const val FILE_CHOOSER = 2
    }
}
