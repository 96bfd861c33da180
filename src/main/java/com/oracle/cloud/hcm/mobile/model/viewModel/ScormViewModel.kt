/*
 * Keeps SCORM learning state in local database tables, namely each topic's status and CMI map plus
 * the pending interaction records, and posts those interactions to the server's attempts endpoint.
 * Most reads and writes go through execWithSingleton, which first waits for work already queued on
 * one daemon thread and then runs the database block, returning null if it throws.
 * execAsyncWithSingleton queues fire-and-forget writes on that same thread, so a later blocking
 * call sees them. To sync, an attempts file is parsed into JSON objects keyed by
 * ContentLearningItemId, each pending interaction is merged into its entry and posted, and the
 * response's record status drives both the finished flag and the media sync state in
 * StateViewModel.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AttemptType
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus
import com.oracle.cloud.hcm.mobile.model.db.InteractionsDB
import com.oracle.cloud.hcm.mobile.model.db.TopicsDB
import app.rest.download.RestDownloader
import app.animation.AppUtils
import app.core.util.FileLogger
import d.d.a.b.d.l.o_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.io.File
import java.util.HashMap
import java.util.concurrent.Executors

/**
 * The constructor is private, so callers reach a model only through instance, which keeps one per
 * server URL.
 */
class ScormViewModel private constructor() {
    companion object {
        private val TAG = "MOB_1ST::" + ScormViewModel::class.java.simpleName
        /**
         * Read and written only inside the synchronized instance getter, keyed by server URL.
         */
        private val viewModelMap = hashMapOf<String, ScormViewModel>()
        /** The one thread that runs the models' queued writes, in the order they were queued. */
        private val singleton = Executors.newSingleThreadExecutor { task -> Thread(task, "ScormViewModel").apply { isDaemon = true } }
            .asCoroutineDispatcher()

        /**
         * When no server URL is set, every call shares the model stored under "NO_SERVER". On a
         * miss, the lambda is invoked at once, stores a new model and returns it, so two calls
         * with the same URL get the same object.
         */
        val instance: ScormViewModel
            @Synchronized get() {
                val server = MyApp.getInstance().serverUrl ?: "NO_SERVER"
                return viewModelMap[server] ?: {
                    val model = ScormViewModel()
                    viewModelMap[server] = model
                    model
                }()
            }
    }

    /**
     * Fetched from DBManager on each access rather than cached in a field.
     */
    private val dbManager: DBManager
        get() = DBManager.getInstance()

    /**
     * Waits for the writes queued before it on the singleton thread, then runs block (this model's database
     * and server work) on the IO dispatcher and waits for it; null when it throws.
     */
    private fun <T> execWithSingleton(block: suspend () -> T): T? = try {
        // An empty block on the single-thread dispatcher can only run after every task queued
        // before it has finished, so this line makes the caller wait for earlier
        // execAsyncWithSingleton writes.
        runBlocking(singleton) { }
        o_2.b(block)
    } catch (e: Throwable) {
        FileLogger.getInstance().errorWithThrowable(TAG, "execWithSingleton", e)
        // Callers that apply !! to the result turn this null into a NullPointerException instead
        // of a value.
        null
    }

    /** Queues block on the singleton thread without waiting. */
    private fun execAsyncWithSingleton(block: suspend () -> Unit) {
        // Returns at once. The block runs after any tasks already on the thread, and it runs
        // before the empty wait in any later execWithSingleton call.
        GlobalScope.launch(singleton) { block() }
    }

    /**
     * Maps record status to media sync state. "P" or "S" gives Success, "E" gives Failed, and the
     * NotStarted value gives NotStarted. Any other string, such as "", leaves the state unchanged.
     * A non-numeric classId makes toLong throw, and that is logged here rather than passed on.
     */
    private fun setScormMediaSyncStatus(classId: String, recordStatus: String) {
        try {
            when (recordStatus) {
                "P", "S" -> {
                    StateViewModel.instance.setMediaSyncStatusForElearnId(classId.toLong(), MediaSyncStatus.Success)
                }
                "E" -> {
                    StateViewModel.instance.setMediaSyncStatusForElearnId(classId.toLong(), MediaSyncStatus.Failed)
                }
                MediaSyncStatus.NotStarted.value -> {
                    StateViewModel.instance.setMediaSyncStatusForElearnId(classId.toLong(), MediaSyncStatus.NotStarted)
                }
            }
        } catch (e: Exception) {
            FileLogger.getInstance().errorWithThrowable("MOB_1ST", "Exception while setting Scorm sync Status ", e)
        }
    }

    /**
     * True when at least one topic row matches the class and item. A failed query throws through
     * !! rather than returning false.
     */
    fun isScormTopicExist(classId: String, itemId: String): Boolean {
        return execWithSingleton {
            dbManager.topicsSyncDao.countTopics(classId, itemId) > 0
        }!!
    }

    fun getScormTopicStatus(classId: String, learningItemId: String): String? {
        return execWithSingleton {
            dbManager.topicsSyncDao.getScormTopicStatus(classId, learningItemId)
        }
    }

    /**
     * Returns the DAO's Int result. The !! throws if the update block threw.
     */
    fun setScormTopicStatus(classId: String, learningItemId: String, status: String?): Int {
        return execWithSingleton {
            dbManager.topicsSyncDao.setScormTopicStatus(classId, learningItemId, status)
        }!!
    }

    fun getScormTopicMap(classId: String, learningItemId: String): String? {
        return execWithSingleton {
            dbManager.topicsSyncDao.getScormTopicMap(classId, learningItemId)
        }
    }

    fun setScormTopicMap(classId: String, learningItemId: String, map: String): Int {
        return execWithSingleton {
            dbManager.topicsSyncDao.setScormTopicMap(classId, learningItemId, map)
        }!!
    }

    /**
     * Behaves as an upsert. For an existing row, only the non-null arguments are written, so
     * passing null for status keeps the stored status. A new row stores "" for any null map or
     * status. Returns true whenever the block completes.
     */
    fun createNewScormTopicRecord(classId: String, itemId: String, map: String?, status: String?): Boolean {
        FileLogger.getInstance().logVerbose(TAG, "createNewScormTopicRecord, itemId=$itemId, map=$map, status=$status")

        return execWithSingleton {
            // Each nested call goes through execWithSingleton again, from inside the outer block.
            if (isScormTopicExist(classId, itemId)) {
                // update existed
                map?.let { setScormTopicMap(classId, itemId, it) }
                status?.let { setScormTopicStatus(classId, itemId, it) }
            } else {
                // insert new one
                val topic = TopicsDB(classId, itemId, map ?: "", status ?: "")
                dbManager.topicsSyncDao.insertTopic(topic)
            }
            true
        }!!
    }

    fun createNewScormSyncRecord(engagementToken: String, classId: String, itemId: String,
                                 cmiMap: String, start: String, end: String, attemptType: String?) {
        // The finished flag starts as false, so the record counts as pending until a later post
        // completes it.
        val interaction = InteractionsDB(engagementToken, classId, itemId, cmiMap, start, end, false, attemptType)
        // The status is set to NotStarted before the upsert is queued, so the state changes even
        // though the write happens later on the singleton thread.
        setScormMediaSyncStatus(classId, MediaSyncStatus.NotStarted.value)
        execAsyncWithSingleton {
            dbManager.scormSyncDao.upsertItem(interaction)
        }
    }

    /**
     * Blocks the caller. It reads the interaction fields from map, saves them locally, and, when
     * allowed, posts at once. It then writes the server's CMIMap and EngagementToken back into the
     * same map, so the caller observes those changes.
     */
    fun updateScormSyncStatus(engagementToken: String,
                              map: HashMap<String, String>) {
        execWithSingleton {
            val classId: String = map["classId"] ?: ""
            val contentLearningItemId: String = map["itemId"] ?: ""
            var serializedMap: String = map["CMIMap"] ?: ""
            val startTime: String = map["start"] ?: ""
            val endTime: String = map["end"] ?: ""
            // A missing attemptType is stored as "N", matching getScormSyncStatus's default.
            val attemptType : String = map["attemptType"] ?: "N"

            val interactionsDB = InteractionsDB(engagementToken, classId, contentLearningItemId, serializedMap, startTime, endTime, false, attemptType)
            dbManager.scormSyncDao.upsertItem(interactionsDB)
            // Passing null for status updates only the topic's map, so the stored status is
            // untouched.
            createNewScormTopicRecord(classId, contentLearningItemId, serializedMap, null)

            // try to sync immediately
            setScormMediaSyncStatus(classId, MediaSyncStatus.NotStarted.value)

            // When this check is false, the interaction stays saved locally and no post is made.
            if (!MyApp.getInstance().isJwtOfflineSecurityAfterCS()) {
                return@execWithSingleton
            }

            // A null result means there was no sync row or no attempts file. A non-201 response
            // returns an empty object, which is not null, so execution continues.
            val responseJsonObj = postSingleOfflineSyncToServer(engagementToken) ?: run {
                FileLogger.getInstance().logVerbose(TAG, "updateScormSyncStatus> cannot POST to server -- empty payload...")
                return@execWithSingleton
            }

            // updated latest CMIMap returned from server to local cache
            responseJsonObj.optString("CMIMap")?.takeIf {
                it.startsWith("{\"") && it.endsWith("}")}?.let {
                // the server may respond with a serialized CMIMap in JSON string format
                FileLogger.getInstance().logVerbose(TAG, "server now returns CMIMap in JSON string format")
                serializedMap = it
                map["CMIMap"] = it
            }
            // updated server generated engagementToken and save to local cache
            map["EngagementToken"] = responseJsonObj.optString("EngagementToken")
            // Writes the topic map again so a map replaced by the server also reaches the topic
            // table.
            createNewScormTopicRecord(classId, contentLearningItemId, serializedMap, null)
        }
    }

    /**
     * Returns an empty map when no row matches or the query fails. Otherwise it returns the keys
     * that updateScormSyncStatus reads, with attemptType defaulting to "N".
     */
    fun getScormSyncStatus(engagementToken: String): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        val scormEntry = execWithSingleton {
            dbManager.scormSyncDao.getScormSyncStatus(engagementToken)
        }
        scormEntry?.let {
            map["classId"] = it.classId
            map["itemId"] = it.itemId
            map["CMIMap"] = it.cmiMap
            FileLogger.getInstance().logVerbose(TAG, "status=" + it.cmiMap)
            map["start"] = it.start
            map["end"] = it.end
            map["attemptType"] = "${it.attemptType ?: "N"}"
        }

        return map
    }

    fun updateScormProgress(assignmentId: Long,
                            contentId: Long,
                            progress: Long,
                            position: Long): Int {
        // Negative ids or progress return -1 without touching the database. position is not
        // range-checked, and assignmentId is used only in this check.
        if (assignmentId < 0 || contentId < 0 || progress < 0) {
            return -1
        }
        return execWithSingleton { dbManager.playableStateDao.updateProgressAndPosition(contentId, progress, position) }!!
    }

    /**
     * A suspend function, called here from inside execWithSingleton's block. It returns null when
     * there is no stored row or no attempts file. It returns an empty object when the post fails
     * or throws, and the parsed response on 201.
     */
    suspend fun postSingleOfflineSyncToServer(engagementToken: String): JSONObject? {
        FileLogger.getInstance().logVerbose(TAG, "postSingleOfflineSyncToServer> engagementToken...: $engagementToken")
        var responseJsonObj = JSONObject()
        try {
            val scormSyncEntry = dbManager.scormSyncDao.getScormSyncStatus(engagementToken) ?: return null
            val attemptsMap = constructAttemptsMap(scormSyncEntry.classId) ?: return null
            // An item absent from the attempts file still gets a fresh object, so the interaction
            // fields are posted anyway.
            val attemptData = attemptsMap[scormSyncEntry.itemId] ?: JSONObject()
            // update attemptData with latest cached scormSyncEntry
            updateAttemptsPayloadWithInteraction(attemptData, scormSyncEntry)

            // Now post updated offlineAttemptData to server
            val mRestDownloader = RestDownloader()
            val authToken = MyApp.getInstance().getJwtToken()
            FileLogger.getInstance().logVerbose(TAG, "Calling doPostWithJWTToken for /hcmCoreApi/resources/latest/attempts")
            val postBody: String = attemptData.toString()
            val updateResponse = MyApp.getInstance().restClient.postJson(
                    MyApp.getInstance().serverUrl + "/hcmCoreApi/resources/latest/attempts",
                    authToken, postBody, false)
            // These casts throw if the result map holds other types. The catch below then returns
            // the empty object.
            val responseStatus = updateResponse["status"] as String
            val response = updateResponse["response"] as String
            FileLogger.getInstance().logVerbose(TAG, "responseStatus=$responseStatus")
            FileLogger.getInstance().logVerbose(TAG, "response=$response")
            // 201 == Success!
            if ("201" == responseStatus) {
                responseJsonObj = JSONObject(response)
                val recordStatus = responseJsonObj.optString("RecordStatus", "")
                // Only these three statuses set the finished flag. Any other status leaves the row
                // pending for a later pass.
                if (recordStatus == "P" || recordStatus == "S" || recordStatus == "E") {
                    // mark as completed with finished flag set
                    dbManager.scormSyncDao.completeSyncWithServer(engagementToken)
                }

                setScormMediaSyncStatus(scormSyncEntry.classId, recordStatus)
            }
            // clean up scorm db
            dbManager.scormSyncDao.deleteAllUpdatedSyncEntries(scormSyncEntry.classId)
            return responseJsonObj
        } catch (ex: Exception) {
            FileLogger.getInstance().logVerbose(TAG, ex.toString())
        }
        return responseJsonObj
    }

    /**
     * Runs synchronously on the caller's thread and does not go through the singleton dispatcher.
     * It makes one POST per pending entry and reports each rejection through onError. It returns
     * early when the attempts file is missing or nothing is pending.
     */
    fun postOfflineSyncsToServer(classId: String, onError: (String) -> Unit) {
        FileLogger.getInstance().logVerbose(TAG, "postOfflineSyncsToServer starts for classId: $classId")
        try {
            val attemptsMap = constructAttemptsMap(classId) ?: run {
                FileLogger.getInstance().logVerbose(TAG, "attemptsMap was null")
                return
            }
            // for each item in syncEntries, get payloadjson for the key itemId from attemptsMaps
            // if payloadjson is null, create empty jsonObject
            // update payloadjson with interaction start/end/token/etc data
            // call post with payloadjson data
            // if post success then
            val mRestDownloader = RestDownloader()
            val authToken = MyApp.getInstance().getJwtToken()
            val scormSyncEntries = dbManager.scormSyncDao.getAllPendingSyncEntries(classId) ?: emptyList()

            if (scormSyncEntries.size < 1) {
                FileLogger.getInstance().logVerbose(TAG, "syncEntries was empty")
                return
            }

            // Sorting by itemId fixes the posting order across runs.
            scormSyncEntries.sortedBy { it.itemId }.forEach { scormSyncEntry ->
                // Init the offlineAttemptData with empty data. This will make sure that even if there is no data present
                // in attempts file, app needs to post the flag for interaction update.
                val attemptData = attemptsMap[scormSyncEntry.itemId] ?: JSONObject()

                // update attemptData with latest cached scormSyncEntry
                updateAttemptsPayloadWithInteraction(attemptData, scormSyncEntry)

                FileLogger.getInstance().logVerbose(TAG, "post to attempts for itemId: ${scormSyncEntry.itemId}")
                FileLogger.getInstance().logVerbose(TAG, "post to attempts for engagementToken: ${scormSyncEntry.attempt}")
                FileLogger.getInstance().logVerbose(TAG, "post to attempts with status: ${scormSyncEntry.cmiMap}")

                // Now post updated offlineAttemptData to server
                val postBody: String = attemptData.toString()

                val updateResponse =
                    MyApp.getInstance().restClient.postJson(
                        MyApp.getInstance().serverUrl + "/hcmCoreApi/resources/latest/attempts",
                        authToken, postBody, false
                    )

                val responseStatus = updateResponse["status"] as String
                val response = updateResponse["response"] as String

                FileLogger.getInstance().logVerbose(TAG, "responseStatus of attempts: $responseStatus")
                FileLogger.getInstance().logVerbose(TAG, "response of attempts: $response")

                // 201 == Success!
                if ("201" == responseStatus) {
                    FileLogger.getInstance().logVerbose(TAG, "Update success!")
                    val responseJsonObj = JSONObject(response)
                    val recordStatus = responseJsonObj.optString("RecordStatus", "")
                    if (recordStatus == "P" || recordStatus == "S" || recordStatus == "E") {
                        // mark as completed with finished flag set
                        dbManager.scormSyncDao.completeSyncWithServer(scormSyncEntry.attempt)
                    } else {
                        val statusReason = responseJsonObj.optString("StatusReason", "")
                        onError(statusReason)
                    }

                    setScormMediaSyncStatus(classId, recordStatus)
                } else {
                    // Any non-201 response marks the class as Failed. The error text is errorMsg,
                    // else the raw response, else "".
                    setScormMediaSyncStatus(classId, "E")

                    val errorMsg = updateResponse["errorMsg"] ?: updateResponse["response"] ?: ""

                    FileLogger.getInstance().logVerbose(TAG, "Update failure!")
                    onError(errorMsg)
                }
            }

            // clean up scorm db
            dbManager.scormSyncDao.deleteAllUpdatedSyncEntries(classId)
        } catch (ex: Throwable) {
            FileLogger.getInstance().logVerbose(TAG, ex.toString())
        } finally {
            FileLogger.getInstance().logVerbose(TAG, "postOfflineSyncsToServer ends for classId: $classId")
        }
    }

    /**
     * Reads "<media dir>/scorm/<classId>.attempts" and keys each object in its "items" array by
     * ContentLearningItemId. For example, classId 42 reads the file ending "scorm/42.attempts",
     * and a later item with the same key replaces an earlier one. Returns null when the file is
     * missing, empty or fails before the map is created. An exception inside the loop returns the
     * entries read so far.
     */
    private fun constructAttemptsMap(classId: String): HashMap<String, JSONObject>? {
        var attemptsMap: HashMap<String, JSONObject>? = null
        try {
            val insName = "/scorm/$classId"
            val fileName = "${MyApp.getInstance().getMediaDirectory()!!.canonicalPath}/$insName"
            val file = File("$fileName.attempts")
            if (!file.exists()) {
                FileLogger.getInstance().logVerbose(TAG, "attemptsFile not exist: $file")
                return null
            }
            val bytes: ByteArray = AppUtils.readFromFile(file)?.takeIf { it.isNotEmpty() } ?: run {
                FileLogger.getInstance().logVerbose(TAG, "attemptsFile empty: $file")
                return null
            }
            val attemptsContent = String(bytes, Charsets.UTF_8)
            val attemptsFileJsonObj = JSONObject(attemptsContent)
            val attemptsArray = attemptsFileJsonObj.getJSONArray("items")
            attemptsMap = hashMapOf()
            // populate attemptsMap using ContentLearningItemId object as key
            (0 until attemptsArray.length()).forEach {
                val attempt = attemptsArray.getJSONObject(it)
                val key = attempt.getString("ContentLearningItemId")
                attemptsMap[key] = attempt
            }
        } catch (ex: Exception) {
            FileLogger.getInstance().logVerbose(TAG, ex.toString())
        }
        return attemptsMap
    }

    /**
     * Writes the interaction's fields into payload in place, overwriting any keys of the same
     * name. The payload is then sent by the caller.
     */
    private fun updateAttemptsPayloadWithInteraction(payload: JSONObject, interaction: InteractionsDB) {
        val engagementToken = interaction.attempt
        val contentLearningItemId = interaction.itemId
        val classId = interaction.classId
        val serializedMap = interaction.cmiMap
        val startTime = interaction.start
        val endTime = interaction.end
        val attemptType = interaction.attemptType
        val clientTimestamp = System.currentTimeMillis().toString()

        payload.put("CMIMap", serializedMap)
        payload.put("EngagementToken", engagementToken)
        payload.put("InteractionStartTimestamp", startTime)
        payload.put("InteractionEndTimestamp", endTime)
        payload.put("ClientTimestamp", clientTimestamp)

        // An interaction with no end time is posted as CREATE_ONLY, with the current time as its
        // end. For example, an end of "null" sends EngagementToken CREATE_ONLY rather than the
        // stored token.
        if (endTime.isEmpty() || endTime.equals("null", ignoreCase = true)) {
            payload.put("EngagementToken", "CREATE_ONLY")
            payload.put("InteractionEndTimestamp", System.currentTimeMillis().toString())
        }

        // Any attempt type other than Review, compared case-insensitively and including null,
        // fetches the latest attempts list from the eLearning record's URL. It then copies
        // RootAttemptId from the list's first item.
        val key = AttemptType.Review.value
        if (!key.equals(attemptType,true)) {
            val db = DBManager.getInstance().eLearningDao
            val attempt = db.getELearning(classId.toLong(), 0L)
            val url = attempt?.urlAttempts
            val mRestDownloader = RestDownloader()
            val s = "Get latest attempts $url "
            // This makes a network call while building the payload. A blank URL skips it and
            // leaves RootAttemptId null.
            val result = if (url.isNullOrBlank()) null else MyApp.getInstance().restClient.getJsonWithToken(url)
            val json = result?.let {
                val arr = it.optJSONArray("items")
                if (AppUtils.isNotEmpty(arr)) {
                    arr.optJSONObject(0)
                }
                else{
                    null
                }
            }
            // The value is kept only when it is a Long; any other type becomes null. org.json's
            // put with a null value removes the key from the payload.
            val rootAttemptId = json?.opt("RootAttemptId") as? Long
            val rootAttemptMessage = "RootAttemptId is $rootAttemptId"
            payload.put("RootAttemptId", rootAttemptId)
        }

        // AttemptType is sent only when the server version compares equal to or above this fixed
        // version string.
        if (AppUtils.compareVersion(MyApp.getInstance().serverVersion(),"11.13.20.07.0") >= 0)
        {
            // Add AttemptType field to Post json.
            payload.put("AttemptType", attemptType)
        }

        FileLogger.getInstance().logVerbose(TAG, "post to attempts for itemId: $contentLearningItemId")
        FileLogger.getInstance().logVerbose(TAG, "post to attempts for engagementToken: $engagementToken")
        FileLogger.getInstance().logVerbose(TAG, "post to attempts with status: $serializedMap")
    }
}
