/*
 * Turns WebView download requests into DownloadManager jobs and opens each finished file in an
 * external viewer. onDownloadStart either serves a cached, completed download for the same URL
 * through the Delegate or enqueues a new request, which it records in the downloads map under the
 * id that DownloadManager returns. The completion receiver looks up that id, opens the local file
 * if the job succeeded, and stores its local URI so later requests can hit the cache. Instances
 * must come from create, which sets the context and delegate and registers the receiver.
 */
package app.download.info

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.content.FileProvider

import app.core.util.FileLogger
import com.oracle.cloud.hcm.mobile.R

import java.io.File

class WebDownloadHandler : DownloadListener {

    /**
     * Set by create and written into every log line beside debugName, so log output from different
     * hosts can be told apart.
     */
    private var parentDebugName = ""

    companion object {
        fun create(ctx: Context, parentName: String): WebDownloadHandler {
            with (WebDownloadHandler()) {
                appContext = ctx
                // A context that does not implement Delegate leaves delegate uninitialised, and
                // the first callback that uses it will throw.
                if (ctx is Delegate) {
                    delegate = ctx
                }
                parentDebugName = parentName
                // Completion broadcasts reach this instance from creation until the host unregisters
                // onCompleteReceiver when it is destroyed.
                appContext.registerReceiver(onCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
                return this
            }
        }
    }

    //---------------------------------------------------------------------
    // fields
    //---------------------------------------------------------------------

    private lateinit var appContext : Context
    /**
     * Host callbacks, so it must be set before any download starts or completes.
     */
    private lateinit var delegate : Delegate
    /**
     * Keyed by DownloadManager id; the shown code adds and updates entries but never removes them.
     */
    private val downloads = HashMap<Long, DownloadInfo>()

    /**
     * Creation time in milliseconds, which tags this instance's log lines.
     */
    private var debugName = buildString {
        append("DnL[")
        append(System.currentTimeMillis())
        append(']')
    }

    /**
     * State of the most recent onDownloadStart call; each new request overwrites it.
     */
    private var requestUrl = ""
    private var mimeType: String? = ""
    private var contentDisposition: String? = ""
    private var contentLength: Long? = 0L


    /**
     * Callbacks to the hosting component about download progress and cached downloads.
     */
    interface Delegate {
        fun getCurrentUrl(): String
        fun handleAlreadyDownloaded(alreadyDownloaded: DownloadInfo, contentUri: Uri, mime: String?)
        fun showProgress()
        fun hideProgress()
        fun resetState()
    }

    //---------------------------------------------------------------------
    // Broadcast receiver
    //---------------------------------------------------------------------

    val onCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        // Progress is hidden before the lookup, so it happens even if no matching row is found.
        override fun onReceive(context: Context, intent: Intent) {
            delegate.hideProgress()

            //look up the completed download by its id
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            logDebug("$debugName:$parentDebugName >>> 1 ON DOWNLOAD Complete $referenceId - $intent")
            val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            query.setFilterById(referenceId)
            val c = downloadManager.query(query)
            // An unknown id, or a missing extra that falls back to -1, gives an empty cursor, and
            // the cache is left unchanged.
            if (c.moveToFirst()) {
                val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val title = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE))
                val uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI))
                val localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val mime = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                logDebug("$debugName:$parentDebugName >>> 2 DOWNLOADED FILE = [$status] / [$localUri] [$mime]")

                // Only ids enqueued by this handler are opened; other completions are still cached
                // below but not shown.
                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null && downloads.containsKey(referenceId)) {
                    Uri.parse(localUri).let {
                        openDownloadedAttachment(context, it, mime)
                    }
                }

                // An existing entry keeps its name and counters and only gets contentUri, which
                // stays null if the job failed; an unknown id gets a new entry with an empty
                // disposition and zero counters.
                downloads[referenceId]?.apply {
                    contentUri = localUri?.let { Uri.parse(it) }
                    downloads[referenceId] = this
                } ?: downloads.put(referenceId, DownloadInfo(referenceId, title, "", mime, uriString, localUri?.let { Uri.parse(it) }, 0, 0))
                logDebug("$debugName:$parentDebugName >>> 3 DOWNLOADED CACHE UPDATED = [${downloads[referenceId]}] [${downloads}]")
            }
            c.close()
        }
    }

    //---------------------------------------------------------------------
    // Download lookup and opening
    //---------------------------------------------------------------------

    private fun logDebug(message: String) = FileLogger.debug("MOB_1ST", message)

    /**
     * Linear scan of all entries; if one URL was enqueued more than once, the HashMap's iteration
     * order decides which entry is returned.
     */
    fun findDownloadedByUrl(url: String): DownloadInfo? {
        return if (downloads.isEmpty()) {
            null
        }
        else {
            val filtered = downloads.filterValues { it.url == url }.toMutableMap()
            if (filtered.isEmpty()) null else filtered.values.first()
        }
    }

    fun openDownloadedAttachment(context: Context, downloadedUri: Uri, mime: String) {
        var uri = downloadedUri
        if ("file" == uri.scheme) {
            val file = File(uri.path)
            uri =
                FileProvider.getUriForFile(context, "com.oracle.cloud.hcm.mobile.fileprovider", file)
        }
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(uri, mime)
        intent.flags = 1
        // With no app able to show this MIME type, the user gets a toast instead of a crash.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context,
                           appContext.getString(R.string.content_no_handler),
                           Toast.LENGTH_LONG).show()
        }
    }

    //---------------------------------------------------------------------
    // Overrides for android.webkit.DownloadListener
    //---------------------------------------------------------------------

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // A null URL is dropped before progress is shown, so the delegate sees no callbacks for
        // it.
        if (url == null) {
            return
        }

        // The host's state is reset when its current URL is empty.
        if (delegate.getCurrentUrl().isEmpty()) {
            delegate.resetState()
        }
        requestUrl = url
        mimeType = mimetype
        this.contentLength = contentLength
        this.contentDisposition = contentDisposition

        delegate.showProgress()

        //check if this url was already downloaded
        val alreadyDownloaded: DownloadInfo? = findDownloadedByUrl(requestUrl)
        logDebug("$debugName:$parentDebugName >>> 1 download requested -- alreadyDownloaded [$alreadyDownloaded]")

        // A cache hit needs both a local URI and a MIME type; an entry from a failed or unfinished
        // job falls through and is downloaded again under a new id. For example, a file that
        // finished once is served here and attempts goes from 0 to 1.
        if (alreadyDownloaded != null) {
            val cUri = alreadyDownloaded.contentUri
            val mi = alreadyDownloaded.mime
            if (cUri != null && mi != null) {
                alreadyDownloaded.attempts = alreadyDownloaded.attempts + 1
                downloads[alreadyDownloaded.id] = alreadyDownloaded
                logDebug("$debugName:$parentDebugName >>> handle already downloaded -- delegate[" + delegate + "] " + "di[" + alreadyDownloaded.name + "] " +
                                 "-- [${alreadyDownloaded.attempts % 2}]")
                delegate.handleAlreadyDownloaded(alreadyDownloaded, cUri, mi) //already downloaded, no need to download again
                return
            }
        }

        val filename = URLUtil.guessFileName(requestUrl, this.contentDisposition, mimeType)
        // Forwards the WebView's cookies for this URL, so the download request carries the same
        // session as the page.
        val cookie = CookieManager.getInstance().getCookie(requestUrl)
        logDebug("$debugName:$parentDebugName >>> 2 download requested -- [$filename] - $requestUrl, ${this.contentDisposition}, $mimeType, ${this.contentLength}")

        //Create a DownloadManager.Request with all the information necessary to start the download
        val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(requestUrl))
                .setMimeType(mimeType)
                .addRequestHeader("cookie", cookie).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()

        //Enqueue a new download and save the referenceId
        val downloadManager: DownloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // This id is the key that onCompleteReceiver later reads back from EXTRA_DOWNLOAD_ID.
        val refId = downloadManager.enqueue(request)
        // contentUri stays null until the completion broadcast fills it in, so repeat clicks made
        // while the job is running enqueue it again.
        downloads[refId] = DownloadInfo(refId, filename, this.contentDisposition, mimeType, requestUrl, null, 0, 0)
        logDebug("$debugName:$parentDebugName >>> 3 download request -- #" + refId + " = [" + request + "]")
        // The toast only confirms that the job was queued, not that the download finished.
        Toast.makeText(appContext, appContext.getString(R.string.content_download, filename), Toast.LENGTH_SHORT).show()
    }

}
