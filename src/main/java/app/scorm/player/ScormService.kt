/*
 * Turns player requests written as key=value lines into updates of a per-session status map, and
 * builds a course table of contents from a JSON file. syncStatusByToken holds one status map per
 * engagement token. sendRequest expects the request's token to already have an entry there, and
 * returns error 101 otherwise. fetchTableOfContents2 fills rootNode, rootItem, nodesById and
 * itemsById with parent links. It must run before updateTocStatusOffline, which reads those maps.
 * updateTocStatusOffline applies stored CMI values, rolls them up through scormPlayerActivity, and
 * reports the number of completed leaves.
 */
package app.scorm.player

import android.util.Log
import app.animation.AppUtils
import app.core.util.FileLogger
import app.sequencing.SimpleActivity
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.StatusType
import com.oracle.cloud.hcm.mobile.model.viewModel.ScormViewModel
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.CharArrayReader
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Properties

class ScormService(
    var scormPlayerActivity: ScormPlayerActivity,
    var offline: Boolean
) {
    /**
     * rootItem and rootNode are set to the entry whose ParentLearningItemId is null; if several
     * entries have none, the last one read wins.
     */
    var rootItem: SimpleActivity? = null
    var rootNode: LearningItem? = null
    /**
     * nodesById is keyed by LearningItem.childItemId and itemsById by SimpleActivity.activityId;
     * both are replaced whole by fetchTableOfContents2.
     */
    var nodesById: Map<Long, LearningItem>? = null
    var itemsById: Map<Long, SimpleActivity>? = null
    var engagementToken: String? = null
    /**
     * Maps a token to its status map; keys used here are "cmiMapJsonObj" (values in progress),
     * "start" (epoch millis), "CMIMap" and "end" (set on exit).
     */
    val syncStatusByToken = HashMap<String, HashMap<String, String>>()

    var viewModel: ScormViewModel

    init {
        viewModel = ScormViewModel.instance
    }

    /**
     * Handles a properties-formatted request from the player.
     * Returns null on success, or an error response on failure.
     */
    fun sendRequest(request: String?): String? {
        // These stay null on success, so the method returns null.
        var errorCode: String? = null
        var errorText: String? = null
        try {
            val prop = Properties()
            // A null request loads nothing, so action and token are null and the !! below throws,
            // which ends as error 101.
            prop.load(CharArrayReader((request ?: "").toCharArray()))
            val action = prop.getProperty("action")
            val engagementToken = prop.getProperty("oracle.ila.private.sessionId")
            // A request without a session id, or with an unknown token, fails here and is reported
            // through the catch block.
            var scormSyncStatus = syncStatusByToken[engagementToken!!]
            if (scormSyncStatus == null) {
                throw Exception("scormSyncStatus not found for engagementToken: $engagementToken")
            }
            var cmiMapJsonObj: JSONObject? = null
            val cmiMapString = scormSyncStatus["cmiMapJsonObj"]
            // Stored JSON that cannot be parsed is dropped and replaced by an empty object, losing
            // earlier values.
            if (cmiMapString != null) {
                try {
                    cmiMapJsonObj = JSONObject(cmiMapString)
                } catch (e: Throwable) {
                }
            }
            if (cmiMapJsonObj == null) {
                cmiMapJsonObj = JSONObject()
            }
            // Actions match case-insensitively; Initialize, GetParam, GetAttemptState and
            // isValidURI do nothing beyond the lookup and parse above.
            if ("SetAutoCommit".equals(action, true)) {
                var autoCommit = prop.getProperty("autoCommit")
                cmiMapJsonObj.put("autoCommit", autoCommit)
                scormSyncStatus["cmiMapJsonObj"] = cmiMapJsonObj.toString()
            } else if ("PutParam".equals(action, true)) {
                val keys = prop.keys()
                while (keys.hasMoreElements()) {
                    val propName = keys.nextElement() as String
                    val value = prop[propName]
                    if ("action".equals(propName, true)) {
                        //skip the "action" param.
                        continue
                    }
                    // Every key but "action" is stored, the session id included;
                    // "action=PutParam\ncmi.core.lesson_status=completed" adds lesson_status
                    // "completed" to the map.
                    cmiMapJsonObj.put(propName, value)
                }
                scormSyncStatus["cmiMapJsonObj"] = cmiMapJsonObj.toString()
            } else if ("Initialize".equals(action, true)) {
            } else if ("ExitAU".equals(action, true)) {
                // start timestamp should be in the sync status map.
                var start = scormSyncStatus["start"]
                // "start" must hold a numeric string; if it is missing, the cast throws and the
                // request returns error 101.
                var startTimestamp = (start as String).toLong()

                val currentTime = System.currentTimeMillis()
                val end = currentTime.toString()
                // With start 1000000 and a current time of 1093000, sessionTime is 93000 ms, which
                // formatTime_HHmmss renders for cmi.core.session_time.
                val sessionTime = currentTime - startTimestamp
                val sessionTimeStr = AppUtils.formatTime_HHmmss(sessionTime)
                cmiMapJsonObj.put("cmi.core.session_time", sessionTimeStr)
                val syncStatusRequest = cmiMapJsonObj.toString()
                // The final map is saved under "CMIMap", separate from the "cmiMapJsonObj" working
                // copy.
                scormSyncStatus["CMIMap"] = syncStatusRequest
                scormSyncStatus["end"] = end
                viewModel.updateScormSyncStatus(engagementToken, scormSyncStatus)
                // Progress is saved only when a lesson status or raw score was reported.
                if (cmiMapJsonObj.has("cmi.core.lesson_status") || cmiMapJsonObj.has("cmi.core.score.raw")) {
                    scormPlayerActivity.saveProgress()
                }
                // optString yields "" for a missing key, so history is written only when a raw
                // score exists.
                val score = cmiMapJsonObj.optString("cmi.core.score.raw")
                if (score.isNotEmpty()) {
                    scormPlayerActivity.saveHistoryToDB(engagementToken, scormSyncStatus)
                }
            } else if ("GetParam".equals(action, true)) {
            } else if ("GetAttemptState".equals(action, true)) {
            } else if ("oracle.ila.private.isValidURI".equals(action, true)) {
            }
            if ("ExitAU".equals(action, true)) {
                // The entry is kept after exit only when the token equals this service's
                // engagementToken; other tokens are removed.
                if (this.engagementToken == null || this.engagementToken != engagementToken) {
                    syncStatusByToken.remove(engagementToken)
                }
            }
        } catch (e: Exception) {
            FileLogger.logErrorWithException(TAG, "Exception in ScormService sendRequest", e)
            // Every exception in the block maps to the same code 101, with the exception text as
            // errorText.
            errorCode = "101"
            errorText = e.toString()
        }
        // The error reply uses the same key=value line format as the request; a null return
        // signals success.
        val response =
            if (errorCode != null) "errorCode=" + errorCode + "\n" + "errorText=" + errorText + "\n" else null
        return response
    }

    /**
     * Reads the attempts file named after courseDir and returns the CMIMap of the attempt whose
     * ContentLearningItemId equals attemptId. It returns an empty object when the file is absent,
     * empty or invalid, or has no match. If several attempts match, the last one wins.
     */
    fun loadCmiMap(courseDir: String?, attemptId: String?): JSONObject {
        val attemptsFilePath =
            MyApp.getInstance().getContentDir()?.canonicalPath + "/scorm/" + courseDir + ".attempts"
        val attemptsFile = File(attemptsFilePath)
        var attemptsBuf = AppUtils.readFromFile(attemptsFile)
        var cmiMap = JSONObject()
        if (attemptsBuf != null && attemptsBuf.isNotEmpty()) {
            try {
                val result = String(attemptsBuf)
                val resultJsonObj = JSONObject(result)
                val items = resultJsonObj.optJSONArray("items")
                if (items != null) {
                    //iterate over all attempts
                    for (i in 0 until items.length()) {
                        var attemptObj = items.optJSONObject(i)
                        // optLong returns 0 when the id is missing.
                        val id = attemptObj.optLong("ContentLearningItemId")
                        // attemptId must be numeric, since toLong is outside the JSONException
                        // handler.
                        if (attemptId != null && id == attemptId.toLong()) {
                            var cmiMapStr: String? = attemptObj.optString("CMIMap", null)
                            if (cmiMapStr != null) {
                                cmiMap = JSONObject(cmiMapStr)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return cmiMap
    }

    /**
     * Runs in two passes. The first copies stored CMI values onto activities; then the rollup
     * runs. The second reads back each activity's status label, stores it, and counts completed
     * leaves.
     */
    fun updateTocStatusOffline(classId: String) {
        nodesById?.entries?.forEach { entry ->
            val learningItemId = entry.value.childItemId
            val cmiMap: String? =
                viewModel.getScormTopicMap(classId + "", learningItemId.toString() + "")
            val status = viewModel.getScormTopicStatus(classId + "", learningItemId.toString() + "")
            val act = itemsById!![learningItemId]
            try {
                // Stored values are applied only to leaves (null children) or to items with no
                // saved topic status.
                if (entry.value.children == null || status == null) {
                    if (cmiMap == null) {
                        // Skips to the next entry; it does not leave the method.
                        return@forEach
                    }
                    val map = JSONObject(cmiMap)
                    val completionStatus: String? = map.optString("cmi.core.lesson_status", null)
                    // -9999 marks a missing score; only scores of 0 or more are applied.
                    val score = map.optInt("cmi.core.score.raw", -9999)
                    if (completionStatus != null) {
                        act?.status = completionStatus
                    }
                    if (score > -1) {
                        act?.score = score.toFloat()
                    }
                }
            } catch (e: JSONException) {
                FileLogger.logError(
                    TAG,
                    "Exception in updateTableOfContentsStatusOffline() " + e.message
                )
            }
        }
        try {
            // A rollup failure is only logged, so the status pass below still runs.
            scormPlayerActivity.rollUpScormProcessor()
        } catch (e: Exception) {
            Log.e(TAG, "$e")
        }
        var SCORMTotalLeafNodesCompleted = 0
        nodesById?.entries?.forEach { entry ->
            val learningItemId = entry.value.childItemId
            val act = itemsById!![learningItemId]
            // The same label is saved to the view model and kept in localPath, which the leaf
            // count then reads.
            val completionStatus = act!!.statusLabel(StatusType.Activity)
            viewModel.setScormTopicStatus(
                classId + "", learningItemId.toString() + "", completionStatus
            )
            entry.value.localPath = completionStatus

            // count completed leaf nodes
            if (entry.value.children == null && "completed".equals(entry.value.localPath, ignoreCase = true)) {
                SCORMTotalLeafNodesCompleted = SCORMTotalLeafNodesCompleted + 1
            }
        }
        scormPlayerActivity.updateCurrentProgress(SCORMTotalLeafNodesCompleted)
    }

    /**
     * Reads the course JSON and creates a LearningItem and a SimpleActivity for each item, taking
     * initial statuses from stored CMI maps. A second pass links children to their parents, then
     * each child list is sorted. If the file cannot be read or parsed, the maps keep their
     * previous contents.
     */
    fun fetchTableOfContents2(classId: String, courseJsonPath: String?) {
        // Read the course json file
        val jsFile = File(courseJsonPath!!)
        var jsObject: JSONObject? = null

        val resultBuf = AppUtils.readFromFile(jsFile)
        if (resultBuf != null && resultBuf.isNotEmpty()) {
            try {
                val resultString = String(resultBuf)
                jsObject = JSONObject(resultString)
            } catch (e: JSONException) {
                FileLogger.logErrorWithException(
                    TAG, "Exception in fetchTableOfContents() while reading from file", e
                )
            }
        }
        val items = ArrayList<LearningItem?>()
        val itemsList = ArrayList<SimpleActivity?>()

        if (jsObject != null) {
            try {
                val nodes = jsObject.getJSONArray("items")

                for (ind in 0 until nodes.length()) {
                    val learningItem = nodes.getJSONObject(ind)
                    val contentObjects = learningItem.optJSONArray("contents")
                    var content: JSONObject? = null
                    // Only the first content object is read; an item without contents gets an
                    // empty object, so its URL and mastery score stay unset.
                    if (AppUtils.isNotEmpty(contentObjects)) {
                        content = contentObjects
                            .getJSONObject(0)
                    }
                    if (content == null) {
                        content = JSONObject()
                    }
                    val title = learningItem.optString("Name")
                    // Falls back to "LearningItemId" when the key is absent, as the linking pass does.
                    val currId = learningItem.optLong("ChildLearningItemId", learningItem.optLong("LearningItemId"))
                    val e = LearningItem(learningItem)
                    //Add the root/parent node
                    if (learningItem.isNull("ParentLearningItemId")) {
                        rootNode = e
                    }
                    items.add(e)

                    val activity = SimpleActivity(currId, title)
                    //Add the root/parent activity
                    if (learningItem.isNull("ParentLearningItemId")) {
                        rootItem = activity
                    }

                    if (content.isNull("ContentURL") == false) {
                        activity.rawData = content.optString("ContentURL")
                    }

                    //get masteryScore
                    if (content.isNull("MasteryScore") == false) {
                        // A MasteryScore that is not an integer becomes -9999.
                        activity.masteryScore = content.optInt("MasteryScore", -9999).toFloat()
                    }

                    //set statuses
                    val cmiMap: String? = viewModel.getScormTopicMap(
                        classId, "" + currId.toString()
                    )
                    if (cmiMap != null) {
                        try {
                            val map = JSONObject(cmiMap)
                            val completionStatus: String? =
                                map.optString("cmi.core.lesson_status", null)
                            val score = map.optInt("cmi.core.score.raw", -9999)
                            if (completionStatus != null) {
                                activity.status = completionStatus
                            }
                            // A score of 0 is applied, and the -9999 fallback for a missing score
                            // is skipped.
                            if (score > -1) {
                                activity.score = score.toFloat()
                            }
                        } catch (e1: Exception) {
                            FileLogger.logError(
                                TAG,
                                " Exception in fetchTableOfContents() while reading from scormTopicMap" + e1.message
                            )
                        }
                    }

                    itemsList.add(activity)
                }

                // Duplicate ids keep only the last activity or node read.
                val map = HashMap<Long, SimpleActivity>()
                itemsList.forEach { act ->
                    map[act!!.activityId] = act
                }
                itemsById = map
                val nodesMap = HashMap<Long, LearningItem>()
                items.forEach { item ->
                    nodesMap[item!!.childItemId] = item
                }
                nodesById = nodesMap

                //now link children to their parents
                for (ind in 0 until nodes.length()) {
                    val learningItem = nodes.getJSONObject(ind)
                    // -1 marks a missing key, so an item with neither id key can only fail the
                    // parent lookup.
                    var childId = learningItem.optLong("ChildLearningItemId", -1)
                    if (childId == -1L) {
                        childId = learningItem.optLong("LearningItemId", -1)
                    }
                    val parentId = learningItem.optLong("ParentLearningItemId", -1)

                    // Root items have no parent id and are not linked.
                    if (parentId != -1L) {
                        val child = itemsById!![childId]
                        val parent = itemsById!![parentId]
                        // A child whose parent id is not in the file is left unlinked.
                        if (parent != null) {
                            parent.children.addElement(child)
                            child!!.parentActivity = parent
                        }
                        val childNode = nodesById!![childId]
                        val parentNode = nodesById!![parentId]
                        if (parentNode != null) {
                            // Child lists are created only on first use, so leaves keep null
                            // children, which the other methods use to detect leaves.
                            if (parentNode.children == null) {
                                parentNode.children = java.util.ArrayList<LearningItem>()
                            }
                            parentNode.children?.add(childNode!!)
                        }
                    }
                }
            } catch (e: JSONException) {
                FileLogger.logErrorWithException(
                    TAG, "JSON Exception in fetchTableOfContents()", e
                )
            }
        }

        // Sorting runs after all links exist, so each list is ordered by LearningItemComparator
        // once it is complete.
        nodesById?.values?.forEach { item ->
            val children = item.children
            if (children != null) {
                // sort each node's children
                children.sortWith(LearningItemComparator.INSTANCE)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes TAG as a plain static field to Java callers.
         */
        @JvmField
        val TAG = "MOB_1ST::" + ScormService::class.java.simpleName
    }

}
