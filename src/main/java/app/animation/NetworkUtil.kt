/*
 * Tracks whether the device has a usable network and tells registered listeners when that changes.
 * The connection type comes from the system ConnectivityManager. Reachability comes from pinging
 * the server host, with an HTTPS HEAD request as the fallback when the ping command fails. Each
 * call to scheduleNetworkCheck probes the host after 5 seconds, updates isReachable and compares
 * the result with the stored connectivityStatus. Listeners live in a copy-on-write map, and the
 * broadcast receiver is unregistered when the last listener is removed.
 */
package app.animation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import app.core.util.FileLogger
import app.sync.SyncService
import com.oracle.cloud.hcm.core.model.SingletonHolder
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.util.NetworkChangeReceiver
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

/**
 * The constructor is private, so instances come only from the companion holder, which is built on
 * the constructor reference.
 */
class NetworkUtil private constructor(private var context: Context) {
    val cm: ConnectivityManager
    /**
     * Last status reported to monitors. It starts as the status read in init, which is the
     * baseline for the first comparison in scheduleNetworkCheck.
     */
    private var connectivityStatus = NetworkType.NOT_CONNECTED
    /**
     * The map is replaced on each register or unregister and never changed in place, so a loop
     * over monitors.values on the timer thread keeps the snapshot it started with.
     */
    var monitors = mapOf<String,NetworkListener>()
    /**
     * API levels below 24 get shorter HTTP timeouts in reachabilityThroughUrlConnection.
     */
    var isOldAndroid = (Build.VERSION.SDK_INT < 24)
    private var networkChangeReceiver : BroadcastReceiver? = null

    init {
        cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityStatus = getConnectivityStatus()
    }

    /**
     * Ping threads write it and other threads read it, hence volatile. It starts true so isOnline
     * does not report offline before the first ping.
     */
    @Volatile
    var isReachable = true
    @Volatile
    var forceTimeout = false

    var lastNetworksCount = 0
    var lastNetworkType: NetworkType? = null
    /** A change seen while the app was in the background, told to the monitors when it returns. */
    var pendingNotification = false
    val isConnected: Boolean
        get() {
            return cm?.activeNetworkInfo?.isConnected ?: false
        }
    /**
     * True only when there is an active network of a known type, the system reports it connected,
     * and the last ping reached the server.
     */
    val isOnline: Boolean
        get() = getConnectivityStatus() != NetworkType.NOT_CONNECTED && isConnected && this.isReachable

    val isWifiConnected: Boolean
        get() {
            return getConnectivityStatus() === NetworkType.WIFI && isConnected
        }

    private var notifTimer: Timer? = null

    /**
     * Cancelling the previous timer means a burst of calls yields a single check, 5 seconds after
     * the last call.
     */
    fun scheduleNetworkCheck() {
        if (notifTimer != null) {
            notifTimer!!.cancel()
            notifTimer = null
        }
        notifTimer = Timer()
        // after 5 seconds ping the server and notify the monitors if the connectivity status changed
        notifTimer!!.schedule(object : TimerTask() {
            override fun run() {
                forceTimeout = false
                val serverUrl = MyApp.getInstance().serverUrl
                pingServerAsync(serverUrl) {
                    // A failed ping counts as NOT_CONNECTED whatever the system reports.
                    val newStatus =
                            if (isReachable) getConnectivityStatus() else NetworkType.NOT_CONNECTED
                    val logMsg = StringBuilder().append("netUtil>> network NOTIFY after ping ??? STs[")
                        .append(getConnectivityStatus())
                        .append("]-[")
                        .append(isConnected).append("] ")
                        .append("- current[").append(newStatus).append("] - last[").append(connectivityStatus).append(']').toString()

                    FileLogger.release("MOB_1ST", logMsg)

                    // Only changes to or from NOT_CONNECTED notify; a switch between WIFI and
                    // MOBILE just updates the stored status. Example: last WIFI and the ping
                    // fails, so newStatus is NOT_CONNECTED and monitors and the sync service are
                    // told. Last WIFI and new MOBILE sends no notification.
                    if (newStatus !== connectivityStatus && !(connectivityStatus === NetworkType.MOBILE && newStatus === NetworkType.WIFI) && !(connectivityStatus === NetworkType.WIFI && newStatus === NetworkType.MOBILE)) {
                        FileLogger.release("MOB_1ST", "netUtil>> network REALLY REALLY NOTIFY...")
                        connectivityStatus = newStatus
                        for (monitor in monitors.values) {
                            monitor.onConnectivityChanged(newStatus)
                        }
                        // the sync of the signed-in user drops a records load the network broke off
                        SyncService.getInstance().onNetworkChanged(newStatus)
                    } else {
                        if (newStatus !== connectivityStatus) {
                            connectivityStatus = newStatus
                        }
                    }
                }
            }
        }, 5000)
    }

    /**
     * Runs on a new thread and calls back on that thread. A null serverUrl means the callback is
     * never called. With checkLastPing false, the result is passed on without changing
     * isReachable.
     */
    fun pingServerAsync(
            serverUrl: String?,
            checkLastPing: Boolean = true,
            onPingServerCompleted: (Boolean) -> Unit
    ) {

        Thread(Runnable {
            if (serverUrl != null) {
                // Adds a scheme so URL can parse the value, e.g. "server:443/api" yields host
                // "server".
                val url = if(!serverUrl.startsWith("https://")) "https://$serverUrl"
                else serverUrl
                val host = URL(url).host
                val pingResult = pingHost(host)
                if (checkLastPing) { isReachable = pingResult }

                onPingServerCompleted(pingResult)
            }
        }).start()
    }

   /**
    * Blocks for the ping wait plus the fallback's HTTP timeouts, which is why pingServerAsync runs
    * it on its own thread. A null host returns false, and the host "demo" returns true without any
    * network check.
    */
   fun pingHost(serverHost: String?): Boolean {
        var pingResult = false
        serverHost?.let {
            FileLogger.release("MOB_1ST", "Command - netUtil>> pingHost - [" + it + "]" )
            if (it == "demo") return true
            try {
                // Sends one echo request with a 5 second reply wait; exit code 0 means a reply
                // came back.
                var p = Runtime.getRuntime().exec("ping -c 1 -W 5 " + it)
                // destroy runs even if waitFor is interrupted, so the process is not left running.
                val res = try { p.waitFor() } finally { p.destroy() }
                pingResult = (res == 0)
                FileLogger.release("MOB_1ST", "Command - netUtil>> pingHost pingResult - [" + pingResult + "]")
            }
            catch (e: Exception) {
                FileLogger.error("MOB_1ST", "netUtil>> Exception when pinging host: -- $e" )
            }
            finally {
                // Runs after a non-zero exit and after an exception alike, so any failed ping
                // falls back to the HTTPS check.
                if(!pingResult) {
                    FileLogger.error("MOB_1ST", "Command - netUtil>> pingHost ping through ping command failed, trying with url connection" )
                    pingResult = reachabilityThroughUrlConnection(it)
                }
            }
            FileLogger.release("MOB_1ST", "Command - netUtil>> pingHost [" + it + "] = " + pingResult )
            return pingResult
        }

        return pingResult
    }

    /**
     * Registering an existing name again replaces the earlier listener.
     */
    fun registerMonitor(name: String, monitor: NetworkListener) {
        var size = monitors.size
        FileLogger.release("MOB_1ST", "netUtil>> registerMonitor -- [$size] - $name")

        if (networkChangeReceiver == null) {
            networkChangeReceiver = NetworkChangeReceiver()
        }

        var intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        context.registerReceiver(networkChangeReceiver, intentFilter)
        // The first monitor goes into a read-only single-entry map; later ones copy the map into a
        // new mutable one.
        monitors = if (monitors.isEmpty()) {
            Collections.singletonMap(name, monitor)
        } else {
            val monitorsCopy = monitors.toMutableMap()
            monitorsCopy[name] = monitor
            monitorsCopy
        }
    }

    fun unregisterMonitor(name: String) {
        var size = monitors.size
        FileLogger.release("MOB_1ST", "netUtil>> unRegisterMonitor -- [$size]- - $name")
        var monitorsCopy = monitors.toMutableMap()
        monitorsCopy.remove(name)
        monitors = monitorsCopy.toMap()

        // The receiver stays registered while any monitor remains.
        if (networkChangeReceiver != null && monitors.isEmpty()) {
            context.unregisterReceiver(networkChangeReceiver)
            networkChangeReceiver = null
        }
    }

    /**
     * Ethernet counts as WIFI. No active network, or any other transport type, maps to
     * NOT_CONNECTED.
     */
    fun getConnectivityStatus(): NetworkType {

        var networkInfo = cm?.activeNetworkInfo
        val type = networkInfo?.getType()
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return NetworkType.WIFI
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.MOBILE
        } else {
            return NetworkType.NOT_CONNECTED
        }
    }

    private fun reachabilityThroughUrlConnection(host: String): Boolean {
        val url = "https://$host"
        FileLogger.release("MOB_1ST", "netUtil>> pingServer reachabilityThroughUrlConnection- [$url]")

        var reachable = false

        try {
            val httpURLConnection =  URL(url).openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "HEAD"
            if (isOldAndroid) {
                httpURLConnection.connectTimeout = 20000
                httpURLConnection.readTimeout = 10000
            } else {
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = 30000
            }

            val responseCode = try { httpURLConnection.responseCode } finally { httpURLConnection.disconnect() }
            // Any HTTP status, even 404 or 500, proves the server answered. The -1 returned for a
            // response that is not valid HTTP counts as unreachable, as do timeouts and other
            // exceptions caught below.
            reachable = (responseCode in 0..599)
        }
        catch (e: Exception) {
            FileLogger.error("MOB_1ST", "netUtil>> Exception when pinging server with reachabilityThroughUrlConnection: -- $e")
        }
        FileLogger.release("MOB_1ST", "netUtil>> pingServer  reachabilityThroughUrlConnection [$url] = $reachable")

        return reachable
    }

    companion object: SingletonHolder<NetworkUtil, Context>(::NetworkUtil)

}
