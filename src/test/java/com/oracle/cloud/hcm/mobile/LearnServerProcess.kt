package com.oracle.cloud.hcm.mobile

import okhttp3.OkHttpClient
import okhttp3.OkUrlFactory
import java.io.File
import java.net.URL
import java.security.KeyStore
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
}
