/*
 * Reads the course, item and auth details from the launching intent, fetches the table of contents
 * through ScormService and flattens it into leaves, which drive the previous and next ids, the TOC
 * dialog and the chapter count. Every SCO load goes through loadSco, which runs a ScoInitDataTask
 * on a background thread; the page later reads currentUrl back as init data through the bridge.
 * Switching items creates a new engagement token and sync record before reloading. Done and back
 * both end in onBackPressed, which saves progress before the activity closes.
 */
package com.oracle.cloud.hcm.mobile.scorm

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.core.util.FileLogger
import app.scorm.player.CookieSetupRunnable
import app.scorm.player.LearningItem
import app.scorm.player.OnViewClickAction
import app.scorm.player.ScormService
import app.scorm.player.TocItemHolder
import app.sequencing.SequencingSession
import app.sequencing.SimpleActivity
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import com.oracle.cloud.hcm.mobile.model.StatusType
import org.json.JSONObject
import unnamed.ScormPlayerClickListener
import java.io.File
import kotlin.concurrent.thread

/**
 * Plays one SCORM (1.2 / HACP / 2004) course in a WebView. The page talks to ScormService through
 * the "ScormBridge" script interface; progress is rolled up over the table of contents (through
 * the sequencing session) and saved on exit and at the end of each SCO.
 */
class ScormPlayerActivity : LearnBaseActivity() {

    lateinit var scormService: ScormService
    /**
     * The URL most recently passed to loadSco, recorded before the init-data task runs.
     */
    @JvmField var scoUrl: String? = null
    /** The SCO init data ScoInitDataTask built for the page. */
    @JvmField var currentUrl: String? = null
    /**
     * True when the course streams from the server: ScormService gets its negation, and
     * resetScoUrl appends the auth token only in this mode.
     */
    @JvmField var playFromRemote = false
    @JvmField var tocDialog: Dialog? = null
    /**
     * Index of the current item in leaves, set to 0 when the item is not found.
     */
    @JvmField var selectedToCPos = 0
    /**
     * Both ids are null at the ends of the course and when the current item is not among the
     * leaves.
     */
    @JvmField var nextItemId: Long? = null
    @JvmField var previousItemId: Long? = null
    /**
     * Stays at -1 when the intent carries no contentId, and that -1 is what goes into the TOC
     * fetch and the file names.
     */
    var contentId = -1L
    var trackingType: String? = null
    private var assignmentId = -1L
    private var currentItemId = -1L
    private var engagementToken: String? = null
    private var authTokenName: String? = null
    private var authTokenValue: String? = null
    private var contentBaseUrl: String? = null
    private var mediaLocalLocation: String? = null
    private var attemptType: String? = null
    /**
     * Table-of-contents leaves in tree order; stays empty when the TOC has no root node.
     */
    private var leaves: List<LearningItem> = emptyList()
    /**
     * One-shot callback: onPageFinished runs it and then clears it, so it fires for the next
     * finished page only.
     */
    private var pageLoaded: (() -> Unit)? = null

    override val activityLayoutResource: Int
        get() = R.layout.activity_web_link_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignmentId = intent.getLongExtra("assignmentId", -1)
        contentId = intent.getLongExtra("contentId", -1)
        currentItemId = intent.getLongExtra("currentLearningItemId", -1)
        trackingType = intent.getStringExtra("trackingType")
        engagementToken = intent.getStringExtra("engagementToken")
        authTokenName = intent.getStringExtra("authTokenName")
        authTokenValue = intent.getStringExtra("authTokenValue")
        contentBaseUrl = intent.getStringExtra("contentBaseUrl")
        mediaLocalLocation = intent.getStringExtra("mediaLocalLocation")
        attemptType = intent.getStringExtra("attemptType")
        playFromRemote = intent.getBooleanExtra("playFromRemote", false)
        (findCachedView(ViewIds.scormTitle) as TextView).text = intent.getStringExtra("className")
        (findCachedView(ViewIds.currentItemLabel) as TextView).text = intent.getStringExtra("currentLearningItemText")
        ViewUtils.setOnClickAction(findCachedView(ViewIds.doneButton) as Button) { onBackPressed() }

        scormService = ScormService(this, !playFromRemote)
        // The TOC must be fetched before leaves is built, and before buildTocDialog and
        // updateNavigation, which both read leaves.
        scormService.fetchTableOfContents2(contentId.toString(), intent.getStringExtra("tocPath"))
        leaves = scormService.rootNode?.let { collectLeaves(it) } ?: emptyList()
        if (intent.getBooleanExtra("shouldShowToC", false)) {
            tocDialog = buildTocDialog()
            ViewUtils.setOnClickAction(findCachedView(ViewIds.currentItemLabel)!!, ScormPlayerClickListener(0, this)::a)
        }
        // previous and next (hidden in the web link player, which shares the layout) step through the course's SCOs
        for ((id, kind, label) in listOf(Triple(ViewIds.previousButton, 2, Labels.getScormplayerNavigationPrevious()),
                Triple(ViewIds.nextButton, 3, Labels.getScormplayerNavigationNext()))) {
            val button = findCachedView(id) as Button
            button.text = label
            button.visibility = View.VISIBLE
            ViewUtils.setOnClickAction(button, ScormPlayerClickListener(kind, this)::a)
        }
        // The first navigation state comes from the currentLearningItemId extra read above.
        updateNavigation()

        val webView = findCachedView(ViewIds.webView) as CustomWebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Both Bridge methods carry @JavascriptInterface, so the page can call them as
        // ScormBridge.sendRequest and ScormBridge.getScoInitData.
        webView.addJavascriptInterface(Bridge(), "ScormBridge")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The callback is cleared after it runs, so a later page load in the same WebView
                // does not repeat it.
                pageLoaded?.invoke()
                pageLoaded = null
            }
        }
        loadSco(intent.getStringExtra("startingUrl"))
    }

    /** What the course page calls: SCORM runtime requests and the init data. */
    inner class Bridge {
        @JavascriptInterface
        fun sendRequest(request: String?): String? = scormService.sendRequest(request)

        @JavascriptInterface
        fun getScoInitData(): String? = currentUrl
    }

    /** Builds the SCO's init data off the UI thread, then sets the cookie and opens the SCO. */
    private fun loadSco(url: String?) {
        scoUrl = url
        // The task takes the URL and the token value in ObjectRef holders, while engagementToken
        // is read at call time, so navigateToNewContent must set its new token before calling
        // here.
        val urlRef = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }
        val valueRef = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = authTokenValue }
        // Each call starts a new thread, and the page is opened later through that task.
        thread { ScoInitDataTask(this, urlRef, engagementToken, authTokenName, valueRef).invoke() }
    }

    /** Loads url (with the auth token for remote content) and runs onLoaded once the page is up. */
    fun resetScoUrl(url: String?, onLoaded: () -> Unit) {
        val webView = findCachedView(ViewIds.webView) as CustomWebView
        // A null url opens a blank page.
        var target = url ?: "about:blank"
        if (playFromRemote && authTokenName != null && authTokenValue != null) {
            target += (if (target.contains("?")) "&" else "?") + authTokenName + "=" + authTokenValue
        }
        // The callback is stored before loadUrl so it is in place when onPageFinished fires.
        pageLoaded = onLoaded
        webView.loadUrl(target)
    }

    /** Hands the init data to the page's runtime once it has loaded. */
    fun restoreScoInitData() {
        // The data is pasted into the script as-is, so currentUrl must already be a JavaScript
        // expression such as a JSON object; nothing happens without it or when the page defines no
        // restoreScoInitData.
        val data = currentUrl ?: return
        (findCachedView(ViewIds.webView) as CustomWebView)
            .evaluateJavascript("if (window.restoreScoInitData) window.restoreScoInitData($data);", null)
    }

    /** Status roll-up over the table of contents: each parent takes its children's completion. */
    fun rollUpScormProcessor() {
        val root = scormService.rootItem ?: return
        // A throwaway session over the current tree; only the parents' status fields survive this
        // method.
        val session = SequencingSession(0L, root, null, null)
        val all = session.tree.toActivityArray(session.tree.root.preorderEnumeration())
        // Each activity's attempt is fetched before any leaf status is applied.
        all.forEach { session.getAttempt(it) }
        val leafActivities = all.map { it as SimpleActivity }.filter { it.children.isEmpty() }
        // Only leaves labelled "completed", "incomplete" or "failed" get a completion value; any
        // other label leaves the attempt as it was.
        leafActivities.forEach { leaf ->
            when (leaf.statusLabel(StatusType.Activity)) {
                "completed" -> session.getAttempt(leaf).setAttemptCompletionStatus(true)
                "incomplete", "failed" -> session.getAttempt(leaf).setAttemptCompletionStatus(false)
            }
        }
        // Roll-up runs once from each leaf, after all leaf statuses are set, so parents see every
        // child.
        leafActivities.forEach { session.overallRollup(it) }
        all.map { it as SimpleActivity }.filter { it.children.isNotEmpty() }.forEach { parent ->
            val attempt = session.getAttempt(parent)
            // Parents whose progress is still unknown keep their previous status.
            if (attempt.progressKnown) parent.status = attempt.completionStatus
        }
    }

    /** Re-reads the topic statuses, rolls them up and shows/saves the completed count. */
    fun saveProgress() {
        scormService.updateTocStatusOffline(contentId.toString())
    }

    /** Keeps the finished attempt's cmi map in <contentDir>/scorm/<contentId>.attempts for offline play. */
    fun saveHistoryToDB(engagementToken: String, syncStatus: HashMap<String, String>) {
        try {
            // Example: content 42 is stored at <contentDir>/scorm/42.attempts.
            val file = File(MyApp.getInstance().getContentDir()?.canonicalPath + "/scorm/" + contentId + ".attempts")
            val bytes = if (file.exists()) AppUtils.readFromFile(file) else null
            // A missing or empty file starts a fresh object with an empty "items" array.
            val json = if (bytes != null && bytes.isNotEmpty()) JSONObject(String(bytes)) else JSONObject()
            val items = json.optJSONArray("items") ?: org.json.JSONArray().also { json.put("items", it) }
            // Uses the "itemId" entry when it parses as a number, otherwise the item being played.
            val itemId = syncStatus["itemId"]?.toLongOrNull() ?: currentItemId
            val entry = JSONObject().put("ContentLearningItemId", itemId).put("CMIMap", syncStatus["CMIMap"])
                .put("EngagementToken", engagementToken).put("AttemptType", attemptType)
            var replaced = false
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i)
                // the item's try keeps its ids (the next upload names it), with the new values
                if (item?.optLong("ContentLearningItemId") == itemId) {
                    // Every stored entry with this item id gets the new keys written over it, and
                    // keys the new entry lacks are kept.
                    entry.keys().forEach { item.put(it, entry.get(it)) }; replaced = true
                }
            }
            // A new item is appended only when no stored entry matched.
            if (!replaced) items.put(entry)
            file.parentFile?.mkdirs()
            file.writeText(json.toString())
        } catch (e: Exception) {
            FileLogger.logErrorWithException(ScormService.TAG, "saveHistoryToDB", e)
        }
    }

    /** Shows "n of m chapters completed" and saves the course progress. */
    fun updateCurrentProgress(completed: Int) {
        val total = leaves.size
        // The singular template is used only when the course has exactly one leaf.
        val template = if (total == 1) Labels.getLabel("number_out_of_one_chapter_completed")
            else Labels.getLabel("number_out_of_multiple_chapters_completed")
        val text = Labels.replacePlaceholder(Labels.replacePlaceholder(template, "COMPLETED_COUNT", completed.toString()), "TOTAL_COUNT", total.toString())
        // The label is set on the UI thread, so callers on other threads can use this method.
        runOnUiThread { (findCachedView(ViewIds.bottomProgressText) as TextView).text = text }
        if (total > 0) {
            // Integer percent: 2 of 3 completed gives 200 / 3 = 66; a course with no leaves saves
            // nothing.
            scormService.viewModel.updateScormProgress(assignmentId, contentId, (completed * 100L / total), 0L)
        }
    }

    /** Opens another item of the course under a new engagement token. */
    fun navigateToNewContent(itemId: Long) {
        // Ids not in the TOC are ignored.
        val item = scormService.nodesById?.get(itemId) ?: return
        hideToc()
        currentItemId = itemId
        var url = item.contentUrl ?: ""
        val base = contentBaseUrl ?: ""
        if (base.isNotEmpty() && url.startsWith(base)) url = url.substring(base.length)
        url = if (!mediaLocalLocation.isNullOrEmpty()) "$mediaLocalLocation/$url"
            else if (url.startsWith("http://") || url.startsWith("https://")) url
            else MyApp.getInstance().serverUrl + (if (base.isNotEmpty()) java.net.URL(base).path else "") + url
        val token = AppUtils.generateEngagementToken()
        val now = System.currentTimeMillis().toString()
        val map = scormService.viewModel.getScormTopicMap(contentId.toString(), itemId.toString()) ?: "{}"
        // The new record starts from the item's saved topic map, or "{}" when there is none, with
        // start and end both set to now.
        scormService.viewModel.createNewScormSyncRecord(token, contentId.toString(), itemId.toString(), map, now, now, attemptType)
        // The token must change before loadSco, which passes it to the init-data task.
        engagementToken = token
        (findCachedView(ViewIds.currentItemLabel) as TextView).text = item.name
        // Runs after currentItemId changes, so previous, next and the TOC position follow the new
        // item.
        updateNavigation()
        loadSco(url)
    }

    fun hideToc() {
        tocDialog?.dismiss()
    }

    /**
     * A node with null children counts as a leaf, while a node with an empty child list adds
     * nothing.
     */
    private fun collectLeaves(node: LearningItem): List<LearningItem> =
        node.children?.flatMap { collectLeaves(it) } ?: listOf(node)

    private fun updateNavigation() {
        // Example: with the item first in leaves, index is 0, so previous is getOrNull(-1), which
        // is null; when it is missing, index is -1 and both neighbours are null.
        val index = leaves.indexOfFirst { it.childItemId == currentItemId }
        selectedToCPos = Math.max(index, 0)
        previousItemId = leaves.getOrNull(index - 1)?.childItemId
        nextItemId = if (index >= 0) leaves.getOrNull(index + 1)?.childItemId else null
    }

    private fun buildTocDialog(): Dialog {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.scorm_toc_dialog)
        (dialog.findViewById<View>(ViewIds.toc_list_title) as TextView).text = intent.getStringExtra("courseName")
        ViewUtils.setOnClickAction(dialog.findViewById(ViewIds.close_toc), OnViewClickAction(this)::a)
        val list = dialog.findViewById<ListView>(ViewIds.toc_list)
        list.adapter = object : ArrayAdapter<LearningItem>(this, R.layout.scorm_toc_item, leaves) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = convertView ?: layoutInflater.inflate(R.layout.scorm_toc_item, parent, false)
                TocItemHolder(view).title.text = getItem(position)?.name
                return view
            }
        }
        // Rows are in leaves order, so the tapped position selects the leaf directly.
        list.setOnItemClickListener { _, _, position, _ -> navigateToNewContent(leaves[position].childItemId) }
        return dialog
    }

    override fun onBackPressed() {
        // Progress is saved while the activity is still alive, before super closes it.
        saveProgress()
        super.onBackPressed()
    }
}
