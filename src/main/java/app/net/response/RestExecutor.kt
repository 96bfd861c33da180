package app.net.response

import app.core.session.AppSession
import app.core.util.FileLogger
import app.core.util.JsonUtils
import com.google.gson.Gson
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

/*
* Utility class to implement the REST calls. The GET call
* returns the object as a JSON object, as well as
* other elements such as the payloadSize and time
* it took to retrieve the payload.
*/
open class RestExecutor {

    val TAG = "MOB_1ST::" + RestExecutor::class.java.simpleName


    /**
     * Returns null for a blank URL, for any exception, and for error statuses, since
     * getInputStream throws for 4xx and 5xx. On success the JSON carries __status__, __size__
     * (length of the decoded string in characters) and __time__ (milliseconds since the call
     * began, redirects included).
     */
    fun getJsonWithJwt(urlString: String?, withToken: Boolean, useCookies: Boolean): JSONObject? {
        if (urlString.isNullOrBlank()) {
            return null
        }

        try {
            FileLogger.logVerbose(TAG, "DEBUG processGet url requiresToken=$withToken useCookies=$useCookies  $urlString")
            val startTime = System.currentTimeMillis()

            if (urlString.startsWith("demo://", ignoreCase = true)) {
                val filePath = urlString.substringAfter("demo://")
                    .replace("/hcmCoreApi/resources/latest", "", ignoreCase = true) + "/index.json"

                val assets = AppSession.instance().assets
                val inputStream: InputStream = assets.open(filePath)
                // The asset stream is closed by use, and malformed content yields null through
                // parseJson rather than an exception.
                val mJson = inputStream.use { readStream(it) }
                return parseJson(mJson)
            }

            // Support both token and cookie-based authentication
            val bearerToken = if (withToken) AppSession.instance().jwtToken() else null

            var connection = HttpHelper.openConnection2(
                urlString,
                bearerToken,
                AppSession.instance().userLanguage() ?: "",
                useCookies = useCookies
            )
            var responseCode = connection.responseCode
            // One map serves all hops, so cookies set by an earlier redirect are sent again on
            // later same-host hops.
            var cookies = HashMap<String, String>()
            while (HttpHelper.isRedirect(responseCode)) {
                connection = HttpHelper.handleRedirect2(
                    connection,
                    connection.url.toString(),
                    bearerToken,
                    AppSession.instance().userLanguage() ?: "",
                    useCookies,
                    cookies
                )
                responseCode = connection.responseCode
            }

            FileLogger.logVerbose(TAG, "DEBUG httpURLConnection responseCode: $responseCode")
            val mJson = try {
                val inputStream: InputStream = connection.getInputStream()
                readStream(inputStream)
            } finally {
                connection.disconnect()
            }
            val payloadSize: Int = mJson.length
            val time = System.currentTimeMillis() - startTime
            // Unlike the demo path, malformed JSON here throws and is caught below, so the method
            // returns null.
            val resultJson = JSONObject(mJson)
            JsonUtils.removeNullValues(resultJson)
            resultJson.put("__status__", responseCode)
            resultJson.put("__size__", payloadSize)
            resultJson.put("__time__", time)
            connection.disconnect()

            return resultJson
        } catch (ex: java.lang.Exception) {
            FileLogger.logFormatted(TAG, "HCMRestExecutor>> Exception in doGetWithJWTToken :", ex)
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Cookie-only authentication: no bearer token, and the WebView cookies stored for the URL.
     */
    fun getJsonWithCookies(urlString: String?): JSONObject? {
        return getJsonWithJwt(urlString, false, true)
    }

    /**
     * Token-only authentication: the session's JWT as a bearer header and no CookieManager
     * cookies.
     */
    fun getJsonWithToken(urlString: String?): JSONObject? {
        return getJsonWithJwt(urlString, true, false)
    }

    /**
     * Collects raw bytes in bufferSize chunks and decodes once at the end, so a multi-byte UTF-8
     * character split across two reads still decodes correctly. The stream is read to its end but
     * not closed here.
     */
    fun readStream(inputStream: InputStream): String {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(bufferSize)
        var numRead = -1
        while (inputStream.read(data).also { numRead = it } >= 0) {
            buffer.write(data, 0, numRead)
        }
        return buffer.toString("UTF-8")
    }


    /**
     * Size in bytes of each chunk read by readStream: 4 KiB.
     */
    val bufferSize = 4 * 1024

    /**
     * Returns LoadResponse(object, status, millis). A blank URL, or an exception before any
     * response, gives status -1 with no object. Demo assets report 200, and any status other than
     * 200, including other 2xx codes, gives a null object.
     */
    fun <T> getObject(requestedClass: Type, urlString: String?): LoadResponse{
        if (urlString.isNullOrBlank()) {
            return LoadResponse(null, -1, 0L)
        }

        val startTime = System.currentTimeMillis()
        var responseCode = -1

        try {
            FileLogger.logVerbose(TAG, "DEBUG doGetObjectWithJWTToken - OBJECT url = $urlString")

            if (urlString.startsWith("demo://", ignoreCase = true)) {
                val filePath = urlString.substringAfter("demo://")
                    .replace("/hcmCoreApi/resources/latest", "", ignoreCase = true) + "/index.json"

                val inputStream = AppSession.instance().assets.open(filePath)
                val readerJson: Reader = InputStreamReader(inputStream, Charsets.UTF_8)
                // Demo assets use gsonWithUrl, which also has the URL and OfflineLearnAuthMode
                // adapters, while network responses below use gson, which has neither.
                val gson: Gson = HttpHelper.gsonWithUrl
                val resultObject: Any? = gson.fromJson(readerJson, requestedClass)
                inputStream.close()

                val time = System.currentTimeMillis() - startTime
                return LoadResponse(resultObject as Any, 200, time)
            }

            // The session token is sent whenever jwtToken() returns one. The redirect loop passes
            // useCookies as false, so the only cookies sent are Set-Cookie values gathered on the
            // hops.
            val bearerToken = AppSession.instance().jwtToken()
            var connection = HttpHelper.openConnection2(urlString, bearerToken, AppSession.instance().userLanguage() ?: "")
            responseCode = connection.responseCode
            var cookies = HashMap<String, String>()
            while (HttpHelper.isRedirect(responseCode)) {
                connection = HttpHelper.handleRedirect2(connection, connection.url.toString(), bearerToken, AppSession.instance().userLanguage() ?: "", false, cookies)
                responseCode = connection.responseCode
            }

            FileLogger.logVerbose(TAG, "DEBUG GSON OBJECT - httpURLConnection responseCode[$responseCode] -- took ${System.currentTimeMillis() - startTime}ms")

            if (responseCode == 200) {
                val startGsonTime = System.currentTimeMillis()
                val gson: Gson = HttpHelper.gson
                val readerJson: Reader = InputStreamReader(connection.inputStream, Charsets.UTF_8)
                val resultObject: Any? = gson.fromJson(readerJson, requestedClass)

                FileLogger.logVerbose(TAG, "DEBUG GSON OBJECT - parsing JSON-GSON took ${System.currentTimeMillis() - startGsonTime}ms")
                connection.disconnect()

                val time = System.currentTimeMillis() - startTime
                return LoadResponse(resultObject as Any, responseCode, time)
            } else {
                connection.disconnect()
                val time = System.currentTimeMillis() - startTime
                return LoadResponse(null, responseCode, time)
            }
        } catch (ex: java.lang.Exception) {
            FileLogger.warningWithThrowable(TAG, "HCMRestExecutor>> Exception in doGetObjectWithJWTToken :", ex)
            ex.printStackTrace()

            // responseCode keeps the last value read, so a failure after a response arrived still
            // reports that status.
            val time = System.currentTimeMillis() - startTime
            return LoadResponse(null, responseCode, time)
        }

    }


    /**
     * The three write helpers differ only in HTTP method. All take doWithJWTToken's defaults: no
     * caching, 32 KiB chunks, no redirect following, and 10 s connect and 120 s read timeouts.
     */
    fun postJson(
        urlString: String,
        bearerToken: String?,
        payload: String,
        isBatch: Boolean
    ): HashMap<String, String> = doWithJWTToken("POST", urlString, bearerToken, payload, isBatch)

    fun putJson(
        urlString: String,
        bearerToken: String?,
        payload: String,
        isBatch: Boolean
    ): HashMap<String, String> = doWithJWTToken("PUT", urlString, bearerToken, payload, isBatch)

    fun patchJson(
        urlString: String,
        bearerToken: String?,
        payload: String,
        isBatch: Boolean
    ): HashMap<String, String> = doWithJWTToken("PATCH", urlString, bearerToken, payload, isBatch)

    /**
     * Returns a map whose "status" is the code as text ("-1" if none was read) and whose
     * "response" is the body for codes below 300 or the status message otherwise. "errorMsg" is
     * added for codes of 300 or more and for exceptions. For example, a 201 gives "201" and the
     * body, while an exception gives "-1" and "null", because the unset payload goes through
     * toString.
     */
    fun doWithJWTToken(
        method: String,
        urlString: String,
        bearerToken: String?,
        payload: String?,
        isBatch: Boolean,
        extraHeaders: HashMap<String, String> = HashMap(),
        useCaches: Boolean = false,
        chunkSize: Int = 32768,
        followRedirects: Boolean = false,
        connectTimeout: Int = 10000,
        readTimeout: Int = 120000
    ): HashMap<String, String> {
        val result = HashMap<String, String>()
        var responseCode = -1
        var responsePayload: String? = null
        var connection: HttpURLConnection? = null

        try {
            FileLogger.logVerbose(TAG, "DEBUG do$method url = $urlString")
            FileLogger.logVerbose(TAG, "DEBUG do$method payload = $payload")

            connection = URL(urlString).openConnection() as HttpURLConnection
            connection.useCaches = useCaches
            connection.setChunkedStreamingMode(chunkSize)
            connection.instanceFollowRedirects = followRedirects
            connection.run {
                requestMethod = method
                this.connectTimeout = connectTimeout
                this.readTimeout = readTimeout
            }

            connection.setRequestProperty("X-ANTICSRF", "TRUE")

            val userLang = AppSession.instance().userLanguage() ?: ""
            if (userLang.isNotBlank()) {
                connection.setRequestProperty("Accept-Language", userLang)
            }

            // Extra headers are applied first so the default below can check them; only a key
            // spelled exactly "Content-Type" suppresses the default.
            for ((key, value) in extraHeaders) {
                connection.setRequestProperty(key, value)
            }

            if (!extraHeaders.containsKey("Content-Type")) {
                if (isBatch) {
                    connection.setRequestProperty("Content-Type", "application/vnd.oracle.adf.batch+json")
                } else {
                    connection.setRequestProperty("Content-Type", "application/vnd.oracle.adf.resourceitem+json")
                }
            }

            
            // Set after the extra headers, so a bearer token replaces any Authorization header
            // passed in them.
            if (bearerToken != null) {
                connection.setRequestProperty("Authorization", "Bearer $bearerToken")
            }

            // Opening the output stream starts the request; the body is UTF-8 and sent chunked,
            // with no Content-Length. With a null payload, as from deleteResource, no body is
            // written.
            if (payload != null) {
                val outputStream = connection.outputStream
                outputStream.write(payload.toByteArray(Charsets.UTF_8))
                outputStream.flush()
                outputStream.close()
            }

            responseCode = connection.responseCode
            FileLogger.logVerbose(TAG, "DEBUG httpURLConnection $method responseCode: $responseCode")

            // With redirects off by default, 3xx codes land in the error branch along with 4xx and
            // 5xx.
            if (responseCode < 300) {
                val inputStream = connection.inputStream
                responsePayload = inputStream.use { readStream(it) }
            } else {
                val errorMessage = connection.responseMessage
                result["errorMsg"] = errorMessage
                responsePayload = connection.responseMessage
            }

            FileLogger.logVerbose(TAG, "DEBUG httpURLConnection $method response payload: $responsePayload")
        } catch (ex: java.lang.Exception) {
            FileLogger.error(TAG, "Error message:${ex.message} in $method to URL: $urlString")
            ex.printStackTrace()
            result["errorMsg"] = ex.localizedMessage
        } finally {
            // Runs on both outcomes, so the connection is released before the result map is filled
            // in.
            connection?.disconnect()
        }

        result["status"] = responseCode.toString()
        result["response"] = responsePayload.toString()
        return result
    }

    /**
     * True only when doWithJWTToken reports status "204"; any other code, including 200, or an
     * error gives false.
     */
    fun deleteResource(urlString: String, lookupJwt: String?): Boolean {
        var succeeded = false
        try {
            FileLogger.logVerbose(TAG, "DEBUG doDelete url = $urlString")
            // Supplying a Content-Type here keeps doWithJWTToken from applying its resource-item
            // default.
            val extraHeaders = hashMapOf("Content-Type" to "application/x-www-form-urlencoded")
            val result = doWithJWTToken("DELETE", urlString, lookupJwt, null, false, extraHeaders)
            FileLogger.logVerbose(TAG, "DEBUG httpURLConnection DELETE responseCode: ${result["status"]}")
            succeeded = result["status"] == "204"
        } catch (ex: java.lang.Exception) {
            FileLogger.error(TAG, "Error message:${ex.message} in DELETE to URL: $urlString")
            ex.printStackTrace()
        }

        return succeeded
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object; the failure is only
     * logged as a warning.
     */
    fun parseJson(json: String): JSONObject?{
        var result:JSONObject?=null
        try {
            result = JSONObject(json)
            JsonUtils.removeNullValues(result)
            FileLogger.logVerbose(TAG, "Success converting the response to JSON")
        } catch (ex: java.lang.Exception) {
            FileLogger.warning(TAG, "Error converting the response to JSON:${ex.message}")
        }
        return result
    }

}
