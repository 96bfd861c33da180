/*
 * Downloads every learning record assigned to the current person, paging through the
 * learnerLearningRecords resource 25 at a time, and delivers the list to onFinished. run first
 * chooses the URL: the base expand list, the base list plus completion prerequisite hints for
 * newer servers, or a demo path in demo mode. It then sends requests through one RestExecutor,
 * typed by LearningRecordsListType, while the server reports more data. Each exit path, including
 * the early offline or missing-person case, invokes the callback once with a failure flag and the
 * records gathered so far.
 */
package app.loader

import app.animation.AppUtils
import app.core.util.FileLogger
import app.net.response.RestExecutor
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.network.JLearningRecord
import com.oracle.cloud.hcm.mobile.model.network.JLearningRecordList

/*
  LearningRecordsLoader
  Loads all learningRecords by fetching a paged learningRecords list (25 records per page)
 */
class LearningRecordsLoader(val onFinished: (hasError: Boolean, list: List<JLearningRecord>) -> Unit): Runnable {
    private val TAG           = "MOB_1ST::" + LearningRecordsLoader::class.java.simpleName
    private val restExecutor    = RestExecutor()

    override fun run() {
        val myApp              = MyApp.getInstance()
        FileLogger.instance.info(TAG, "LearningRecordsLoader - INIT -- [${myApp.personId}]")
        val cpLink             = myApp.serverUrl
        val urlLinkSoapBased   = cpLink + "/hcmRestApi/resources/latest/learnerLearningRecords?expand=" + learningRecordExpandFields
        // Extra expands for completion predecessor hints, appended after the base list with a
        // comma.
        val completionPrerequisiteFields = arrayOf("completionDetails.activityCompletionPredecessorHint", "completionDetails.activitySectionCompletionPredecessorHint").joinToString(separator = ",")
        val urlLinkSoapBased_11 = cpLink + "/hcmRestApi/resources/latest/learnerLearningRecords?expand=" + learningRecordExpandFields +","+ completionPrerequisiteFields

        var urlRsrcSoapBased = urlLinkSoapBased
        // The hint expands are requested only from servers that compareVersion ranks above
        // 11.13.20.07.0; older servers get the base list alone.
        if (AppUtils.compareVersion(MyApp.getInstance().serverVersion(), "11.13.20.07.0") > 0){
            urlRsrcSoapBased = urlLinkSoapBased_11
        }
        // Demo mode is checked after the version choice, so it overrides either server URL.
        if (myApp.isDemoMode()) {
            urlRsrcSoapBased = "demo/learnerLearningRecords"
        }

        // Even in demo mode, the load needs online status and a non-blank person id to proceed.
        if (!myApp.isOnline || myApp.personId == null || myApp.personId.isNullOrBlank() ) {
            //-- CALLBACK -- Never exiting this method without invoking a callback
            onFinished(true, emptyList())
            return
        }

        var do_loop            = true
        // This count doubles as the next page offset, since it sums the item counts returned so
        // far.
        var totLearningRecords = 0
        var downloadFailed     = false
        val learningRecords    = ArrayList<JLearningRecord>()

        while (do_loop) {
            try {
                // Demo mode reuses the path with no paging or filter. Otherwise the request
                // filters by assignedToId, so the second page asks for offset=25&limit=25 followed
                // by the person id filter.
                val url2Call = if (myApp.isDemoMode()) urlRsrcSoapBased else urlRsrcSoapBased + "&offset=${totLearningRecords}&limit=25&q=assignedToId=${myApp.personId}"
                val lrlType  = LearningRecordsListType().type
                val oResp    = restExecutor.getObject<JLearningRecordList>(lrlType, url2Call)
                FileLogger.instance.logVerbose(TAG, "LearningRecordsLoader - network + mapping fetch list - status[${oResp.httpStatus}] took: ${oResp.loadTime}ms")
                if (oResp.data != null) {
                    val resourceList    = oResp.data as JLearningRecordList
                    val localOffset     = resourceList.offset()
                    val localLimit      = resourceList.limit()
                    val newElementsSize = resourceList.count()
                    // Only the server's hasMore decides whether another page is requested.
                    do_loop        = resourceList.hasMore()
                    totLearningRecords  += newElementsSize
                    FileLogger.instance.logVerbose(TAG, "LearningRecordsLoader -- TOT[$totLearningRecords] - count:[$newElementsSize]-offset[$localOffset]-limit[$localLimit]-more[$do_loop]")
                    // Records are appended in page order.
                    learningRecords.addAll(resourceList.items() as List<JLearningRecord>)
                } else {
                    // data NULL -> BAD
                    FileLogger.instance.release(TAG, "LearningRecordsLoader -- data is null with status[${oResp.httpStatus}]. Exiting LearningRecordsLoader ")
                    // A null body, whatever the HTTP status, ends paging as a failure; records
                    // from earlier pages are kept and still reported.
                    downloadFailed = true
                    do_loop        = false;
                }
            } catch (t: Throwable) {
                FileLogger.instance.error(TAG, "LearningRecordsLoader - could not load Learning Records ${t.message}")
                t.printStackTrace()
                // The try covers one page, but any throw stops the loop rather than retrying.
                do_loop = false
                downloadFailed = true
            }
        }

        FileLogger.instance.info(TAG, "LearningRecordsLoader - END - loaded #${learningRecords.size} learning records")
        // The list may be partial when downloadFailed is true, so callers need the flag to tell a
        // complete empty result from a failed one.
        onFinished(downloadFailed, learningRecords)
    }

    companion object {
        /**
         * Base expand list for every records request, joined with commas. On newer servers
         * completionPrerequisiteFields is appended after it.
         */
        internal val learningRecordExpandFields = arrayOf("completionDetails.activityContentAttempts.contentLongDescription",
                                                          "completionDetails.classrooms",
                                                          "completionDetails.instructors",
                                                          "completionDetails.relatedMaterials",
                                                          "completionSummary",
                                                          "learningOutcomes",
                                                          "learningPrerequisites",
                                                          "pastRenewals",
                                                          "selectedCourseOfferings",
                                                          "transactionHistory",
                                                          "assignmentDFF",
                                                          "learningItemRelatedMaterials",
                                                          "selectedCourseOfferings.assignmentDFF",
                                                          "selectedCourseOfferings.learningItemRelatedMaterials",
                                                          "selectedCourseOfferings.activeLearnerComments",
                                                          "selectedCourseOfferings.activeLearnerComments.replies",
                                                          "activeLearnerComments",
                                                          "activeLearnerComments.replies").joinToString(separator = ",")

    }
}
