/*
 * Sets up the shared Gson instances and HttpURLConnection settings for the REST code, and follows
 * HTTP redirects by hand. A caller opens a connection with openConnection2 and checks its status
 * with isRedirect. While the status is a redirect, it passes the connection to handleRedirect2,
 * which folds Set-Cookie values into a map the caller owns and opens the next hop through
 * openConnection2. isSameHost decides whether that hop keeps the bearer token and the cookies
 * collected so far.
 */
package app.net.response

import android.webkit.CookieManager
import app.core.util.FileLogger
import com.oracle.cloud.hcm.core.model.OfflineLearnAuthMode
import com.oracle.cloud.hcm.core.sync.DateDeserializer
import com.oracle.cloud.hcm.core.sync.HCMSettingsTrimDeserializer
import com.oracle.cloud.hcm.core.sync.PostProcessingEnabler
import com.oracle.cloud.hcm.core.sync.URLDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.HashMap

object HttpHelper {

    val TAG = "MOB_1ST::" + HttpHelper::class.java.simpleName

    val builder = GsonBuilder()

    init {
        builder.serializeNulls()
        builder.registerTypeAdapter(Date::class.java, DateDeserializer())
        builder.registerTypeAdapterFactory(PostProcessingEnabler())
    }

    /**
     * Created before the OfflineLearnAuthMode and URL adapters are registered on the shared
     * builder, so it has only null serialization, the Date adapter and the post-processing
     * factory.
     */
    val gson = builder.create()

    val gsonSettings: Gson
    val gsonWithUrl: Gson

    init {
        builder.registerTypeAdapter(OfflineLearnAuthMode::class.java, HCMSettingsTrimDeserializer())
        gsonSettings = builder.create()
    }

    init {
        builder.registerTypeAdapter(URL::class.java, URLDeserializer())
        // Built last from the same builder, so it also carries the OfflineLearnAuthMode adapter
        // registered for gsonSettings.
        gsonWithUrl = builder.create()
    }

    fun openConnection2(
        urlString: String,
        bearerToken: String?,
        userLang: String,
        useCookies: Boolean = false,
        cookies: HashMap<String, String>? = null
    ): HttpURLConnection {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        // Any cookie map, even an empty one, turns caching off; only calls without a map, such as
        // a caller's first hop, allow cached responses.
        val useCaches = cookies == null
        connection.useCaches = useCaches
        connection.setChunkedStreamingMode(32768)
        // Redirects stay off so the caller sees 301, 302 and 303 itself and can route them through
        // handleRedirect2.
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 10000
        connection.readTimeout = 120000
        connection.setRequestProperty("X-ANTICSRF", "TRUE")

        // Send the preferred language
        if (userLang.isNotBlank()) connection.setRequestProperty(
            "Accept-Language",
            userLang
        )

        if (bearerToken != null) {
            connection.setRequestProperty("Authorization", "Bearer $bearerToken")
        }
        // If cookies are passed, set the Cookie header manually, as done on redirection
        if (cookies != null && cookies.isNotEmpty()) {
            var cookieValue = ""
            // Pairs are joined with ";" and no space, in HashMap iteration order:
            // {"a":"1","b":"2"} gives "a=1;b=2".
            for ((key, value) in cookies) {
                if (cookieValue.isNotBlank()) cookieValue = "$cookieValue;"
                cookieValue += "$key=$value"
            }
            FileLogger.logVerbose(TAG, "final Cookie names are: ${cookies.keys}")
            connection.setRequestProperty("Cookie", cookieValue)
        } else if (useCookies) {
            val cookie: String? = CookieManager.getInstance().getCookie(urlString)
            if (!cookie.isNullOrBlank()) connection.setRequestProperty("Cookie", cookie)
        }
        return connection
    }
    /*
    * Follows a redirect manually: the Set-Cookie values are stored in the
    * cookies map, which is then sent as the Cookie header of the new request.
    * Returns the new connection, whose response the caller reads.
    */
    fun handleRedirect2(
        conn: HttpURLConnection,
        url: String,
        bearerToken: String?,
        userLang: String,
        useCookies: Boolean,
        cookies: HashMap<String, String>
    ): HttpURLConnection {
        // A redirect without a Location header throws NullPointerException, which the callers'
        // catch blocks turn into their failure results.
        val newUrl: String? = conn.getHeaderField("Location")
        var locationStr = newUrl ?: throw NullPointerException()
        // A Location lacking "http", such as "/login", is resolved against url.
        locationStr = if (locationStr.indexOf("http") < 0) URL(URL(url), locationStr).toString() else locationStr
        val cookieHeaders = conn.headerFields["Set-Cookie"] ?: emptyList<String>()
        val sizeHeader: Int = cookieHeaders.size

        for (i in 0 until sizeHeader) {
            val headerValue = cookieHeaders[i] as String

            // Each header must contain "=". "sid=abc; Path=/" stores sid=abc, while a cookie
            // that has already expired drops that name.
            if (!HttpCookie.parse(headerValue)[0].hasExpired()) {
                val nameValue = headerValue.substringBefore(";")
                val name = nameValue.substring(0, nameValue.indexOf("="))
                val value = nameValue.substring(nameValue.indexOf("=") + 1)
                // A later header with the same name overwrites the earlier value, and the map
                // outlives this call across the caller's redirect loop.
                cookies[name] = value
            } else {
                val nameValue = headerValue.substringBefore(";")
                val name = nameValue.substring(0, nameValue.indexOf("="))
                cookies.remove(name)
            }
        }
        conn.disconnect()

        // On the same host without an https-to-http downgrade, the token and the collected cookies
        // go along. Otherwise the hop gets no token and an empty map, so only CookieManager
        // cookies are sent, and only with useCookies.
        val connection = if (isSameHost(url, locationStr)) {
            openConnection2(locationStr, bearerToken, userLang, useCookies, cookies)
        } else {
            openConnection2(locationStr, null, userLang, useCookies, HashMap())
        }
        // Reading responseCode sends the new request, so the returned connection's status is ready
        // for the caller's loop.
        val responseCode = connection.responseCode

        FileLogger
            .logVerbose(TAG, "DEBUG *** ResponseCode in handleRedirect() is: $responseCode")

        return connection
    }

    private fun isSameHost(from: String, to: String): Boolean {
        return try {
            val source = URL(from)
            val target = URL(to)
            val downgrade = source.protocol.equals("https", ignoreCase = true) &&
                !target.protocol.equals("https", ignoreCase = true)
            source.host.equals(target.host, ignoreCase = true) && !downgrade
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True only for 301, 302 and 303; other 3xx codes such as 307 end the callers' redirect loops
     * and are read as final responses.
     */
    fun isRedirect(status: Int): Boolean {
        return status != HttpURLConnection.HTTP_OK && (status == HttpURLConnection.HTTP_MOVED_TEMP || status == HttpURLConnection.HTTP_MOVED_PERM || status == HttpURLConnection.HTTP_SEE_OTHER)
    }
}
