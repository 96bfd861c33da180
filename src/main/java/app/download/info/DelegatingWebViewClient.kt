/*
 * Routes a WebView's page, error and navigation callbacks to a ClientDelegate, which owns the
 * progress indicator, error display, native learning screen and logout handling. Page starts show
 * progress, while page finishes and errors hide it. A popup client skips URLs that
 * ActionBarHelper.isHcmUrl accepts. Non-network URLs are consumed here, either as the app's custom
 * scheme or as an external browsable intent, and network URLs are blocked while NetworkUtil
 * reports offline. Every finished page and loaded resource goes through checkLogout.
 * Factory.create fills the lateinit fields and should be used to build instances.
 */
package app.download.info

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.preference.PreferenceManager
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.animation.NetworkUtil
import app.common.helper.ActionBarHelper
import app.core.util.FileLogger
import app.core.util.PreferenceWriter.writeString
import app.notification.push.deviceDeregisterCoroutine
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService

open class DelegatingWebViewClient : WebViewClient() {

    /**
     * Must be set before the WebView fires any callback; create only assigns it when the context
     * implements ClientDelegate, otherwise the caller has to set it or the first callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: ClientDelegate
    lateinit var context: Context
    lateinit var networkManager: NetworkUtil
    var isPopup = false
    var popupChrome: PopupChromeClient? = null
    /**
     * Timestamp taken at construction, so two clients made in the same millisecond share a name.
     */
    var debugName = "WVC[${System.currentTimeMillis()}]"
    var parentDebugName = ""

    override fun onPageFinished(view: WebView, cleanUrl: String) {
        super.onPageFinished(view, cleanUrl)
        val url = cleanUrl
        val debugInfo = "$debugName:$parentDebugName >>> [$isPopup] onPage FINISH - $cleanUrl"
        delegate.hideProgress()
        // Only the first matching branch runs, so a logout-success URL is repainted and still
        // reaches onPageFinished2 and checkLogout, even in a popup.
        when {
            url.contains("/oam_logout_success") -> {
                view.evaluateJavascript("document.body.style.backgroundColor='white';") {}
            }
            // Popups stop here, so the delegate never sees finished isHcmUrl pages from a popup
            // and checkLogout is skipped for them.
            ActionBarHelper.isHcmUrl(url) && (isPopup) -> return
        }
        delegate.onPageFinished2(cleanUrl)
        checkLogout(url)
    }

    override fun onPageStarted(view: WebView?, cleanUrl: String?, favicon: Bitmap?) {
        super.onPageStarted(view, cleanUrl, favicon)
        val url = cleanUrl
        val debugInfo = "$debugName:$parentDebugName >>> [$isPopup] onPage START - $url"
        when {
            // For isHcmUrl pages progress is hidden; a non-popup then falls through to
            // showProgress, so only popups end with progress hidden.
            ActionBarHelper.isHcmUrl(url) -> {
                delegate.hideProgress()
                val debugMsg = "$debugName:$parentDebugName >>> [$isPopup] [$popupChrome] onPageStarted... [$cleanUrl]"
                if (isPopup) {
                    return
                }
            }
        }
        delegate.showProgress()
    }

    /** Legacy variant of [onReceivedError] */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, errorUrl: String?) {
        super.onReceivedError(view, errorCode, description, errorUrl)
        val errorStr = "$debugName:$parentDebugName >>> onReceivedError - OLD -- $errorCode : $description : $errorUrl"
        delegate.hideProgress()
        when {
            // While popupChrome has a popup WebView open, errors are not reported.
            popupChrome?.hasPopUpWebView() == true -> return
            errorUrl != null && description != null && isAttachmentDownloadError(errorUrl, errorCode, description) -> return
            else -> delegate.onLoadError(true, errorCode, description, errorUrl)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val errorStr = "$debugName:$parentDebugName >>> onReceivedHttpError - NEW -- ?${request?.isForMainFrame}-[${request?.url}] [${errorResponse?.statusCode}]=[${errorResponse?.reasonPhrase}]"
        delegate.hideProgress()
        // A null request reports nothing, though progress was already hidden above.
        request?.let {
            when {
                popupChrome?.hasPopUpWebView() == true -> return
                else -> {
                    val response = errorResponse as WebResourceResponse
                    delegate.onLoadError(it.isForMainFrame, response.statusCode, response.reasonPhrase, it.url.toString())
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Only non-network URLs are intercepted here; http and https go to the popup and offline
        // handling below.
        if (url != null && !URLUtil.isNetworkUrl(url)) {
            try {
                // Any URL with the custom scheme prefix is consumed, but only the exact
                // learningNative action reaches the delegate; other actions are silently dropped.
                if (url.startsWith("oraclehcmcloud")) {
                    if (url == "oraclehcmcloud://action?open=learningNative") {
                        delegate.openLearningNative()
                    }
                    return true
                }
                // Hands every other scheme to an external activity, for example a mailto or tel
                // link.
                val intent = parseBrowsableIntent(url)
                val debugMsg = "$debugName:$parentDebugName >>> INTENT TO OPEN [$intent] ..."
                context.startActivity(intent)
                return true
            } catch (ex: Exception) {
                // On a parse or start failure nothing is rethrown and control falls through, so an
                // online device returns false and lets the WebView try the URL itself.
                val errorStr = "$debugName:$parentDebugName >>> exception parsing/resolving request... $ex"
            }
        }
        // A popup client forwards every navigation that reaches this point to popupChrome.
        if (isPopup) {
            popupChrome?.openPopup()
        }
        // Returning true cancels the load, so every navigation that reaches this point is blocked
        // while offline; for example, isOnline false gives true.
        return !networkManager.isOnline
    }

    /** API23+ */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val errorStr = "$debugName:$parentDebugName >>> onReceivedError - NEW -- ${request?.url} / MAIN?[${request?.isForMainFrame}] -- err:[${error?.errorCode}] ${error?.description}"
        delegate.hideProgress()
        request?.let {
            when {
                // Checks run in order: open popup, cache miss, unknown scheme, then attachment
                // failure; only what passes all four reaches onLoadError.
                popupChrome?.hasPopUpWebView() == true -> return
                // cache-miss and unknown-scheme errors are not reported to the delegate
                error != null && error.errorCode == ERROR_UNKNOWN && error.description == "net::ERR_CACHE_MISS" -> return
                error != null && error.errorCode == ERROR_UNSUPPORTED_SCHEME && error.description == "net::ERR_UNKNOWN_URL_SCHEME" -> return
                isAttachmentDownloadError(it.url.toString(), (error as WebResourceError).errorCode, error.description.toString()) -> return
                else -> delegate.onLoadError(it.isForMainFrame, error.errorCode, error.description.toString(), it.url.toString())
            }
        }
    }

    /** API24+ */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url
        if (request != null && url != null && !URLUtil.isNetworkUrl("${request.url}")) {
            try {
                // Matches on the parsed scheme exactly, whereas the legacy overload matches any
                // URL starting with the prefix.
                if (url.scheme == "oraclehcmcloud") {
                    val action = "${request.url}"
                    if (action == "oraclehcmcloud://action?open=learningNative") {
                        delegate.openLearningNative()
                    }
                    return true
                }
                val intent = parseBrowsableIntent(request.url.toString())
                val debugMsg = "$debugName:$parentDebugName >>> INTENT TO OPEN [$intent] ..."
                context.startActivity(intent)
                return true
            } catch (ex: Exception) {
                val errorStr = "$debugName:$parentDebugName >>> exception parsing/resolving request... $ex"
            }
        }
        if (isPopup) {
            popupChrome?.openPopup()
        }
        return !networkManager.isOnline
    }

    /**
     * Adding CATEGORY_BROWSABLE and clearing component and selector means the intent resolves only
     * through intent filters of browsable activities, not to a component named inside the URI.
     */
    private fun parseBrowsableIntent(uri: String): Intent {
        val intent = Intent.parseUri(uri, 0)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        return intent
    }

    /**
     * True only when all three match, for example an ADFAttachmentHelper URL with ERROR_UNKNOWN
     * and net::ERR_FAILED.
     */
    private fun isAttachmentDownloadError(url: String, errorCode: Int, description: String): Boolean {
        return url.contains("ADFAttachmentHelper") && errorCode == ERROR_UNKNOWN && description.equals("net::ERR_FAILED")
    }

    private fun checkLogout(logoutUrl: String?): Unit {
        val url = logoutUrl as String
        // Deregistration runs only for the server logout path, not for the logout-success page.
        if (url.contains("/oam/server/logout")) {
            val context = MyApp.getInstance()
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // A missing token becomes "" and is still sent for deregistration.
            val deviceToken = sharedPreferences.getString("device_token", "") ?: ""
            // De-Register token asynchronously
            if (HCMFirebaseMessagingService.enableRemoteNotifications) {
                // Runs in the background, so onLogout below is called before deregistration
                // completes.
                ActionBarHelper.launchInBackground { deviceDeregisterCoroutine(deviceToken) { status ->
                    FileLogger.release("MOB_1ST", "Token De-Registration is successful? : $status")
                    // The stored token is cleared only when status is exactly true; false or null
                    // keep it.
                    if (status == true) {
                        sharedPreferences.writeString("device_token", "")
                    }
                } }
            } else {
                FileLogger.release("MOB_1ST", "Remote Notifications is disabled. Skipping device de-registration with fusion server.")
            }
        }
        // Both paths notify the delegate, and since this runs from both onPageFinished and
        // onLoadResource, one logout can call onLogout several times.
        if ((url.contains("/oam/server/logout")) || (url.contains("/oam_logout_success"))) {
            delegate.onLogout()
        }
    }

    /** Checks every loaded resource for logout URLs */
    override fun onLoadResource(view: WebView?, cleanUrl: String?) {
        super.onLoadResource(view, cleanUrl)
        checkLogout(cleanUrl)
    }

    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface ClientDelegate {
        fun showProgress(): Unit {}
        fun hideProgress(): Unit {}
        fun onLoadError(isMain: Boolean, code: Int, desc: String?, url: String?): Unit {}
        fun onPageFinished2(url: String?): Unit {}
        fun openLearningNative(): Unit {}
        fun onLogout(): Unit {}
    }

    companion object Factory {
        /**
         * The context serves both to launch external intents and, when it implements
         * ClientDelegate, as the delegate; popupChrome is left null for the caller to set.
         */
        fun create(ctx: Context, parentName: String, isPopupParam: Boolean): DelegatingWebViewClient {
            val wvcl = DelegatingWebViewClient()
            wvcl.context = ctx
            if (ctx is ClientDelegate) {
                wvcl.delegate = ctx
            }
            wvcl.networkManager = NetworkUtil.getInstance(ctx)
            wvcl.isPopup = isPopupParam
            wvcl.parentDebugName = parentName
            return wvcl
        }
    }
}
