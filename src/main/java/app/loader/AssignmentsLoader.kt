/*
 * Downloads every assignment by calling the assignments REST resource page by page, 25 items at a
 * time, and hands the collected items to the onFinished callback. run reads the server URL and the
 * demo, offline and online flags from the MyApp singleton. Each page is fetched through one
 * RestExecutor, typed by AssignmentsListType, and paging goes on while the response reports more
 * data. A 400 response switches the app into expand-fallback mode and retries without expands. A
 * failure ends the loop, but the items gathered so far are still passed on.
 */
package app.loader

import app.core.util.FileLogger
import app.net.response.RestExecutor
import app.sync.ElapsedTimer
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.network.JAssignmentItem
import com.oracle.cloud.hcm.mobile.model.network.JAssignmentsList
import java.net.HttpURLConnection

/*
AssignmentsLoader
Load all assignments by fetching a paged assignments list (25 records per page)
*/
class AssignmentsLoader(val onFinished: (hasError: Boolean, list: List<JAssignmentItem>) -> Unit): Runnable {
    private val TAG          = "MOB_1ST::" + AssignmentsLoader::class.java.simpleName
    /**
     * One executor is reused for every page request made by this loader instance.
     */
    private val restExecutor = RestExecutor()

    override fun run() {
        val myApp            = MyApp.getInstance()
        FileLogger.instance.info(TAG, "AssignmentsLoader - INIT" )
        val cpLink           = myApp.serverUrl
        val offlineMode      = myApp.isOfflineMode()
        // Chooses the expand list. Demo mode uses a local demo path with no query. Offline mode
        // asks for assignmentExpandCourses when the server supports course expand, and otherwise
        // only the single content field. In all other cases assignmentExpandAll is requested. This
        // is a var because a 400 response replaces it.
        var urlRsrcSoapBased = if (myApp.isDemoMode()) "demo/assignments" else cpLink + "/hcmRestApi/resources/latest/assignments?expand=" + (if (offlineMode) (if (MyApp.getInstance().isCourseExpandSupported()) assignmentExpandCourses else contentExpandField) else assignmentExpandAll)
        // The online check comes after the URL is built. When offline, the callback still fires,
        // reporting an error with an empty list.
        if (!myApp.isOnline) {
            onFinished(true, emptyList())
            return
        }

        val assignments    = ArrayList<JAssignmentItem>()
        var downloadFailed = false
        val startTimeMs    = System.currentTimeMillis()
        // do_loop stays true while the server reports hasMore and no page has failed.
        var do_loop        = true
        try {
            var offset = 0
            while (do_loop) {
                // Demo mode calls the base path unchanged. Otherwise the offset and a fixed limit
                // of 25 are appended, so the third page requests offset=50&limit=25.
                val url2Call = urlRsrcSoapBased + (if (myApp.isDemoMode()) "" else "&offset=${offset}&limit=25")
                val lrlType  = AssignmentsListType().type
                var oResp    = restExecutor.getObject<JAssignmentsList>(lrlType, url2Call)
                FileLogger.instance.logVerbose(TAG, "AssignmentsLoader - network + mapping fetch list - status[${oResp.httpStatus}] took: ${oResp.loadTime}ms")
                // A 400 is treated as the server rejecting the expand list. The fallback flag is
                // stored in MyApp, and the base URL is replaced, so this retry and every later
                // page use an empty expand.
                if (oResp.httpStatus == HttpURLConnection.HTTP_BAD_REQUEST) {
                    /* try with no expands */
                    myApp.setExpandFallback(true)
                    urlRsrcSoapBased = cpLink + "/hcmRestApi/resources/latest/assignments?expand="
                    val url3Call = urlRsrcSoapBased + "&offset=${offset}&limit=25"
                    oResp        = restExecutor.getObject<JAssignmentsList>(lrlType, url3Call)
                }
                // A null body ends the loop as a failure; items already added from earlier pages
                // stay in the list.
                if (oResp.data != null) {
                    val resourceList = oResp.data as JAssignmentsList
                    val localOffset  = resourceList.offset()
                    val localLimit   = resourceList.limit()
                    val itemsCount   = resourceList.count()
                    do_loop     = resourceList.hasMore()
                    // The next offset grows by the item count actually returned, not by the limit,
                    // so a page of 10 items after offset 25 gives offset 35.
                    offset      += itemsCount
                    FileLogger.instance.logVerbose(TAG, "AssignmentsLoader -- TOT[$offset] - count:[$itemsCount]-offset[$localOffset]-limit[$localLimit]-more[$do_loop]")
                    assignments.addAll(resourceList.items() as List<JAssignmentItem>)

                } else {
                    // data NULL
                    FileLogger.instance.warning(TAG, "AssignmentsLoader - Failed to get assignments JSON, downloadFailure = true url : $urlRsrcSoapBased")
                    downloadFailed = true
                    do_loop        = false
                }
            }
            // The timer is recorded only when paging finishes without throwing.
            ElapsedTimer.timer.record(System.currentTimeMillis() - startTimeMs)
        } catch (t: Throwable) {
            FileLogger.instance.error(TAG, "AssignmentsLoader(all) - could not load Assignments ${t.message}")
            t.printStackTrace()
            // A thrown error also marks failure but keeps any pages already collected.
            downloadFailed = true
        }
        FileLogger.instance.info(TAG, "AssignmentsLoader(All) - END - took ${ElapsedTimer.timer.elapsed()} ms")
        // The callback runs once, on the thread that called run, with the failure flag and
        // whatever was gathered.
        onFinished(downloadFailed, assignments)
    }

    companion object {
        /**
         * Full expand list, joined into one comma-separated string, used whenever the app is not
         * in offline mode.
         */
        internal val assignmentExpandAll = arrayOf(
            "videos",
            "courses.classes.contents",
            "courses.classes.videos",
            "courses.classes.activities.content",
            "courses.classes.activities.video",
            "assigners",
            "courses.classes.activities.bookings"

        ).joinToString(separator = ",")

        /* non-compound content expand */
        private val contentExpandField   = "courses.classes.activities.content"
        /**
         * Offline expand list that keeps activity content and videos but leaves out
         * courses.classes.contents and courses.classes.videos.
         */
        private val assignmentExpandCourses = arrayOf(
            "videos",
            contentExpandField,
            "courses.classes.activities.video",
            "assigners",
            "courses.classes.activities.bookings"
        ).joinToString(separator = ",")
    }
}
