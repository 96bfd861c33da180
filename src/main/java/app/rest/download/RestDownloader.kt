package app.rest.download

import android.webkit.CookieManager

import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus

import app.animation.AppUtils
import app.core.util.FileLogger
import app.net.response.RestExecutor

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

class RestDownloader : RestExecutor() {

    private val logTag = "MOB_1ST::"+this::class.java.simpleName

    /**
     * Downloads a file from a URL
     * @param fileURL HTTP URL of the file to be downloaded
     * @param saveFilePath path of the file to save
     * @return the HTTP response code and the download status
     */
    fun downloadFile(fileURL: String, saveFilePath: String): Pair<Int, MediaDownloadStatus> {

        // The stored last-modified time is not used here, so the HEAD check compares with -1. A
        // server time of 0, as when the header is absent, is then still newer and the file is
        // downloaded.
        return performDownload(null, fileURL, saveFilePath, null)
    }

    /**
     * The progress listener first gets (expectedBytes, 0) from the HEAD check, then (0,
     * bytesSoFar) during and after the transfer. A returned code of 0 means no GET response was
     * received, because of a demo copy, a HEAD refusal or an early exception.
     */
    fun performDownload(
        mediaName: String?,
        fileURL: String,
        saveFilePath: String,
        headers: HashMap<*, *>?,
        useStoredMetadata: Boolean = false,
        progressListener: ((bytesExpected: Long, bytesReady: Long) -> Unit)? = null
        ): Pair<Int, MediaDownloadStatus> {
        var resolvedFileUrl: String = fileURL
        var targetSavePath = saveFilePath

        val msgDbg0 = "HCMRestExecutor.downloadFile: \nfileURL=${resolvedFileUrl}, \nsaveFilePath=${saveFilePath}."

        var handledDemoCopy = false

        // demo URLs are copied from the bundled assets
        if (resolvedFileUrl.startsWith("//demo", true) || resolvedFileUrl.startsWith("https://demo", true)) {
            val i = resolvedFileUrl.lastIndexOf("//demo")
            val demoFileName = if (i == -1) resolvedFileUrl else resolvedFileUrl.substring(0, 0) + "" + resolvedFileUrl.substring(i, resolvedFileUrl.length)
            val demoFileName2 =  demoFileName.replace("//demo", "demo")
            val inStream = MyApp.getInstance().assets.open(demoFileName2)

            val demoFile = File(saveFilePath)
            // Creates missing parent directories. Otherwise an existing file at the path is
            // removed before writing.
            if (!demoFile.parentFile.exists()) {
                demoFile.parentFile.mkdirs()
            } else {
                demoFile.delete()
            }
            val saved = FileOutputStream(saveFilePath)
            val bytes = ByteArray(bufferSize)
            var count: Int
            while ((inStream.read(bytes).also { count = it }) >= 0) {
                saved.write(bytes, 0, count)
            }
            saved.close()
            inStream.close()
            handledDemoCopy = true
        }

        if (handledDemoCopy) {
            // Asset copies report code 0 and NotSet, not Completed.
            return Pair(0, MediaDownloadStatus.NotSet)
        }

        val fileToSave = File(saveFilePath)
        var bytesDownloaded = 0
        var httpCode = 0
        var httpMessage: String? = null

        try {
            // A URL without "//" is treated as relative to the server, e.g. "/files/a.pdf" becomes
            // serverUrl + "/files/a.pdf".
            if (!resolvedFileUrl.contains("//")) {
                resolvedFileUrl = MyApp.getInstance().serverUrl + resolvedFileUrl
            }

            val msgDbg2 = "HCMRestExecutor.downloadFile: fileURLFull=\n${resolvedFileUrl}"

            val url = URL(resolvedFileUrl)
            val mHeaders = buildRequestHeaders(fileToSave, headers)

            // The stored value is read only when requested. Without it, the HEAD check gets -1.
            val lastModifiedDateTime = if (useStoredMetadata) AppUtils.readValue(fileToSave.parent, fileToSave.name + "LMD") else null

            val (isDownloadNeeded, status, contentLen) = verifyWithHeadRequest(url, mediaName, lastModifiedDateTime?.toLong() ?: -1, mHeaders, progressListener)
            if (!isDownloadNeeded) {
                // The HEAD check refused the GET. The status is TooBig, DownloadLimitError, or
                // Completed when the local copy is not older.
                return Pair(0, status)
            }
            val expectedTotalBytes = contentLen
            // gives back the bytes that verifyWithHeadRequest reserved for this download
            fun releaseReservedBytes() {
                if (expectedTotalBytes > 0) {
                    MyApp.getInstance().updateReservedDownloadBytes(MyApp.getInstance().reservedDownloadBytes - expectedTotalBytes)
                }
            }

            val httpConnection = url.openConnection() as HttpURLConnection
            httpConnection.requestMethod = "GET"


            // Failures while setting headers or reading WebView cookies are ignored, so the GET is
            // still sent.
            try {
                for (mHeader in mHeaders) {
                    httpConnection.setRequestProperty(mHeader.key, mHeader.value)
                }
                val wkCookies: String = CookieManager.getInstance().getCookie(url.toString())

                if (!wkCookies.isBlank()) {
                    httpConnection.setRequestProperty("Cookie", wkCookies)
                }
            } catch (ex: Exception) {

            }

            // Reading responseCode sends the request and waits for the status line.
            httpCode = httpConnection.responseCode
            val httpResponse = "GET request returns $httpCode"
            var disposition: String? = null


            // Only 200 is saved to disk. Every other code, 304 included, takes the error branch
            // below.
            if (httpCode == HttpURLConnection.HTTP_OK) {

                var inStream = httpConnection.inputStream

                val contentEncoding = httpConnection.getHeaderField("Content-Encoding")
                if (contentEncoding != null) {
                    val encoding = contentEncoding.toLowerCase(MyApp.getInstance().appLocale)
                    // Wraps the stream when the server reports gzip encoding. If the wrapper
                    // cannot be created, the raw stream is kept and the failure is only logged.
                    if (encoding.indexOf("gzip") >= 0) {
                        //wrap into a GZip stream
                        try {
                            inStream = GZIPInputStream(inStream)
                        } catch (ex: Exception) {
                            FileLogger.getInstance().error(logTag,"Ignored: HCMRestExecutor.downloadFile: error: ${ex.message}")
                            FileLogger.getInstance().error(logTag, "Ignored: $ex")
                        }
                    }
                }

                val mHeaderVal = httpConnection.getHeaderField("ETag")

                if (!fileToSave.parentFile.exists()) {
                    fileToSave.parentFile.mkdirs()
                } else {
                    fileToSave.delete()
                }

                // save ETag for this file.. if we got ETag header from server
                mHeaderVal?.let {
                    if (it.trim().isNotEmpty()){
                        AppUtils.writeValue(fileToSave.parent, fileToSave.name + "ETag", it)
                    }
                }
                // getLastModified gives 0 when the header is absent. The value is still stored,
                // and a later HEAD check uses it when useStoredMetadata is set.
                val lastModDate = httpConnection.getLastModified()
                AppUtils.writeValue(fileToSave.parent, fileToSave.name + "LMD", lastModDate.toString())

                disposition = httpConnection.getHeaderField("Content-Disposition")

                if (disposition != null) {
                    // extracts file name from header field
                    val hasAttachment = disposition.contains("attachment")
                    // For 'attachment; filename="report.pdf"', the text after "=" loses its quotes
                    // and gives "report.pdf". A target like ".../media/123" has no dot, so it
                    // becomes ".../media/123.pdf". A target that already has a dot is kept as it
                    // is.
                    if ( hasAttachment && disposition.indexOf("=") != -1) {
                        val fileName = disposition
                            .split("=")[1]
                            .replace("\"", "")
                        val fType = fileName.split('.')
                        val currentTargetFilenameWithExtension = targetSavePath.substring(targetSavePath.lastIndexOf("/") + 1)

                        // target file name has no extension: take it from the attachment name
                        if (fType.size > 1 && (currentTargetFilenameWithExtension.indexOf(".") == -1)) {
                            targetSavePath = targetSavePath + "." + fType.last()
                        }

                    }
                }

                // The cap in bytes, e.g. 5 MB gives 5 * 1024 * 1024 = 5,242,880.
                val maxAllowedContentLen = MyApp.getInstance().maxDownloadSizeMb * 1024L * 1024L

                //opens an output stream to save into file
                val outStream = FileOutputStream(targetSavePath)
                val bytes = ByteArray(bufferSize)
                var count: Int
                var i = 0
                try {
                    while ((inStream.read(bytes).also { count = it }) != -1) {
                        // stop once the received data goes above the allowed limit
                        if (bytesDownloaded.toLong() + count > maxAllowedContentLen) {
                            outStream.close()
                            inStream.close()
                            httpConnection.disconnect()
                            File(targetSavePath).delete()
                            releaseReservedBytes()
                            val receivedBytes = bytesDownloaded + count
                            val tooBigMsg = MyApp.getInstance().getString(R.string.download_toobig_msg)
                            val byteSize = MyApp.getInstance().formatByteSize(receivedBytes)
                            val message = tooBigMsg.replace("%1\$@", mediaName.toString(),true).replace("%2\$@", byteSize)
                            FileLogger.getInstance().release(logTag, "HCMRestExecutor.downloadFile: YES - TOO big while reading: [${receivedBytes}] > [${maxAllowedContentLen}] --- $message")
                            return Pair(httpCode, MediaDownloadStatus.TooBig(receivedBytes, message))
                        }
                        bytesDownloaded += count
                        outStream.write(bytes, 0, count)
                        // Reports on chunks 0, 8, 16 and so on, to limit listener calls.
                        if (i++ % 8 == 0 && progressListener != null) {
                            progressListener(0, bytesDownloaded.toLong())
                        }

                        // Stops reading after any chunk once the session is gone, returning NotSet
                        // after the reservation is released.
                        if (!MyApp.getInstance().hasValidSession()) {
                            FileLogger.getInstance().error("MOB_1ST", " Exit from stream reading as session is not available")
                            releaseReservedBytes()
                            return Pair(httpCode, MediaDownloadStatus.NotSet)
                        }
                    }
                } catch (readEx: Exception) {
                    // Releases the reservation, then rethrows to the outer catch, which turns the
                    // error into a DownloadError. The finally block still closes both streams and
                    // the connection.
                    releaseReservedBytes()
                    throw readEx
                } finally {
                    outStream.close()
                    inStream.close()
                    httpConnection.disconnect()
                }
                // update storage availability
                releaseReservedBytes()
                if (progressListener != null) {
                    progressListener(0, bytesDownloaded.toLong())
                }
                outStream.close()
                inStream.close()

                val msg = "HCMRestExecutor.downloadFile: File downloaded. [${bytesDownloaded}]bytes"
                return Pair(httpCode, MediaDownloadStatus.Completed)
            } else {
                // Non-200 reply: the server's reason phrase becomes the error message.
                releaseReservedBytes()
                httpMessage = httpConnection.responseMessage
                val httpRespMsg = "HCMRestExecutor.downloadFile: No file to download. Server replied HTTP code: $httpCode"
            }
            httpConnection.disconnect()
        } catch (e: Exception) {
            val msgDbg4 = "HCMRestExecutor.downloadFile error: $e"
            FileLogger.getInstance().error(logTag, msgDbg4)
            httpMessage = e.message
            e.printStackTrace()
        }
        // Fills the download_error template: %1$@ gets the media name (the text "null" when
        // absent) and %2$@ gets the server or exception message. Without a message, DownloadError
        // gets null.
        httpMessage?.let{
            val template = MyApp.getInstance().getString(R.string.download_error)
            httpMessage = template.replace("%1\$@", mediaName.toString(),true)
                .replace("%2\$@", httpMessage.toString(), true)
        }
        return Pair(httpCode, MediaDownloadStatus.DownloadError(httpMessage))

    }

    /**
     * Adds the defaults first, then the stored ETag, then the caller's headers, so a caller entry
     * with the same key replaces the default.
     */
    fun buildRequestHeaders(fileToSave: File, headers: HashMap<*, *>?): HashMap<String, String> {
        val mHeaders = HashMap<String, String>()
        mHeaders["Accept"] = "*/*"
        mHeaders["X-ANTICSRF"] = "TRUE"
        val sLang = MyApp.getInstance().userLanguage
        if (sLang != null && sLang.isNotEmpty()) {
            mHeaders["Accept-Language"] = "${sLang}"
        }

        val eTagVal = AppUtils.readValue(fileToSave.parent, fileToSave.name + "ETag")

        eTagVal?.let { ettagv ->
            mHeaders["ETag"] = ettagv
        }

        if (headers != null) {
            // entries that are not strings are skipped
            for ((k, v) in headers) {
                try {
                    // A non-String value throws a ClassCastException, which is caught, so that
                    // entry is dropped.
                    mHeaders["$k"] = v as String
                } catch (ex: java.lang.Exception) {
                }
            }
        }
        return mHeaders
    }

    /**
     *  @return whether to proceed with the GET request, the status when not, and the expected content length
     */
    fun verifyWithHeadRequest(url: URL, mediaName: String?, storedLastModifiedDate: Long, mHeaders: HashMap<String, String>, progressListener: ((bytesExpected: Long, bytesReady: Long) -> Unit)?) : Triple<Boolean, MediaDownloadStatus, Int> {
        var expectedTotalBytes = 0

        try {
            var httpConnection2 = url.openConnection() as HttpURLConnection
            httpConnection2.requestMethod = "HEAD"

            for ((k, v) in mHeaders) {
                try {
                    httpConnection2.setRequestProperty(k, v)
                } catch (ex: java.lang.Exception) {
                }
            }

            val httpCode2 = httpConnection2.responseCode
            val httpResponse2 = "HEAD request returns $httpCode2"


            if (httpCode2 == HttpURLConnection.HTTP_OK) {
                // contentLength is -1 when the server gives no size. In that case no size check,
                // quota check or reservation applies, and the listener receives -1.
                expectedTotalBytes = httpConnection2.contentLength
                progressListener?.let {
                    it(expectedTotalBytes.toLong(),0)
                }
                val maxAllowedContentLen = MyApp.getInstance().maxDownloadSizeMb * 1024L * 1024L

                FileLogger.getInstance().release(logTag, "HCMRestExecutor.verifyWithHeadRequest: too big?[${expectedTotalBytes}] > [${maxAllowedContentLen}]? media[${mediaName}]")
                val msgToLog = "HCMRestExecutor.verifyWithHeadRequest: ${url}"

                // too big when the size is above the allowed limit
                if (expectedTotalBytes > maxAllowedContentLen) {
                    val tooBigMsg = MyApp.getInstance().getString(R.string.download_toobig_msg)
                    val byteSize = MyApp.getInstance().formatByteSize(expectedTotalBytes)
                    val message = tooBigMsg.replace("%1\$@", mediaName.toString(),true).replace("%2\$@", byteSize)
                    val tooBigException = MediaDownloadStatus.TooBig(expectedTotalBytes, message)
                    FileLogger.getInstance().release(logTag, "HCMRestExecutor.downloadFile: YES - TOO big: ${tooBigException} --- $message")
                    httpConnection2.disconnect()
                    return Triple(false, tooBigException, -1)
                }
                // Skips the download when the server copy is not newer, e.g. stored 1000 and
                // server 1000. With the stored value -1, only a negative server time would skip.
                if (httpConnection2.lastModified <= storedLastModifiedDate) {
                    val msg = "\n HCMRestExecutor.verifyWithHeadRequest  --- ***** SKIP ${mediaName} Download ***** \n"
                    FileLogger.getInstance().release(logTag, msg)
                    httpConnection2.disconnect()
                    return Triple(false, MediaDownloadStatus.Completed, -1)
                }
                if (expectedTotalBytes > 0) {
                    // The download is refused when the new total would exceed the limit, e.g. a
                    // limit of 100 MB, 80 MB used, 15 MB reserved and 10 MB expected gives 105 MB,
                    // which is more than 100 MB.
                    if (MyApp.getInstance().storageLimitBytes < MyApp.getInstance().usedStorageBytes + MyApp.getInstance().reservedDownloadBytes + expectedTotalBytes) {
                        val storageExceededError = MediaDownloadStatus.DownloadLimitError
                        FileLogger.getInstance().release(logTag, "HCMRestExecutor.downloadFile: Download storage limit exceeded")
                        httpConnection2.disconnect()
                        return Triple(false, storageExceededError, expectedTotalBytes)
                    }
                }
            }
            httpConnection2.disconnect()

        }catch (ex: Exception){
            FileLogger.getInstance().errorWithThrowable(logTag, "HCMRestExecutor.downloadFile: exception trying to find content-length: ", ex)
        }
        // The reservation is made only after all checks pass. performDownload must subtract it
        // again through releaseReservedBytes.
        if (expectedTotalBytes > 0) {
            MyApp.getInstance().updateReservedDownloadBytes(MyApp.getInstance().reservedDownloadBytes + expectedTotalBytes)
        }
        return Triple(true, MediaDownloadStatus.NotSet, expectedTotalBytes)


    }
}
