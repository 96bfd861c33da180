package com.oracle.cloud.hcm.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.webkit.CookieManager
import android.webkit.WebView
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import app.sync.SyncService
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import app.ui.ViewIds
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import okhttp3.OkUrlFactory
import java.io.File
import java.net.URL
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The stand-in learning server (stubs/server) run for a test class on port 443 of this machine,
 * as the app's https://host URLs carry no port; the app reaches it as host "localhost". The app's
 * HttpURLConnections go through OkHttp, as on a device, trusting only the server's certificate.
 */
object LearnServerProcess {
    private var process: Process? = null

    fun start() {
        if (process != null) return
        val dir = File("target/learn-server").apply { deleteRecursively(); mkdirs() }
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy(); process?.waitFor() })
        val log = File(dir, "server.log")
        val end = System.currentTimeMillis() + 60000
        do {
            process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/LearnServer.java", "443", dir.path)
                .redirectErrorStream(true).redirectOutput(log).start()
            while (!log.readText().contains("LearnServer: https://") && process!!.isAlive) {
                check(System.currentTimeMillis() < end) { log.readText() }
                Thread.sleep(200)
            }
            // the server of the test class before may hold the port a moment longer: try again
            val busy = !process!!.isAlive && log.readText().contains("Address already in use")
            check(process!!.isAlive || (busy && System.currentTimeMillis() < end)) { log.readText() }
            if (busy) Thread.sleep(1000)
        } while (busy)
        val trust = KeyStore.getInstance("PKCS12").apply { File(dir, "truststore.p12").inputStream().use { load(it, "changeit".toCharArray()) } }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
        val ssl = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
        val client = OkHttpClient.Builder().sslSocketFactory(ssl.socketFactory, tmf.trustManagers[0] as X509TrustManager)
            .followRedirects(false).followSslRedirects(false).build()
        URL.setURLStreamHandlerFactory(OkUrlFactory(client))
    }

    /**
     * Opens the web shell on the stand-in's account and signs in there as user, playing the
     * browser: posts the sign-in form, hands its cookie to CookieManager and reports the page the
     * server sends the browser on to (the account's home URL) to the app's WebViewClient.
     */
    fun signInOnWebPage(user: String = "alex.morgan"): WebActivity {
        managedConfiguration()
        val home = "https://localhost/hcmUI/faces/FuseMobileWelcome"
        val account = Account(1, "Stand-in", "localhost", home, "", ConfigSource.USER)
        AccountManager.getInstance(appContext).addAccount(account)
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(appContext, WebActivity::class.java).putExtra("current_account", account)).setup().get()
        val webView = web.findViewById<WebView>(ViewIds.webview)
        assertEquals(home, shadowOf(webView).lastLoadedUrl)
        val post = URL("https://localhost/signin").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("username=$user&password=Welcome1".toByteArray()) }
        assertEquals(302, post.responseCode)
        post.headerFields["Set-Cookie"]!!.forEach { CookieManager.getInstance().setCookie("https://localhost", it) }
        val landed = URL(URL("https://localhost/"), post.getHeaderField("Location")).toString()
        assertEquals(home, landed)
        shadowOf(webView).webViewClient.onPageFinished(webView, landed)
        return web
    }

    /** Signs in on the web page as user; returns once the post-login steps (settings, person, scheduled sync) are done. */
    fun signIn(user: String = "alex.morgan"): MyApp {
        signInOnWebPage(user)
        waitUntil { MyApp.getInstance().sessionActive }
        return MyApp.getInstance()
    }

    /** Once no sync runs, the sync button; returns when the sync has stored what it loaded (its broadcast to the lists). */
    fun sync() {
        waitUntil { !SyncService.getInstance().isSyncing() }
        var stored = false
        val receiver = object : BroadcastReceiver() { override fun onReceive(c: Context?, i: Intent?) { stored = true } }
        LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, IntentFilter("ASSIGNMENTS_DOWNLOAD_COMPLETE"))
        SyncClickListener.defaultInstance.onClick(null, 0)
        waitUntil { stored }
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(receiver)
    }

    /** Signs in, then the sync button, as a new user starts; returns once the sync is done. */
    fun signInAndSync(user: String = "alex.morgan"): MyApp = signIn(user).also { sync(); waitUntil { !SyncService.getInstance().isSyncing() } }

    /** work run on a thread of its own (Room refuses the main thread). */
    fun <T> inBackground(work: (DBManager) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { work(DBManager.getInstance(appContext)) }.get()

    /** What the learner changes on the web: a PATCH of json to the stand-in's url with the app's bearer token. */
    fun patch(url: String, json: String) {
        val patch = URL(url).openConnection() as HttpURLConnection
        patch.requestMethod = "PATCH"
        patch.setRequestProperty("Authorization", "Bearer ${MyApp.getInstance().getJwtToken()}")
        patch.setRequestProperty("Content-Type", "application/json")
        patch.doOutput = true
        patch.outputStream.use { it.write(json.toByteArray()) }
        assertEquals(200, patch.responseCode)
    }
}
