/*
 * Hosts a stack of popup WebViews that page JavaScript opens as new windows. It slides a container
 * in and out around them and passes title, progress and file-chooser events on to a delegate.
 * create() must set the lateinit fields before any other call; delegate is set only when the
 * context implements PopupChromeDelegate, so every delegate call depends on that. onCreateWindow
 * pushes a new WebView onto popWebViews and closePopup pops and destroys the top one. popupVisible
 * changes only inside animation callbacks, and openPopup and closePopup use it as their guard.
 */
package app.download.info

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Message
import android.preference.PreferenceManager
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.animation.VersionManager
import app.animation.ViewUtils
import app.core.util.PreferenceWriter.writeString
import app.util.ActionBarHelper
import com.oracle.cloud.hcm.mobile.R

/**
 * Acts as the chrome client for the parent WebView and, through popupChrome, as the ClientDelegate
 * of each popup's DelegatingWebViewClient, so page-finished events come back here.
 */
class PopupChromeClient : WebChromeClient(), DelegatingWebViewClient.ClientDelegate {

    /**
     * Callbacks the hosting context implements to update its own UI when popup state, titles,
     * progress or file-chooser requests change.
     */
    interface PopupChromeDelegate {
        fun onPopupVisibilityChanged(isVisible: Boolean)
        fun onTitleChanged(title: String?)
        fun onFileChooserRequested(multiple: Boolean)
        fun onPageProgress(newProgress: Int)
        fun onPopupOpening()
    }

    companion object {
        /**
         * Builds a fully wired instance; the delegate stays unset when ctx does not implement
         * PopupChromeDelegate.
         */
        fun create(ctx: Context, container: LinearLayout, dwnLst: WebDownloadHandler, parentName: String): PopupChromeClient {
            return PopupChromeClient().apply {
                this.context = ctx
                this.popupContainer = container
                this.downloadListener = dwnLst
                if (ctx is PopupChromeDelegate) {
                    this.delegate = ctx
                }
                this.parentDbgName = parentName
                this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
                this.versionManager = VersionManager.getInstance(ctx)
            }
        }
    }

    /**
     * While false, a new window replaces a lone existing popup instead of stacking on it; nothing
     * here sets it true.
     */
    private var popupInsidePopup: Boolean = false
    /**
     * Set true when the open slide starts and false only when the close slide ends, so it lags
     * behind the animations.
     */
    private var popupVisible: Boolean = false
    /**
     * The creation time makes each instance's diagnostic strings distinguishable.
     */
    private val dbgName: String = "HCC[${System.currentTimeMillis()}]"
    private var parentDbgName: String = ""
    /**
     * Stack of open popups; the last element is the topmost, visible one.
     */
    private var popWebViews: Array<WebView> = emptyArray()
    lateinit var context: Context
    var userAgent: String? = null
    lateinit var popupContainer: LinearLayout
    private lateinit var downloadListener: WebDownloadHandler
    private lateinit var delegate: PopupChromeDelegate
    private lateinit var prefs: SharedPreferences
    private lateinit var versionManager: VersionManager
    /**
     * Pending file-chooser result; it is held from onShowFileChooser until fireCallback delivers
     * it.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Moves the finger 60 px down and back: repeatMode 2 reverses direction, and repeatCount 3
     * gives four 200 ms runs (800 ms). When that ends, it reschedules itself after 3000 ms, which
     * requires context to be an Activity.
     */
    fun showHelpAnimation() {
        val finger = popupContainer.findViewById<ImageView>(app.ui.ViewIds.popup_helpFinger)
        val animation = TranslateAnimation(0.0f, 0.0f, 0.0f, 60.0f).apply {
            this.duration = 200L
            this.repeatCount = 3
            this.repeatMode = 2
            this.interpolator = LinearInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    ActionBarHelper.runDelayed(this@PopupChromeClient.context as Activity, 3000L) {
                        showHelpAnimation()
                    }
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        finger.startAnimation(animation)
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        var multiple: Boolean
        // A chooser that is still pending is cancelled with null first, so the earlier page
        // request is answered before its callback is replaced.
        if (fileUploadCallback != null) {
            fireCallback(null)
        }
        fileUploadCallback = filePathCallback
        if (fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
            multiple = true
        } else {
            multiple = false
        }
        val str = "$dbgName:$parentDbgName >>> onShowFileChooser[$fileUploadCallback] - mult[$multiple]"
        delegate.onFileChooserRequested(multiple)
        // Returning true tells the WebView the chooser is handled and the callback will be invoked
        // later through fireCallback.
        return true
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        delegate.onPageProgress(progress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        delegate.onTitleChanged(title)
    }

    /**
     * Saves the current version string, which stops the help overlay in openPopup until the
     * version changes; false is ignored.
     */
    fun markTabHelpShown(value: Boolean) {
        if (!value) {
            return
        }
        prefs.writeString("last_tab_help_shown_version", versionManager.getVersionString())
    }

    fun hasPopUpWebView(): Boolean {
        return popWebViews.isNotEmpty()
    }

    /**
     * Does nothing while already visible; otherwise notifies the delegate, then slides the
     * container up and may show one-time help.
     */
    fun openPopup() {
        val str = "$dbgName:$parentDbgName >>> openPopup - #${popWebViews.size} -- VISIBLE?[$popupVisible]"
        if (popupVisible) {
            return
        }
        delegate.onPopupOpening()
        val animOpen = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        popupContainer.startAnimation(animOpen)
        animOpen.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                popupContainer.visibility = View.VISIBLE
                popupVisible = true
                val progress = popupContainer.findViewById<ProgressBar>(app.ui.ViewIds.popup_progressBar)
                progress.visibility = View.VISIBLE
                // Raises the progress bar above any popup WebViews already in the container so
                // loading stays visible.
                popupContainer.findViewById<ConstraintLayout>(app.ui.ViewIds.popup_webview_container)
                    .bringChildToFront(popupContainer.findViewById<ConstraintLayout>(app.ui.ViewIds.popup_webview_container).findViewById<ProgressBar>(app.ui.ViewIds.popup_progressBar))
            }

            override fun onAnimationEnd(animation: Animation) {
                // Help was already shown for this version, so the overlay is skipped.
                val lastVersion: String = prefs.getString("last_tab_help_shown_version", "") ?: ""
                if (lastVersion == versionManager.getVersionString()) {
                    return
                }
                val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // With touch exploration on, a spoken hint replaces the visual overlay, and it
                // still counts as shown.
                if (accessibilityManager.isTouchExplorationEnabled) {
                    val msg = context.getString(R.string.back_button_to_go_back)
                    ActionBarHelper.announce(context, msg)
                    markTabHelpShown(true)
                    return
                }
                // create the animation to show the help overlay
                val overlayAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up).apply {
                    // The overlay begins sliding 1000 ms after the popup has finished opening.
                    startOffset = 1000L
                }
                // setup the action for the help overlay
                val hideOverlay = popupContainer.findViewById<Button>(app.ui.ViewIds.popup_helpGotIt)
                ViewUtils.setOnClickAction(hideOverlay, PopupSlideDownAction(this@PopupChromeClient))

                // show the help overlay
                popupContainer.findViewById<ConstraintLayout>(app.ui.ViewIds.popup_helpOverlay).startAnimation(overlayAnim)
                // the overlay shows as it slides in, then the help animation starts; "got it" marks it shown
                overlayAnim.setAnimationListener(OverlayShowListener(this@PopupChromeClient))
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Delivers the result once and clears the field, so a second call before a new chooser request
     * does nothing.
     */
    fun fireCallback(uris: Array<Uri>?) {
        val str = "$dbgName:$parentDbgName >>> callback[$fileUploadCallback] -- uris[$uris]"
        fileUploadCallback?.onReceiveValue(uris)
        fileUploadCallback = null
    }

    /**
     * Routes choosers from popup pages through the same single pending-callback handling as the
     * main page.
     */
    private fun localShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
        onShowFileChooser(webView, filePathCallback, fileChooserParams)
        return true
    }

    /**
     * The view is removed from the layout before destroy() so the container never holds a
     * destroyed WebView.
     */
    private fun dismissWebView(popUpView: WebView) {
        val str = "$dbgName:$parentDbgName >>> dismiss WEB VIEW - pwv: ${popUpView.id}"
        popupContainer.findViewById<ConstraintLayout>(R.id.popup_webview_container).removeView(popUpView)
        popUpView.destroy()
    }

    /**
     * Chrome client given to each popup WebView; it forwards its events to the same delegate as
     * the parent page.
     */
    private class ChromeClient(private val parent: PopupChromeClient) : WebChromeClient() {
        override fun onShowFileChooser(webView: WebView, callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams): Boolean {
            return parent.localShowFileChooser(webView, callback, params)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            parent.delegate.onPageProgress(newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            parent.delegate.onTitleChanged(title)
        }
    }

    /**
     * Example: with two views, (false, false) drops the top one and keeps sliding nothing. With
     * one view, (false, false) does nothing, while (true, false) drops it and then slides out. It
     * returns at once when not visible.
     */
    fun closePopup(forceClose: Boolean, forceDismiss: Boolean) {
        val str: String?
        if (!popupVisible) {
            return
        }
        str = "$dbgName:$parentDbgName >>> closePopup - #${popWebViews.size} -- visible?[$popupVisible] - F_C[$forceClose]/F_D[$forceDismiss]"
        // The top view's URL is read before any removal, so the slide-out decision below uses the
        // page being closed.
        val url = if (popWebViews.isEmpty()) "" else popWebViews[popWebViews.size - 1].url ?: ""
        // last webview
        if (popWebViews.size > 1 || (forceClose && popWebViews.isNotEmpty())) {
            val last = popWebViews.last()
            dismissWebView(last)
            val newSize = maxOf(0, popWebViews.size - 1)
            popWebViews = popWebViews.take(newSize).toTypedArray()

            val dropMsg = "$dbgName:$parentDbgName >>> closePopup - AFTER DROP LAST?[$last] - #${popWebViews.size}"
        }

        // Slides out when dismissal is forced, even if views remain, or when the stack is now
        // empty; the delegate is told true when the closed URL passes isHcmUrl and false
        // otherwise.
        if (forceDismiss || popWebViews.isEmpty()) {
            if (app.common.helper.ActionBarHelper.isHcmUrl(url)) {
                delegate.onPopupVisibilityChanged(true)
            } else {
                delegate.onPopupVisibilityChanged(false)
            }
            // slide the popup out
            val animClose = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            popupContainer.startAnimation(animClose)
            animClose.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    popupContainer.visibility = View.INVISIBLE
                    popupVisible = false
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    /**
     * Dismisses the popup if any popup web view is open.
     */
    fun forceDismiss() {
        // Calls closePopup(false, true): with two or more views only the top is destroyed and the
        // rest stay in popWebViews while the container slides out.
        if (popWebViews.isEmpty()) return else closePopup(false, true)
    }

    /**
     * Called when a page opens a new window. It builds, configures and lays out a WebView, pushes
     * it and hands it back through the transport message.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val str = "$dbgName:$parentDbgName >>> onCreateWindow - dialog[$isDialog] gesture[$isUserGesture] result[$resultMsg]"
        // A single existing popup is destroyed and replaced, so the stack does not grow past one
        // through this path.
        if (popWebViews.size == 1 && popupInsidePopup.not()) {
            dismissWebView(popWebViews.last())
            popWebViews = emptyArray()
        }
        popupInsidePopup = false
        val setupMsg = "$dbgName:$parentDbgName >>> setup WEB VIEW - #${popWebViews.size}"
        val newView = WebView(context)
        // The id depends on stack depth so each stacked view has a distinct id for the
        // ConstraintSet constraints below.
        newView.id = popWebViews.size + 113
        newView.setDownloadListener(this.downloadListener)
        newView.settings.apply {
            // Popups may open further windows themselves, which comes back here through their own
            // ChromeClient.
            this.javaScriptCanOpenWindowsAutomatically = true
            this.javaScriptEnabled = true
            this.displayZoomControls = false
            this.builtInZoomControls = true
            this.setSupportZoom(true)
            this.setSupportMultipleWindows(true)
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
            this.domStorageEnabled = true
            // set webview user-agent string
            this@PopupChromeClient.userAgent?.let { uaString -> this.userAgentString = uaString }
        }
        // The third argument marks the client as a popup one; popupChrome routes its page events
        // back to this object.
        newView.webViewClient = DelegatingWebViewClient.create(context, parentDbgName, true).apply {
            this.popupChrome = this@PopupChromeClient
        }
        newView.webChromeClient = ChromeClient(this)
        val presentMsg = "$dbgName:$parentDbgName >>> present WEB VIEW -- pwv: ${newView.id}"
        val webConstraintLayout = popupContainer.findViewById<ConstraintLayout>(R.id.popup_webview_container)
        // A width and height of 0 let the constraints below size the view to fill the container.
        val lp = ConstraintLayout.LayoutParams(0, 0)
        newView.layoutParams = lp
        webConstraintLayout.addView(newView)
        webConstraintLayout.bringChildToFront(newView)

        // The view must already be added to the layout before applyTo, or there is nothing for the
        // constraints to bind.
        val cs = ConstraintSet()
        cs.connect(newView.id, 3, 0, 3, 0) // top to top of the parent view
        cs.connect(newView.id, 4, 0, 4, 0) // bottom to bottom of the parent view
        cs.connect(newView.id, 6, 0, 6, 0) // start to start of the parent view
        cs.connect(newView.id, 7, 0, 7, 0) // end to end of the parent view
        cs.applyTo(webConstraintLayout)// apply the constraint set

        popWebViews += newView

        // The WebView supplies a WebViewTransport in resultMsg; setting the new view and sending
        // the message completes window creation.
        val transport = resultMsg?.obj as WebView.WebViewTransport
        val transportMsg = "$dbgName:$parentDbgName >>> onCreateWindow newView[$newView] transport[$transport]"

        transport.setWebView(newView)
        resultMsg.sendToTarget()
        // Returning true tells WebView that a window was created.
        return true
    }

    /**
     * A page closing itself forces removal of the top popup, which slides out once the stack is
     * empty.
     */
    override fun onCloseWindow(window: WebView?) {
        val str = "$dbgName:$parentDbgName >>> onCloseWindow"
        closePopup(true, false)
        super.onCloseWindow(window)
    }

    // DelegatingWebViewClient.ClientDelegate implementations
    override fun openLearningNative() {
    }

    /**
     * Hides the popup progress bar, then closes the popup on a close URL or force-closes a tab
     * whose URL matches a recorded download.
     */
    override fun onPageFinished2(url: String?) {
        val progress = popupContainer.findViewById<ProgressBar>(app.ui.ViewIds.popup_progressBar)
        progress.visibility = View.GONE
        if (ActionBarHelper.isCloseUrl(url)) {
            closePopup(false, false)
        } else if (url != null) {
            // A tab that only served a download has nothing left to show, so it is removed.
            val hasDownloaded = downloadListener.findDownloadedByUrl(url) != null
            if (hasDownloaded) {
                val str = "DBGName:$parentDbgName >>> onPageFinished -- DOWNLOADing tab -> close it"
                closePopup(true, false)
            }
        }
    }

    /**
     * Popups ignore load errors, progress toggles and logout from their web clients.
     */
    override fun onLoadError(isPopup: Boolean, type: Int, viewUrl: String?, desc: String?) {
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun onLogout() {
    }
}
