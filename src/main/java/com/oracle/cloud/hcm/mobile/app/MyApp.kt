package com.oracle.cloud.hcm.mobile.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.account.Account
import app.account.AccountManager
import app.animation.AppUtils
import app.animation.Labels
import app.animation.NetworkUtil
import app.core.session.AppSession
import app.core.util.FileLogger
import app.net.response.RestExecutor
import app.sync.SyncService
import app.loader.HcmMobileSettingsLoader
import app.animation.VersionManager
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import android.webkit.CookieManager
import java.util.Locale
import app.loader.JwtToken
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.ui.theme.ThemeConfig
import com.oracle.cloud.hcm.mobile.WebActivity
import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The application: the one instance every screen, task and service reaches through
 * MyApp.getInstance().
 */
class MyApp : Application(), LifecycleObserver, androidx.work.Configuration.Provider {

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
    /** Dates as the user's settings show them: the settings' date pattern, which the class rows parse back. */
    val dateFormatter: DateFormat get() = dateFormat

    /** https://host of the current account, or null before one is set up. */
    val serverUrl: String?
        get() = (account ?: AccountManager.getInstance(this).getLastAccount()).host.takeIf { it.isNotBlank() }?.let { "https://$it" }

    // --- Sync: the loaders' request options and the scheduled sync of the signed-in user ---
    /** The server answered 400 to the compound expands; later loads ask for fewer. */
    private var expandFallbackOn = false
    fun setExpandFallback(on: Boolean) { expandFallbackOn = on }
    fun isCourseExpandSupported() = !expandFallbackOn
    /** No server reachable: loaders ask for the smaller offline expand. */
    fun isOfflineMode() = !isOnline
    fun serverVersion(): String = Profile.current?.serverVersion ?: ""

    /** File name of the web clock database of the current account's server. */
    val alreViaDbName: String
        get() = "alrevia_" + (serverUrl?.removePrefix("https://") ?: "") + ".db"
    // --- Server session: set by the web sign-in (WebActivity) and the post-login steps ---
    /** The signed-in session, null while signed out. */
    var session: AppSession? = null
    var sessionActive = false
    /** When the web sign-in reached the welcome page (ms), 0 while signed out. */
    var sessionStartTime = 0L
    var userName: String? = null
    var personId: String? = null
    var personNumber: String? = null
    var displayName: String? = null
    /** The bearer token from /fscmRestApi/tokenrelay, its life in seconds, and when it came (ms). */
    var jwtAccessToken: String? = null
    var jwtExpiresIn: Long? = null
    var jwtTokenTime = 0L
    /** For the app's own REST calls (settings, labels). */
    val restClient = RestExecutor()
    val hostName: String? get() = account?.host
    /** Sent as Accept-Language: the device's language. */
    val userLanguage: String get() = Locale.getDefault().toLanguageTag()
    /** A one-line account of the session for the log. */
    val sessionInfo: String get() = "user=$userName session=${session != null} jwt=${getJwtToken() != null}"
    /** This app's version is at least the minimum the server's settings ask for. */
    val isSupported: Boolean get() = AppUtils.compareVersion(VersionManager.getInstance(this).versionString, Profile.current?.minimumClientVersion ?: "") >= 0

    // --- Learn screens: locale, the server's date/time/number formats, network state, theme, features ---
    /** The locale dates and names are shown in. */
    val appLocale: Locale get() = Locale.getDefault()
    /**
     * Dates, times and numbers in the patterns of the server's settings (Profile). Dates in UTC, as the sync reads a
     * date-only value (a UTC midnight, as DateDeserializer and AppUtils.getFormattedDateString take it), times in the settings' zone.
     */
    val dateFormat: SimpleDateFormat get() = SimpleDateFormat(Profile.dateFormatPattern ?: "MM/dd/yyyy", appLocale).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val timeFormat: SimpleDateFormat get() = zoned(SimpleDateFormat(Profile.timeFormatPattern ?: "HH:mm", appLocale))
    val decimalFormat: DecimalFormat get() = DecimalFormat(Profile.current?.decimalFormat ?: "#,##0.##", DecimalFormatSymbols(appLocale))
    private fun zoned(format: SimpleDateFormat) = format.apply { Profile.timeZoneName?.let { timeZone = TimeZone.getTimeZone(it) } }
    /** Preferred video height from the settings ("480p" -> 480), null when none. */
    val videoResolution: Int? get() = Profile.current?.profileOptions?.videoResolution?.filter { it.isDigit() }?.toIntOrNull()
    /** A network is up and the server was reachable at the last check. */
    val isOnline: Boolean get() = NetworkUtil.getInstance(this).isOnline
    /** A network is connected (the server may still be unreachable). */
    val isNetworkAvailable: Boolean get() = NetworkUtil.getInstance(this).isConnected
    /** The mobile-first learn screens (MF*) are used instead of the classic grid; on unless a test turns it off. */
    var isMfEnabled = true
    // --- Time clock (web clock): connectivity, locale, and the messages of its sync ---
    /** Shows message as a toast; callable from any thread. */
    fun showMessage(message: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
    }

    fun isDemoMode() = account?.host.equals("demo", ignoreCase = true)
    fun hasValidSession() = session != null

    /** The JWT, or null when none is loaded or its expires_in has passed. */
    fun getJwtToken(): String? {
        val expiresIn = jwtExpiresIn ?: return jwtAccessToken
        return jwtAccessToken.takeIf { System.currentTimeMillis() < jwtTokenTime + expiresIn * 1000 }
    }

    fun saveSettings(settings: HcmMobileSettings?) {
        Profile.current = settings
    }

    /** Takes the signed-in user's name from settings. */
    fun applySettings(settings: HcmMobileSettings?) {
        settings?.userInfo?.userName?.let { userName = it }
    }

    /** Loads the JWT of the session begun last; done once the token is stored. */
    var jwtTokenTask: Deferred<Unit?>? = null

    /** The web sign-in reached the welcome page of account: the session is up; its JWT loads. */
    fun onSessionStarted(account: Account) {
        this.account = account
        session = AppSession(account)
        sessionStartTime = session!!.startTime
        jwtAccessToken = null // the last session's, until this one's loads
        val jwtToken = Ref.ObjectRef<JwtToken?>()
        jwtTokenTask = GlobalScope.async(Dispatchers.IO) {
            postLoginJwtTokenFetcher(jwtToken).invoke(this)
            jwtAccessToken = jwtToken.element?.accessToken
            jwtExpiresIn = jwtToken.element?.expiresIn?.toLong()
            jwtTokenTime = System.currentTimeMillis()
        }
        // Then the server's settings, and with them the post-login steps (person, labels, scheduled sync).
        executors.AppExecutors.getInstance().networkIO.execute(
            HcmMobileSettingsLoader(PostLoginSync(this, jwtTokenTask!!, jwtToken, postLoginCallback, account)))
    }

    /**
     * Ends the session: forgets the user, and the web session's cookies when clearCookies, and stops
     * the scheduled sync (the next sign-in starts its own). The JWT is left to expire: the device
     * token's de-registration, started in the background as the sign-out page loads, still sends it.
     */
    fun logout(clearCookies: Boolean) {
        session = null
        sessionActive = false
        sessionStartTime = 0L
        userName = null
        SyncService.cancelScheduledSync()
        if (clearCookies) CookieManager.getInstance().removeAllCookies(null)
    }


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

    // content players: where downloaded media, SCORM tables of contents (<dir>/scorm/<id>.toc) and
    // attempts (<dir>/scorm/<id>.attempts) are kept
    fun getMediaDirectory(): File? = getExternalFilesDir(null) ?: filesDir

    fun getContentDir(): File? = getMediaDirectory()

    // --- Sync 2: the signed-in user's storage, scheduled sync, offline uploads ---
    /** Files of the signed-in user on this server (content, attempts, questionnaires), null before sign-in. */
    val userFilesDir: File?
        get() = account?.let { acc -> userName?.let { File(filesDir, acc.host + "/" + it) } }

    // --- Learn details and outstanding activities: main screen, manual downloads ---
    /** The screen the offline lists return to. */
    fun getMainActivityClass(): Class<*> = com.oracle.cloud.hcm.mobile.MainActivity::class.java
    /** With smart download on (the "smart_download" setting) the sync leaves large media for the learner to download by hand. */
    fun isManualDownloadAllowed(): Boolean =
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).getBoolean("smart_download", true)

    // --- Offline home: return-online button, learn menu entries (the native learn homes, started by class name) ---
    /** Accounts were added beyond the first. */
    val isAccountAddAdded: Boolean get() = AccountManager.getInstance(this).getAllAccounts().size > 1
    /** The mobile-first learn screens are the learn port; the classic ones, its preview. */
    fun hasLearnPortAccess() = isMfEnabled
    fun hasLearnPreviewAccess() = !isMfEnabled
    /** The classic (preview) learn screens offer the side menu, the slider. */
    fun isSliderEnabled() = hasLearnPreviewAccess()
    /** Offline, the learn port opens the activities downloaded for offline use; online, its home. */
    fun openLearnPort() = startByName(if (isNetworkAvailable) "learnnative.MFLearnHomeActivity" else "learnnative.MFLearnOutstandingActivitiesListActivity")
    fun openLearnPreview() = startByName("learnnative.LearnHomeActivity")
    /** Starts this app's screen named relative to its package, from the menu (no activity at hand). */
    fun startByName(name: String) = startActivity(Intent().setClassName(this, "$packageName.$name").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    // --- Sync 3: media downloads (RestDownloader, SyncUtils): quota, progress, server kind ---
    /** Largest single download allowed (server setting maxDownloadSizeMB, 100 MB without it). */
    val maxDownloadSizeMb: Int get() = Profile.current?.profileOptions?.maxDownloadSizeMB ?: 100
    /** Bytes of downloads under way, counted against the storage limit until they end. */
    @Volatile var reservedDownloadBytes = 0L
        private set
    @Synchronized fun updateReservedDownloadBytes(bytes: Long) { reservedDownloadBytes = maxOf(0L, bytes) }
    /** Bytes the signed-in user's files take now. */
    val usedStorageBytes: Long get() = userFilesDir?.walk()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
    /** What the user's files may take: what they take plus the free space where media is kept. */
    val storageLimitBytes: Long get() = usedStorageBytes + (getMediaDirectory()?.usableSpace ?: 0L)
    fun formatByteSize(bytes: Number): String = android.text.format.Formatter.formatShortFileSize(this, bytes.toLong())
    /** Progress (percent) of the media download under way for a player, null when none is. */
    var mediaDownloadProgress: Int? = null
    fun isMediaDownloadActive() = mediaDownloadProgress != null
    fun onMediaDownloadProgress(progress: Int, fromSync: Boolean) { mediaDownloadProgress = progress }
    fun onMediaDownloadFinished(fromSync: Boolean) { mediaDownloadProgress = null }
    /** A customer-hosted server, whose media links are used as they are; the servers served here are not, so media goes through the app server with its access token. */
    fun isOnPremise() = false
    /** SCORM interactions may be posted at once with the session's token (else they wait for the next sync). */
    fun isJwtOfflineSecurityAfterCS() = getJwtToken() != null
    // --- Sync 4: SyncService's schedule, the user's sync preferences, its banners and completion ---
    private val syncPrefs get() = android.preference.PreferenceManager.getDefaultSharedPreferences(this)
    /** The user's "sync_interval" (minutes), else the server's learnSyncInterval, else an hour; in seconds. */
    val refreshTimeInSeconds: Long get() = 60L * (syncPrefs.getString("sync_interval", null)?.toLongOrNull()
        ?: Profile.current?.profileOptions?.learnSyncInterval?.minutes?.toLong() ?: 60L)
    /** Key of the signed-in user's SyncService: "user@host"; null when no account is signed in. */
    fun getCurrentUserAndServer(): String? = account?.let { "${userName ?: it.users}@${it.host}" }
    /** The user chose to work online only (no offline copies). */
    val userOnline: Boolean get() = syncPrefs.getBoolean("user_online", false)
    val downloadOnWifiOnly: Boolean get() = syncPrefs.getBoolean("download_on_wifi", false)
    /** Smart download off: every assignment's media is fetched, not just the required ones. */
    fun isPrefetchAllAssignments() = !syncPrefs.getBoolean("smart_download", true)
    /** Media may be fetched for offline use: not when the user works online only, nor after a download hit a limit. */
    fun isDownloadAllowed() = !userOnline && !isDownloadBlocked
    var isDownloadBlocked = false
    /** The video height media was last fetched at; a change of videoResolution fetches downloaded videos again. */
    var previousQuality = 0
    fun isQualityChanged() = previousQuality != (videoResolution ?: 0)
    /** Past attempts are kept offline unless the server offers only its private resources. */
    fun isAttemptHistoryEnabled() = !usePrivateRestOnly
    val showAllLearningRecords: Boolean get() = syncPrefs.getBoolean("show_all_learning_records", false)
    /** An on-premise server offers only the private REST resources (no learner records). */
    val usePrivateRestOnly: Boolean get() = isOnPremise()
    val supportSubmitOfflineAssessments: Boolean get() = Profile.current?.profileOptions?.offlineAssessmentEnabled == "Y"
    var isWifiNoticePending = true
    var isProgressUpdated = false
    var isLoggingOut = false
    var lastLoadLearnRecordTime = 0L
    var lastSyncTime = 0L
    var hasManualDownloads = false
    val hasPendingManualDownloads: Boolean get() =
        com.oracle.cloud.hcm.mobile.db.DBManager.getInstance().eLearningDao.loadAll()
            .orEmpty().any { it.mediaDownloadStatus == com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus.Manual }
    fun showProgressUpdateError() = showMessage(getString(com.oracle.cloud.hcm.mobile.R.string.sync_wifi_only))
    fun showProgressUpdatedBanner() = showMessage(getString(com.oracle.cloud.hcm.mobile.R.string.sync_progress_updated))
    fun showCustomToastBanner(message: String, isError: Boolean) = showMessage(message)
    fun onSyncCompleted() = FileLogger.info(TAG, "sync completed, manual downloads=$hasManualDownloads")
    /** The sync timer (SyncService) starts after delayMs, then repeats every refreshTimeInSeconds. */
    fun startScheduledSync(delayMs: Long, force: Boolean) = SyncService.startScheduledSync(delayMs, force)
    /** Syncs now, or after delayMs: the sync timer starts again from there with the current period. */
    @JvmOverloads
    fun startSync(delayMs: Long = 0L) {
        SyncService.cancelScheduledSync()
        startScheduledSync(delayMs, true)
    }
    /** The user's sync period (minutes), kept as "sync_interval"; offline work is uploaded in the background at that period. */
    fun setDeviceSyncPeriod(minutes: Int) {
        syncPrefs.edit().putString("sync_interval", minutes.toString()).apply()
        androidx.work.WorkManager.getInstance(this).enqueueUniquePeriodicWork("BackgroundSyncWorker", androidx.work.ExistingPeriodicWorkPolicy.REPLACE,
            androidx.work.PeriodicWorkRequest.Builder(com.oracle.cloud.hcm.mobile.worker.BackgroundSyncWorker::class.java, minutes.toLong(), java.util.concurrent.TimeUnit.MINUTES)
                .setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build()).build())
    }
    /** WorkManager starts on first use with the default configuration. */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration = androidx.work.Configuration.Builder().build()
    fun setSmartDownload(on: Boolean) = syncPrefs.edit().putBoolean("smart_download", on).apply()
    /** Empties the data cache (the app's cache folder, the web pages' cache with it); learning data and downloads stay. */
    fun flushDataCache() { cacheDir.listFiles()?.forEach { it.deleteRecursively() } }
    /** The app's settings (the default shared preferences). */
    val prefs: android.content.SharedPreferences get() = syncPrefs
    /** The user picked a sync period in the settings (SyncSettingChangeListener), which then wins over the server's. */
    fun isSyncIntervalSetByUser() = syncPrefs.getBoolean("DeviceSyncUpdated", false)
    /** Set once the post-login steps have registered for push notifications. */
    var notificationsEnabled = false
    /** Name of the signed-in user's folder on this server (HostCallback). */
    var userFolderName: String? = null
    fun applyConfig(folderName: String) { userFolderName = folderName }
    /** Opens a mail app with the app's log as the text, for support. */
    fun sendLogEmail(context: android.content.Context) {
        val log = FileLogger.logFile?.takeIf { it.isFile }?.readText() ?: ""
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, "app.log").putExtra(Intent.EXTRA_TEXT, log), null))
    }
}
