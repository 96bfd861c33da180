package com.oracle.cloud.hcm.mobile.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.account.Account
import app.account.AccountManager
import app.animation.Labels
import app.animation.NetworkUtil
import app.core.util.FileLogger
import app.ui.theme.ThemeConfig
import com.oracle.cloud.hcm.mobile.WebActivity
import java.io.File
import java.text.DateFormat

/**
 * The application: the one instance every screen, task and service reaches through
 * MyApp.getInstance().
 */
class MyApp : Application(), LifecycleObserver {

    companion object {
        const val TAG = "MOB_1ST"
        private lateinit var app: MyApp

        @JvmStatic
        fun getInstance(): MyApp = app
    }

    /** The account signed in, or being signed in. */
    var account: Account? = null
    /** The screen the sign-in started from; later steps show their messages there. */
    var currentActivity: AppCompatActivity? = null
    /** Run once sign-in has loaded the settings. */
    var postLoginCallback: Function2<*, *, *>? = null
    var isInForeground = false
    /** The colour theme of the signed-in account's server, once known. */
    var themeConfig: ThemeConfig? = null
    /** The text of the last QR code scanned (ScanQRActivity), "" while a scan runs. */
    var scanResult = ""
    /** Dates as the user's settings show them. */
    val dateFormatter: DateFormat get() = android.text.format.DateFormat.getMediumDateFormat(this)

    /** https://host of the current account, or null before one is set up. */
    val serverUrl: String?
        get() = (account ?: AccountManager.getInstance(this).getLastAccount()).host.takeIf { it.isNotBlank() }?.let { "https://$it" }

    /** File name of the web clock database of the current account's server. */
    val alreViaDbName: String
        get() = "alrevia_" + (serverUrl?.removePrefix("https://") ?: "") + ".db"

    override fun onCreate() {
        super.onCreate()
        app = this
        Labels.context = this
        FileLogger.logFile = File(filesDir, "app.log")
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isInForeground = false
    }

    /** Tells the network monitors of a change that came while the app was in the background. */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val networkUtil = NetworkUtil.getInstance(this)
        if (networkUtil.pendingNotification) {
            networkUtil.pendingNotification = false
            networkUtil.scheduleNetworkCheck()
        }
    }

    /**
     * The primary account's host answered: sign in to it from activity, then run callback.
     */
    fun startClientCheck(activity: Activity, callback: Function2<*, *, *>?) {
        currentActivity = activity as? AppCompatActivity
        postLoginCallback = callback
        loginAccount(AccountManager.getInstance(this).getPrimaryAccount())
    }

    /** Forgets the theme loaded from host, whose account was deleted or moved to another host. */
    fun resetTheme(host: String) {
        if (account?.host.equals(host, ignoreCase = true)) themeConfig = null
    }

    /** Opens the sign-in of account in the web shell, started from activity. */
    fun loginAccount(activity: Activity, account: Account) {
        currentActivity = activity as? AppCompatActivity
        loginAccount(account)
    }

    /** Opens the sign-in of account in the web shell. */
    fun loginAccount(account: Account) {
        this.account = account
        AccountManager.getInstance(this).setLastUsedAccountId(account.id)
        val starter = currentActivity ?: this
        starter.startActivity(Intent(starter, WebActivity::class.java).putExtra("current_account", account)
            .putExtra("AUTO_LOGIN", true).apply { if (starter === this@MyApp) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
