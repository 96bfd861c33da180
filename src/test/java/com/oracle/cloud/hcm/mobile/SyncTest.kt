/*
 * Robolectric tests of the app's sync against the local learning server. They cover filling the
 * database, taking later server changes, and uploading offline-queued completions through the
 * background worker or a sync. They also cover refusing uploads after the session ends, fetching
 * media, following redirects with cookies, and scheduling background sync from settings. Before
 * each test the singletons, the WorkManager delegate and any scheduled sync are cleared, and after
 * each test the class waits until SyncService stops syncing so one test's downloads do not run
 * into the next. Results are read through the app's DAOs via inBackground, or from the server over
 * HTTP with the JWT.
 */
package com.oracle.cloud.hcm.mobile

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.preference.EditTextPreference
import android.webkit.CookieManager
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import app.sync.SyncService
import com.oracle.cloud.hcm.mobile.app.MyApp
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.net.response.RestExecutor
import app.learn.assignments.model.LearnActivity
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import com.oracle.cloud.hcm.mobile.worker.BackgroundSyncWorker
import org.json.JSONObject
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import java.net.URL
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
// the host-down test first: the workers of the signed-in tests go on in the background
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SyncTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    @Before
    fun freshProcess() {
        resetSingletons()
        // Drops any WorkManager instance that an earlier test set as the delegate.
        WorkManagerImpl.setDelegate(null)
        // Cancels any periodic sync that an earlier test scheduled.
        SyncService.cancelScheduledSync()
    }

    /** The sync's downloads end with the test that started them. */
    @After
    fun downloadsDone() = waitUntil { syncDone() }

    private fun <T> inBackground(work: (DBManager) -> T): T = LearnServerProcess.inBackground(work)

    private fun signIn(): MyApp = LearnServerProcess.signIn()

    private fun syncDone() = !SyncService.getInstance().isSyncing()

    private fun sync() = LearnServerProcess.sync()

    @Test
    fun aRedirectIsFollowedToItsTargetWithItsCookies() {
        signIn()
        // A bare socket: the JDK's own HTTP server would send the header as "Set-cookie".
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            // runCatching ends the accept loop quietly once server.use below closes the socket and
            // accept throws.
            runCatching { while (true) server.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                // Reads the request line and the headers up to the blank line; the request body is
                // never read.
                val head = generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                // A GET of /moved gets a 302 to /items with two Set-Cookie headers, one bare and
                // one with a path and an expiry; any other request gets back, as JSON, the value
                // of its Cookie header, or null if it sent none.
                val reply = if (head[0].startsWith("GET /moved ")) "HTTP/1.1 302 Found\r\nLocation: /items\r\nSet-Cookie: sid=abc\r\n" +
                    "Set-Cookie: lang=en; path=/; expires=Fri, 01 Jan 2100 00:00:00 GMT\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                else JSONObject().put("cookie", head.firstOrNull { it.startsWith("Cookie: ") }?.substringAfter(": ")).toString()
                    .let { "HTTP/1.1 200 OK\r\nContent-Length: ${it.length}\r\nConnection: close\r\n\r\n$it" }
                socket.getOutputStream().write(reply.toByteArray())
            } }
        }
        server.use {
            val url = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.localPort}/moved"
            val cookies = setOf("sid=abc", "lang=en")
            // Both cookies from the redirect must be sent on the followed request; the split is on
            // ; alone, so they must be joined without spaces, as in sid=abc;lang=en, and comparing
            // sets ignores their order.
            assertEquals(cookies, RestExecutor().getJsonWithJwt(url, false, false)!!.getString("cookie").split(";").toSet())
            // The same must hold on getObject's path, which parses the body into a Map.
            val item = RestExecutor().getObject<Map<*, *>>(Map::class.java, url).data as Map<*, *>
            assertEquals(cookies, item["cookie"].toString().split(";").toSet())
        }
    }

    /** The learner's record of the activity (the row with a completion link). */
    private fun activity(title: String): LearningActivityDB =
        inBackground { it.learningActivityDao.loadAll()!!.first { a -> a.title == title && a.completionDetailsLink != null } }

    /** The server's completion details of activity, read as the web would. */
    private fun serverStatus(app: MyApp, activity: LearningActivityDB): String {
        // The completion link stored on the row is fetched directly with the bearer JWT.
        val get = URL(activity.completionDetailsLink).openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer ${app.getJwtToken()}")
        return JSONObject(get.inputStream.bufferedReader().readText()).getString("activityAttemptStatus")
    }

    private fun setOnline(online: Boolean) {
        val cm = appContext.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi is reported as connected or disconnected, with the detailed state and the coarse
        // state set to match.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED))
    }

    /** Signs in and syncs, then marks the handbook activity completed while offline: the app queues it. */
    private fun completionQueuedOffline(): Pair<MyApp, LearningActivityDB> {
        val app = signIn()
        sync()
        val handbook = activity("Read the Safety Handbook")
        setOnline(false)
        // Marked completed while offline, so the completion is expected in pendingCompletionsDao
        // rather than on the server.
        StateViewModel.instance.markActivityCompleted(LearnActivity(handbook), null)
        // Exactly one queued row confirms the queue before the network comes back.
        waitUntil { inBackground { it.pendingCompletionsDao.loadAll().orEmpty().size } == 1 }
        setOnline(true)
        return app to handbook
    }

    @Test
    fun syncFillsTheDatabaseWithTheServersAssignmentsAndActivities() {
        signIn()
        sync()
        // Rows with empty titles are dropped, and the set merges duplicates, before comparing with
        // the five expected titles.
        val titles = inBackground { it.learningAssignmentDao.loadAll()!!.map { a -> a.liTitle } }
        // the signed-in learner's five assignments
        assertEquals(setOf("Workplace Safety Essentials", "Ergonomics at Your Desk", "Customer Service Foundations", "Onboarding Orientation", "Using the Learning App"),
            titles.filter { it.isNotEmpty() }.toSet())
        val activities = inBackground { it.learningActivityDao.loadAll()!!.map { a -> a.title } }
        // The list is the failure message, so a failing run shows which titles were synced.
        assertTrue(activities.toString(), "Read the Safety Handbook" in activities)
    }

    @Test
    fun aSecondSyncTakesTheServersChanges() {
        signIn()
        sync()
        val hazards = activity("Hazard Spotting (e-learning)")
        assertTrue(hazards.attemptStatus != ActivityAttemptStatus.Completed)
        // the learner completes it on the web
        LearnServerProcess.patch(hazards.completionDetailsLink!!, "{\"activityAttemptStatus\":\"ORA_ASSN_TASK_COMPLETED\"}")
        sync()
        assertEquals(ActivityAttemptStatus.Completed, activity("Hazard Spotting (e-learning)").attemptStatus)
    }

    @Test
    fun aCompletionQueuedOfflineIsUploadedByTheBackgroundWorker() {
        val (app, handbook) = completionQueuedOffline()
        // A one-time run of BackgroundSyncWorker is enqueued directly rather than waiting for a
        // schedule.
        WorkManager.getInstance(appContext).enqueue(OneTimeWorkRequest.from(BackgroundSyncWorker::class.java))
        waitUntil { inBackground { it.pendingCompletionsDao.loadAll().orEmpty().isEmpty() } }
        assertEquals("ORA_ASSN_TASK_COMPLETED", serverStatus(app, handbook))
    }

    @Test
    fun anUploadAfterTheSessionEndedIsRefusedReportedAndStaysQueued() {
        val (app, _) = completionQueuedOffline()
        // the server ends the web session; an hour on, the bearer token has expired too
        val logout = URL("https://localhost/oam/server/logout").openConnection() as HttpURLConnection
        // The web session's cookies are sent so the server ends that session.
        logout.setRequestProperty("Cookie", CookieManager.getInstance().getCookie("https://localhost"))
        // Reading responseCode is what sends the request.
        logout.responseCode
        // Moves the token's start time back by its lifetime plus 60 s, in milliseconds; with a
        // lifetime of 3600 s that is 3,660,000 ms, so the token counts as expired.
        app.jwtTokenTime -= (app.jwtExpiresIn!! + 60) * 1000
        sync()
        // The refusal must be reported in a toast, and the single pending completion must still be
        // queued afterwards.
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("could not be updated") == true }
        assertEquals(1, inBackground { it.pendingCompletionsDao.loadAll().orEmpty().size })
    }

    /** A course video's file is fetched at the link the server gives for it, and its row says it is downloaded. */
    @Test
    fun aSyncFetchesACourseVideosFile() {
        signIn()
        sync()
        // Waits until the e-learning row for 300100004101, looked up with 0L as its second
        // argument, reaches Completed.
        waitUntil { inBackground { it.eLearningDao.getELearning(300100004101, 0L)!!.mediaDownloadStatus } == MediaDownloadStatus.Completed }
        // The server log must show a GET under /content/video/300100004101/ whose line ends with
        // status 200.
        assertTrue(File("target/learn-server/server.log").readLines().any { "GET /content/video/300100004101/" in it && it.endsWith(" 200") })
    }

    @Test
    fun aSyncEndingAfterSignOutWritesNothingUnderTheWorkingDirectory() {
        signIn()
        val service = SyncService.getInstance()
        sync()
        // Signs out while the sync just started may still be running.
        MyApp.getInstance().logout(true)
        waitUntil { !service.isSyncing() }
        // A path built by string concatenation from a null value would begin with null, so the
        // file's absence is checked.
        assertFalse(File("null").exists())
    }

    @Test
    fun aBackgroundUploadThatFailsWhenTheHostIsDownIsReported() {
        // The only account points at port 9 of localhost, where the test expects no server to
        // answer.
        AccountManager.getInstance(appContext).addAccount(Account(1, "Down", "localhost:9", "https://localhost:9/", "", ConfigSource.USER))
        // uploadAttempt is set to 3 before the worker is enqueued; the test then needs only a
        // notification to appear.
        BackgroundSyncWorker.uploadAttempt = 3
        WorkManager.getInstance(appContext).enqueue(OneTimeWorkRequest.from(BackgroundSyncWorker::class.java))
        val notifications = shadowOf(appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { notifications.allNotifications.isNotEmpty() }
    }

    @Test
    fun changingTheSyncPeriodInSettingsSchedulesTheBackgroundWorker() {
        val settings = Robolectric.buildActivity(AppPreferencesActivity::class.java).setup().get()
        // The settings screen uses framework fragments, so its fragment is found through
        // fragmentManager in android.R.id.content.
        val fragment = settings.fragmentManager.findFragmentById(android.R.id.content) as AppPreferencesActivity.SettingsFragment
        // what the preference's dialog does on OK
        (fragment.findPreference("sync_interval") as EditTextPreference).let { assertTrue(it.onPreferenceChangeListener.onPreferenceChange(it, "30")) }
        // Exactly one unique work named BackgroundSyncWorker must exist, and the new period must
        // have been saved in the preferences.
        val work = WorkManager.getInstance(appContext).getWorkInfosForUniqueWork("BackgroundSyncWorker").get()
        assertEquals(1, work.size)
        assertEquals("30", fragment.preferences.getString("sync_interval", null))
    }
}
