/*
 * Keeps one instance per user and server and syncs learning content for it: it uploads offline
 * progress, downloads assignments and learning records, rebuilds stored eLearning rows and
 * playback states, and queues media downloads. A fixed-rate timer calls syncAssignments, which
 * posts pending offline updates and then starts the assignment and record loaders on the network
 * executor. Their callbacks clear loading flags whose setters recompute loadingJsonCompleted, and
 * its setter runs postProcessItems when it becomes true. The processing flags are shared across
 * these threads, and their setters post syncInProgress false once the tracked work ends.
 */
package app.sync

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.loader.AssignmentsLoader
import app.loader.ELearningLoader
import app.loader.LearningRecordsLoader
import app.loader.LookupLoader
import app.animation.AppUtils
import app.animation.NetworkUtil
import app.animation.NetworkType
import executors.AppExecutors
import app.util.launchIo
import app.util.runBlockingIo
import app.util.toContentPlayableState
import app.util.toVideoPlayableState
import com.oracle.cloud.hcm.core.model.ResourceLink
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.ContentLearningType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningItemSubType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB
import kotlin.jvm.internal.Ref
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDB
import com.oracle.cloud.hcm.mobile.model.network.JActivity
import com.oracle.cloud.hcm.mobile.model.network.JAssignmentItem
import com.oracle.cloud.hcm.mobile.model.network.JContent
import com.oracle.cloud.hcm.mobile.model.network.JLearningRecord
import com.oracle.cloud.hcm.mobile.model.network.JVideo
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import com.oracle.cloud.hcm.mobile.model.viewModel.ScormViewModel
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import app.core.util.FileLogger
import app.net.response.RestExecutor
import java.io.File
import java.util.TimerTask
import java.util.Timer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Instances come only from getInstance, which keeps one per user-and-server key, so flags and
 * loaded lists are held per user.
 */
class SyncService private constructor() {

    /**
     * True while the assignments loader runs. Its setter logs the elapsed time on clearing and
     * recomputes loadingJsonCompleted: in private-REST-only mode records are not loaded, so this
     * flag alone decides; otherwise both loading flags must be clear.
     */
    private var isLoadingAssignmentsJson = false
        set(value) {
            field = value

            if (!value) {
                FileLogger.info(TAG, "assignmentsList -- LOADED took: ${System.currentTimeMillis() - startedSync}ms")
            }

            // Example: with private-only off, assignments finishing first (false) while records is
            // still true gives false; the records callback later sets it true and post-processing
            // starts there.
            loadingJsonCompleted = if (usePrivateRestOnly) !value else !value && !isLoadingRecordsJson
        }

    /**
     * True while the records loader runs; syncAssignments sets it true only outside
     * private-REST-only mode. Its setter always needs both loading flags clear before
     * loadingJsonCompleted can turn true.
     */
    private var isLoadingRecordsJson = false
        set(value) {
            field = value

            if (!value) {
                FileLogger.info(TAG, "learningRecords -- LOADED took: ${System.currentTimeMillis() - startedSync}ms")
            }

            loadingJsonCompleted = !value && !isLoadingAssignmentsJson
        }

    // Post-processing starts once every JSON download has finished
    private var loadingJsonCompleted = false
        set(value) {
            field = value
            // Setting true runs postProcessItems synchronously on the thread that cleared the last
            // loading flag, so that loader callback does not return until post-processing has
            // queued its downloads. Setting false posts syncInProgress false only when isSyncing
            // is false.
            if (value) {
                postProcessItems()
            } else if (!isSyncing()) {
                // Clearing completion drops syncInProgress only when no sync work is still under
                // way.
                syncInProgress.postValue(false)
            }
        }

    /**
     * True from the start of postProcessItems until the last queued download reports back, or
     * cleared at once when nothing is queued. Clearing it posts syncInProgress false only when
     * processingAdditional is also clear.
     */
    var processingOptionalJson = false
        set(value) {
            field = value

            if (!value && !processingAdditional) {
                syncInProgress.postValue(false)
            }
        }

    /**
     * True while missing catalog items are fetched after post-processing. Paired with
     * processingOptionalJson so that whichever of the two clears last posts syncInProgress false.
     */
    var processingAdditional = false
        set(value) {
            field = value

            if (!value && !processingOptionalJson) {
                syncInProgress.postValue(false)
            }
        }

    /**
     * Posted true once post-processing has rebuilt and saved the rows, before the queued downloads
     * finish.
     */
    var downloadMediaCompleted: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True while postProcessItems saves and rebuilds assignment and record data; posted false
     * before downloads are queued.
     */
    var processingJson: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posted from background threads, so observers receive each value later on the main thread;
     * true at sync start, false once the tracked flags clear.
     */
    var syncInProgress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Posted true by onNetworkChanged when the connection drops during record loading or optional
     * processing; reset to false at each sync start.
     */
    var hasNetworkIssue: MutableLiveData<Boolean> = MutableLiveData()

    private var syncAssignmentsError = false
    /**
     * Set by the records callback; when true, postProcessItems skips the whole learning-records
     * section, including the catalog fetch.
     */
    var syncLearningRecordsError = false

    /**
     * Resolved on each access rather than stored.
     */
    private val dbMgr: DBManager
        get() = DBManager.getInstance()

    /**
     * True for the whole of postOfflineStatuses; it counts toward isSyncing, so a timer tick
     * during uploads is turned away by shouldProceedWithSync.
     */
    var isPostingOfflineUpdates = false

    /**
     * startedSync is the base for the elapsed times logged as each load finishes; startedJson
     * marks when post-processing began and is reset to 0 at each sync start.
     */
    private var startedSync: Long = 0L
    private var startedJson: Long = 0L

    /**
     * One executor shared by the video and PDF upload tasks, which run concurrently under
     * postOfflineStatuses.
     */
    private val restExecutor = RestExecutor()
    /**
     * Latest loader results, emptied at each sync start and read by postProcessItems, findVideo
     * and findContent.
     */
    private var learningRecords : List<JLearningRecord> = listOf()
    private var assignmentsList: List<JAssignmentItem> = listOf()

    companion object {
        @JvmField val TAG = "MOB_1ST::" + SyncService::class.java.simpleName

        // Set by each startScheduledSync call and cleared by resetSyncFlags; while true every
        // queued download is high priority.
        @JvmStatic var forceSync = false

        // Keeps startScheduledSync from scheduling a second timer; both it and cancelScheduledSync
        // are synchronized on the companion.
        private var timerStarted = false
        var timer : Timer? = null
        // Keyed by the app's user-and-server string, or NO_SERVER when that is null; nothing in
        // this class removes an entry.
        private val syncServiceMap: HashMap<String, SyncService> = hashMapOf()

        // Creates the instance for the current key on first use. Example: after a user switch a
        // new instance starts with all flags false, while the old one stays in the map with
        // whatever state it had.
        @Synchronized
        fun getInstance(): SyncService {
            val userServer = MyApp.getInstance().getCurrentUserAndServer() ?: "NO_SERVER"
            var serviceEntry = syncServiceMap[userServer]
            if (serviceEntry == null) {
                serviceEntry = SyncService()
                syncServiceMap[userServer] = serviceEntry
            }
            return serviceEntry
        }

        // Starts one daemon timer that calls syncAssignments after delay ms and then every refresh
        // period. A call while a timer runs only updates forceSync; the period stays until
        // cancelScheduledSync and a new call.
        @Synchronized
        fun startScheduledSync(delay: Long, force: Boolean) {
            forceSync = force
            FileLogger.info(TAG, "NEW-startScheduledSync, timerStarted=$timerStarted")

            if (!timerStarted) {
                timer?.cancel()

                FileLogger.debug(TAG, "NEW-startScheduledSync, starting fixedRateTimer")

                FileLogger.info(TAG, "NEW-startScheduledSync, starting with ${MyApp.getInstance().refreshTimeInSeconds}")

                // Convert seconds to milliseconds
                val millis = MyApp.getInstance().refreshTimeInSeconds * 1000L

                // Create a timer and schedule a repeating task
                val fixedRateTimer = Timer("NewSyncService", true)
                // Fixed-rate scheduling with a period of refreshTimeInSeconds times 1000, e.g. 300
                // s gives 300000 ms; after a late run java.util.Timer runs catch-up executions
                // back to back, which syncAssignments turns away while a sync is still running.
                fixedRateTimer.scheduleAtFixedRate(object : java.util.TimerTask() {
                    override fun run() {
                        // getInstance is resolved at each run, so each tick syncs whichever user
                        // is current at that moment.
                        getInstance().syncAssignments()
                    }
                }, delay, millis)

                timer = fixedRateTimer
                timerStarted = true
            }
        }

        @Synchronized
        fun cancelScheduledSync() {
            FileLogger.debug(TAG, "NEW-cancelScheduledSync, timerStarted=$timerStarted")

            // Only a started timer is cancelled; clearing the flag lets the next
            // startScheduledSync create a fresh timer.
            if (timerStarted) {
                timer?.cancel()
                timer = null
                timerStarted = false
            }
        }

        // Timer task that calls syncAssignments on the current instance only when the app reports
        // an available network.
        class SyncTimerTask : TimerTask() {

            override fun run() {
                if (MyApp.getInstance().isNetworkAvailable) {
                    SyncService.getInstance().syncAssignments()
                }
            }

        }

        // Result callback for posting one external-learning row; the counter is shared by all rows
        // of one upload pass.
        class ExternalLearningUpdateHandler(
            private val db: ExternalLearningDB,
            private val owner: SyncService,
            private val counter: Ref.IntRef
        ) : (String?, String?, String) -> Unit {

            override fun invoke(status: String?, response: String?, message: String) {
                // Only status 201 counts: the counter is bumped and the local row deleted. Any
                // other status, 200 included, logs a warning and shows a banner with the response
                // text (empty if null) and the message, and the row stays for the next sync.
                if (status == "201") {
                    counter.element++
                    DBManager.getInstance().externalLearningDao.deleteItem(db)

                } else {
                    FileLogger.instance.warning(
                        TAG,
                        "[postExternalLearningUpdates] update failed!"
                    )
                    owner.showErrorSyncMessage(response ?: "", message)
                }
            }
        }

        // Error callback for one SCORM class upload. The map is shared by all ids of one pass, so
        // each error overwrites errorMsg just before its banner is shown.
        class ScormErrorCallback(
            private val id: String, private val owner: SyncService,
            model: ScormViewModel,
            private val map: HashMap<String, Any?>,
            counter: Ref.IntRef
        ) : (String) -> Unit {

            override fun invoke(msg: String) {
                map["errorMsg"] = msg
                // id must parse as a Long, or toLong throws NumberFormatException. The banner
                // title comes from the eLearning row with that id and activity 0.
                owner.showErrorSyncMessage(id.toLong(), false, map)
            }
        }

    }

    /**
     * Seeds the LiveData values with false; postValue delivers them later on the main thread, so a
     * read right after construction can still see null.
     */
    init {
        processingJson.postValue(false)
        syncInProgress.postValue(false)
        hasNetworkIssue.postValue(false)
    }

    /**
     * Needs learning access, offline learning enabled, userOnline false, isOnline true and no
     * running sync. Unlike shouldProceedWithSync, which accepts either online flag, this demands
     * userOnline false and does not check the session.
     */
    val canIssueSync : Boolean
        get() {
            val myApp = MyApp.getInstance()
            return Profile.hasMyLearnAccess
                    && !Profile.enableOfflineLearn.isOraDisabled
                    && !myApp.userOnline
                    && myApp.isOnline
                    && !isSyncing()
        }

    /**
     * Read on every access, so it can change between the checks within one sync when Wi-Fi
     * connects or drops.
     */
    private val requireWifi : Boolean
        get() = MyApp.getInstance().downloadOnWifiOnly && !NetworkUtil.getInstance(MyApp.getInstance()).isWifiConnected

    /**
     * Read on every access; in this mode records are neither loaded nor post-processed, and
     * completion waits only for assignments.
     */
    private val usePrivateRestOnly : Boolean
        get() = MyApp.getInstance().usePrivateRestOnly

    /**
     * Returns true at the first source with pending work, in order: video, SCORM and PDF sync
     * tables, the offline evaluations file, the offline assessments file, then manual completions.
     * A null DAO result counts as nothing pending.
     */
    fun hasPendingDataToUpload(): Boolean {

        var result = false

        // Check pending videos to upload
        dbMgr.videosSyncDao.loadAll()?.let {
            if (  it.isNotEmpty() ) {
                result = true
            }
        }

        if ( result ) return true

        // Check pending scorm items for upload
        dbMgr.scormSyncDao.getPendingSyncClassIds()?.let {
            if (  it.isNotEmpty() ) {
                result = true
            }
        }

        if ( result ) return true

        // Check pending PDF items for upload
        dbMgr.pdfSyncDao.loadAll()?.let {
            if (  it.isNotEmpty() ) {
                result = true
            }
        }

        if ( result ) return true

        // check Questionnaire evals
        val oEvaluation = MyApp.getInstance().userFilesDir!!
        val evalFilePath = "${oEvaluation.canonicalPath}/questionnaires/OfflineEvals.json"
        if ( AppUtils.isFileAlreadyExists(evalFilePath) ) {
            val evalBytes = AppUtils.readFromFile(File(evalFilePath))
            // The evaluations file counts only if its items array is present and non-empty.
            if ( evalBytes != null && AppUtils.isNotEmpty(JSONObject(String(evalBytes)).optJSONArray("items")) ) return true
        }

        // check Questionnaire asmts
        val oAsmt = MyApp.getInstance().userFilesDir!!
        val asmtFilePath = "${oAsmt.canonicalPath}/questionnaires/OfflineAsmts.json"
        if ( AppUtils.isFileAlreadyExists(asmtFilePath) ) {
            val asmtBytes = AppUtils.readFromFile(File(asmtFilePath))
            // The assessments file is an object keyed per entry, so any key at all counts as
            // pending.
            if ( asmtBytes != null && !AppUtils.isEmpty(JSONObject(String(asmtBytes))) ) return true
        }

        // Check pending manual completions for upload
        dbMgr.pendingCompletionsDao.loadAll()?.let {
            if (  it.isNotEmpty() ) {
                result = true
            }
        }

        return result
    }

    /**
     * Starts a sync: checks preconditions, resets state, posts offline changes, then queues the
     * two loaders. It returns once they are queued; post-processing runs later from the loader
     * callbacks.
     */
    fun syncAssignments() {

        FileLogger.verbose(TAG, "syncAssignments")

        // Check some pre-conditions before proceeding
        val app = MyApp.getInstance()
        // Turned away when access, connectivity or session is missing, or when a sync is already
        // running.
        if (!shouldProceedWithSync()) return

        // Check if downloads are restricted to WIFI while no WIFI is connected
        if ( requireWifi ) {
            FileLogger.debug(TAG, "Will skip downloadAllMedias as downloadOnWifiOnly=${app.downloadOnWifiOnly} and isWifiConnected= ${NetworkUtil.getInstance(app).isWifiConnected}")
            // The sync still goes on without Wi-Fi; only the downloads are held back later. The
            // notice is shown once, as its pending flag is cleared after showing.
            if (app.isWifiNoticePending) {
                app.showProgressUpdateError()
                app.isWifiNoticePending = false
            }
        }

        // Initialize flags and timers
        syncInProgress.postValue(true)
        // Error flags and timers are reset before any loader starts, so results of the previous
        // run do not carry into this one.
        hasNetworkIssue.postValue(false)
        syncAssignmentsError = false
        syncLearningRecordsError = false
        startedSync = System.currentTimeMillis()
        startedJson = 0L

        MyApp.getInstance().lastLoadLearnRecordTime = 0L

        try {
            // Process offline statuses
            FileLogger.info(TAG, "syncAssignments> downloadAssignments & process offline statuses")

            SyncTracker.onSyncStarted()
            // Offline uploads go first, through runBlockingIo, before the lists are cleared and
            // the loaders are queued; isPostingOfflineUpdates keeps isSyncing true meanwhile.
            runBlockingIo { postOfflineStatuses() }

            // Cleared so that data from the previous sync is not mixed into this one.
            learningRecords = emptyList()
            assignmentsList = emptyList()

            // Both loading flags are set true before either loader is queued, so neither callback
            // can find the other flag already clear and start post-processing early. Setting them
            // true also sets loadingJsonCompleted false, which posts nothing because isSyncing is
            // now true.
            isLoadingAssignmentsJson = true
            if (!usePrivateRestOnly) {
                isLoadingRecordsJson = true
                // Runs on the network executor. The callback stores the error flag and the records
                // before clearing the flag, because clearing it can run postProcessItems at once
                // on this thread.
                AppExecutors.getInstance().networkIO.execute(
                    LearningRecordsLoader { hasError, records ->
                        syncLearningRecordsError = hasError
                        // Drop records of a hidden sub type unless all records are shown
                        learningRecords = if (app.showAllLearningRecords) records else records.filter {
                            it.learningItemSubType?.isHidden != true
                        }
                        isLoadingRecordsJson = false
                    }
                )
            }

            // Same order as the records callback: data and error flag are stored first, since
            // clearing the flag may start postProcessItems right here.
            AppExecutors.getInstance().networkIO.execute(
                AssignmentsLoader { hasError, jsonData ->
                    syncAssignmentsError = hasError
                    assignmentsList = jsonData
                    isLoadingAssignmentsJson = false
                }
            )

        } catch (ex: Throwable) {
            // Any throw from the setup or uploads is logged and not rethrown; flags already set
            // keep their values.
            FileLogger.error(TAG, "syncAssignments> exception during syncAssignments ${ex.message}")
            ex.printStackTrace()
        }
    }

    /**
     * Checks run in order and the first failure logs its reason and returns false. Either
     * userOnline or isOnline is enough to pass the connectivity check.
     */
    fun shouldProceedWithSync(): Boolean {
        val app = MyApp.getInstance()
        if (!Profile.hasMyLearnAccess) {
            FileLogger.info(TAG, "syncAssignments> hasMyLearnAccess is false, skip syncAssignments")
            return false
        }

        if (Profile.enableOfflineLearn.isOraDisabled) {
            FileLogger.info(TAG, "syncAssignments> enableOfflineLearn is ORA_DISABLED, skip syncAssignments")
            return false
        }

        if (!app.userOnline && !app.isOnline) {
            FileLogger.info(TAG, "syncAssignments> online is false, skip syncAssignments")
            return false
        }

        if (!app.hasValidSession()) {
            FileLogger.info(TAG, "syncAssignments> user not yet authenticated, skip syncAssignments")
            return false
        }

        // Keeps overlapping timer ticks from starting a second sync while any flag counted by
        // isSyncing is set.
        if (isSyncing()) {
            FileLogger.info(TAG, "syncAssignments> isSyncing is true, skip syncAssignments")
            return false
        }

        return true
    }

    /**
     * Runs eight upload tasks concurrently in GlobalScope and returns the sum of their counts.
     * When the app is offline nothing is posted and 0 is returned.
     */
    suspend fun postOfflineStatuses() : Int {
        // Set first so isSyncing reports true during the uploads; cleared on both the online and
        // offline paths before returning.
        isPostingOfflineUpdates = true

        var totalUpdateCount = 0

        if ( MyApp.getInstance().isOnline ) {

            val updateResults = listOf(
                GlobalScope.async { postVideoOfflineStatuses() },
                GlobalScope.async { postScormOfflineStatuses() },
                GlobalScope.async { postPDFOfflineStatuses() },
                GlobalScope.async { postEvalOfflineStatuses() },
                GlobalScope.async { postAsmtOfflineStatuses() },
                GlobalScope.async { postManualCompletionOfflineUpdates() },
                GlobalScope.async { postTutorialCompletionOfflineUpdates() },
                GlobalScope.async { postExternalLearningUpdates() },
            )

            // Awaiting in list order still lets all tasks run at once, as each await waits only
            // for its own task. A task that throws adds 0: e.g. counts 2, 0 and 1 plus one failed
            // task give 3.
            for (result in updateResults) {
                totalUpdateCount = totalUpdateCount + try {
                    result.await()
                } catch (e: Exception) {
                    FileLogger.error(TAG, "[postOfflineStatuses] upload task failed: ${e.message}")
                    0
                }
            }

            val app = MyApp.getInstance()

            FileLogger.info(TAG, "[postOfflineStatuses] count - $totalUpdateCount  showProgressUpdatedBanner - ${app.isProgressUpdated}")

            // The banner needs both the app's isProgressUpdated flag and at least one counted
            // update; the flag is cleared only when the banner is shown.
            if (app.isProgressUpdated) {
                if ( totalUpdateCount > 0 ) {
                    app.showProgressUpdatedBanner()
                    app.isProgressUpdated = false
                }
            }

        }

        isPostingOfflineUpdates = false

        return totalUpdateCount

    }

    /**
     * Posts each stored video sync entry to the attempts endpoint after merging its recorded parts
     * into one payload. A 200 or 201 deletes the entry and marks the media synced; any other
     * status shows a banner and marks it failed, keeping the entry for the next sync.
     */
    private fun postVideoOfflineStatuses() : Int {
        var countSuccess = 0
        if ( !MyApp.getInstance().isOnline ) return countSuccess

        FileLogger.info(TAG, "[postVideoOfflineUpdates] starts")

        val restUrl = "${MyApp.getInstance().serverUrl}/hcmCoreApi/resources/latest/attempts"

        val asyncLogEntries = dbMgr.videosSyncDao.loadAll()

        if ( asyncLogEntries != null ) {
            for(aEntry in asyncLogEntries) {
                val mediaId = aEntry.id
                val storedPayload = aEntry.batchObject
                var batchUpdateObjectStr: String

                // Aggregate all recorded parts into the payload of the last part
                try {
                    // The merged payload is the last part's payload object, updated in place:
                    // session times are summed, the earliest start and latest end are kept, and
                    // the highest progress wins.
                    val partsArray = JSONObject(storedPayload).getJSONArray("parts")
                    val count = partsArray.length()
                    if (count > 0) {
                        val jsonobj = partsArray.getJSONObject(count-1) // last element payload
                        val payload = jsonobj.getJSONObject("payload")
                        var lastInteractionStartTimestamp = payload.optLong("InteractionStartTimestamp")
                        // optLong gives 0 when the last part has no start time; Long.MAX_VALUE
                        // then lets min take the earliest start from the loop.
                        if ( lastInteractionStartTimestamp == 0L )
                            lastInteractionStartTimestamp = Long.MAX_VALUE
                        var lastInteractionEndTimestamp = payload.optLong("InteractionEndTimestamp")
                        var lastProgress = payload.optInt("Progress")
                        var totalSessionTime = 0
                        // Example: parts (time 30, start 100, end 200, progress 40) and (time 20,
                        // start 250, end 300, progress 70) give time 50, start 100, end 300,
                        // progress 70.
                        for (i in 0 until count){
                            val jsonobjtemp = partsArray.getJSONObject(i)
                            val payloadtemp = jsonobjtemp.getJSONObject("payload")
                            // These get calls throw when a part lacks a field; the catch below
                            // then posts the stored string unchanged.
                            val eaiSesstionTimeTemp = payloadtemp.getInt("EaiSessionTime")
                            val interactionStartTimestamp = payloadtemp.getLong("InteractionStartTimestamp")
                            val interactionEndTimestamp = payloadtemp.getLong("InteractionEndTimestamp")
                            val progress = payloadtemp.getInt("Progress")

                            totalSessionTime += eaiSesstionTimeTemp
                            lastInteractionStartTimestamp = min(lastInteractionStartTimestamp,interactionStartTimestamp)
                            lastInteractionEndTimestamp = max(lastInteractionEndTimestamp,interactionEndTimestamp)
                            lastProgress = max(lastProgress,progress)
                        }
                        payload.put("EaiSessionTime", totalSessionTime)
                        payload.put("InteractionStartTimestamp", lastInteractionStartTimestamp)
                        payload.put("InteractionEndTimestamp", lastInteractionEndTimestamp)
                        payload.put("Progress", lastProgress)
                        batchUpdateObjectStr = payload.toString()
                    } else {
                        // With an empty parts array the stored string is posted as it is.
                        batchUpdateObjectStr = storedPayload
                    }
                } catch(e: Exception) {
                    FileLogger.error(TAG, " AssignmentsViewModel>> postVideoOfflineStatuses() ERROR parsing JSON String -- $e")
                    batchUpdateObjectStr = storedPayload
                }
                FileLogger.verbose(TAG, "[postVideoOfflineUpdates] batchObject is: $batchUpdateObjectStr")

                val jwtToken = MyApp.getInstance().getJwtToken()

                // Only whether the token is set is logged, not its value.
                FileLogger.verbose(TAG, "[postVideoOfflineUpdates] jwtToken is: ${if (jwtToken.isNullOrEmpty()) "empty" else "set"}")

                val map = restExecutor.postJson(restUrl, jwtToken,
                    batchUpdateObjectStr,
                    false)

                // The status is cast to String, so a result map without a string status throws out
                // of this task, and postOfflineStatuses counts the whole task as 0.
                val status = map["status"] as String

                if ( status == "200" || status == "201" ) {
                    countSuccess += 1
                    FileLogger.verbose(TAG, "[postVideoOfflineUpdates] batchObject update success!")
                    dbMgr.videosSyncDao.deleteItem(aEntry)
                    StateViewModel.instance.setMediaSyncStatusForElearnId(mediaId, MediaSyncStatus.Success)
                } else {
                    FileLogger.warn(TAG, "[postVideoOfflineUpdates] batchObject update failed!")
                    showErrorSyncMessage(mediaId, true, map)
                    StateViewModel.instance.setMediaSyncStatusForElearnId(mediaId, MediaSyncStatus.Failed)
                }
            }
        }

        FileLogger.info(TAG, "[postVideoOfflineUpdates] ends -- #$countSuccess")

        return countSuccess
    }

    /**
     * Posts each stored PDF entry to the attempts endpoint; entries with a blank payload are
     * skipped and stay stored.
     */
    private fun postPDFOfflineStatuses() : Int {
        var countSuccess = 0
        if ( !MyApp.getInstance().isOnline ) return countSuccess

        FileLogger.info(TAG, "[postPDFOfflineStatuses] starts")

        val asyncLogEntries = dbMgr.pdfSyncDao.loadAll()

        if ( asyncLogEntries != null ) {
            for(aEntry in asyncLogEntries) {

                    val itemId = aEntry.id
                    val payloadJsonString = aEntry.payload

                    FileLogger.info(TAG, "[postPDFOfflineStatuses] payload is: '$payloadJsonString'")

                    if ( payloadJsonString.isBlank() )
                        continue

                    val jwtToken = MyApp.getInstance().getJwtToken()
                    val restURL = "${MyApp.getInstance().serverUrl}/hcmCoreApi/resources/latest/attempts"

                    FileLogger.verbose(TAG, "[postPDFOfflineStatuses] jwtToken is:${if (jwtToken.isNullOrEmpty()) "empty" else "set"}")

                    val updateResult = restExecutor.postJson(restURL, jwtToken, payloadJsonString,false)

                    val status = updateResult["status"] as String
                    val resultStr = updateResult["response"] as String

                    // Only 201 counts, and it is counted before the response is read. The row is
                    // deleted and marked synced only when the response's RecordStatus is P, S or
                    // E; with another value the row stays and no sync status is set.
                    if ("201" == status) {
                        countSuccess += 1
                        try {
                            val recStatus = JSONObject(resultStr).optString("RecordStatus", "")
                            if (recStatus == "P" || recStatus == "S" || recStatus == "E") {
                                FileLogger.verbose(TAG, "[postPDFOfflineStatuses] update success!")
                                dbMgr.pdfSyncDao.deleteItem(aEntry)
                                StateViewModel.instance.setMediaSyncStatusForElearnId(itemId, MediaSyncStatus.Success)
                            }
                        } catch (e: Exception) {
                            FileLogger.exception(TAG, "AssignmentsViewModel>> [postPDFOfflineStatuses]  Exception: ", e)
                            StateViewModel.instance.setMediaSyncStatusForElearnId(itemId, MediaSyncStatus.Failed)
                        }
                    } else {
                        FileLogger.warn(TAG, "[postPDFOfflineStatuses] update failed!")
                        // Non-201 results show a banner with the row's title and the error or
                        // response text and mark the item failed; the row stays stored.
                        showErrorSyncMessage(itemId, false, updateResult)
                        StateViewModel.instance.setMediaSyncStatusForElearnId(itemId, MediaSyncStatus.Failed)
                    }
                }
            }

        FileLogger.info(TAG, "[postPDFOfflineStatuses] ends -- #$countSuccess")

        return countSuccess
    }

    /**
     * Hands each pending SCORM class id to ScormViewModel and counts it as soon as the call
     * returns; failures surface only through ScormErrorCallback.
     */
    private fun postScormOfflineStatuses() : Int {
        var countSuccess = 0
        // One map for all ids of this pass, filled by the error callback.
        val submitResults: HashMap<String, Any?> = hashMapOf()
        if ( !MyApp.getInstance().isOnline ) return countSuccess

        FileLogger.info(TAG, "syncScormStatusWithServer starts")

        val model = ScormViewModel.instance
        val pendingIds = dbMgr.scormSyncDao.getPendingSyncClassIds()
        if ( pendingIds != null ) {
            for( scormId in pendingIds ) {
                model.postOfflineSyncsToServer(scormId, ScormErrorCallback(scormId, this, model, submitResults, Ref.IntRef()))
                countSuccess++
            }
        }
        FileLogger.info(TAG, "syncScormStatusWithServer ends -- #$countSuccess")
        return countSuccess
    }

    /**
     * Posts every offline evaluation that has both ids through AssignmentsViewModel, then rewrites
     * the file with only the items whose post failed or threw; items missing either id are left
     * out of the rewritten file.
     */
    private fun postEvalOfflineStatuses() : Int {
        var countSuccess = 0

        val oEvaluation = MyApp.getInstance().userFilesDir!!
        val filePath = "${oEvaluation.canonicalPath}/questionnaires/OfflineEvals.json"
        if (!AppUtils.isFileAlreadyExists(filePath)) return countSuccess
        val offlineEvalFile = File(filePath)

        val byteArray = AppUtils.readFromFile(offlineEvalFile)
        // A missing or empty read is treated as an empty items list, which returns 0 without
        // rewriting the file.
        val evalJSONObj = if (byteArray != null && byteArray.isNotEmpty()) {
            JSONObject(String(byteArray))
        } else {
            JSONObject().put("items", JSONArray())
        }

        val evalArray01 = evalJSONObj.optJSONArray("items")

        if (AppUtils.isEmpty(evalArray01)) return countSuccess

        val newItemsArray = JSONArray()

        for (i in 0 until evalArray01.length()) {
            val item = evalArray01.getJSONObject(i)
            // optString with a null fallback yields null when the key is absent, so the id check
            // below skips that item.
            val activityId = item.optString("activityId", null)
            val questionnaireId = item.optString("questionnaireId", null)

            if (activityId != null && questionnaireId != null) {
                var postFailed = false
                try {
                    // postFailed is read right after postEvaluation returns, so an item is kept
                    // only if its error callback runs before the call returns.
                    AssignmentsViewModel.getInstance().postEvaluation(activityId.toLong(), questionnaireId.toLong()) { name, msg ->
                        postFailed = true
                        val stateModel = StateViewModel.instance
                        stateModel.setMediaSyncStatusForActivity(activityId.toLong(), MediaSyncStatus.Failed)
                        showErrorSyncMessage(name, msg)
                    }
                    // countSuccess adds one for every item whose post returned without throwing,
                    // failed or not.
                    if (postFailed) newItemsArray.put(item)
                    countSuccess++
                } catch (e: Exception) {
                    FileLogger.exception(TAG, "AssignmentsViewModel>> [postEvalOfflineStatuses]  Exception: ", e)
                    newItemsArray.put(item)
                }
            }
        }
        // The file is rewritten every time; e.g. three items of which one failed leave one item in
        // the file.
        evalJSONObj.put("items", newItemsArray)
        AppUtils.writeToFile(offlineEvalFile, evalJSONObj.toString().toByteArray())

        return countSuccess
    }

    /**
     * Same flow as evaluations, but the file is an object keyed per assessment and the step
     * returns 0 when offline assessment submission is not supported.
     */
    private fun postAsmtOfflineStatuses() : Int {
        var countSuccess = 0

        if ( !MyApp.getInstance().supportSubmitOfflineAssessments) return 0

        val oAsmt = MyApp.getInstance().userFilesDir!!
        val filePath = "${oAsmt.canonicalPath}/questionnaires/OfflineAsmts.json"
        if (!AppUtils.isFileAlreadyExists(filePath)) return 0

        val offlineAssessmentsFile = File(filePath)

        val byteArray = AppUtils.readFromFile(offlineAssessmentsFile)
        // A missing or empty read becomes an empty object, which returns 0 without rewriting the
        // file.
        val asmtJSONObj = if ((byteArray != null) && (byteArray.isNotEmpty())) {
            JSONObject(String(byteArray))
        } else {
            JSONObject()
        }

        if (AppUtils.isEmpty(asmtJSONObj)) return 0

        val newAsmtJSONObj = JSONObject()

        val asmtKeys = asmtJSONObj.keys()
        while (asmtKeys.hasNext()) {
            // The file is an object of objects. Its keys reach the entries and key the unsent ones.
            val asmtKey = asmtKeys.next()
            val item = asmtJSONObj.getJSONObject(asmtKey)
            val activityId = item.optString("activityId", null)
            val contentId = item.optString("contentId", null)
            val questionnaireId = item.optString("questionnaireId", null)
            // The stored link is the URL the attempts are posted to, passed on as bodyContent.
            val link = item.optString("link")
            val name = item.optString("name")

            // Only contentId and questionnaireId are checked; a missing activityId makes toLong
            // throw, and the catch keeps the entry.
            if (contentId != null && questionnaireId != null) {
                var postFailed = false
                try {
                    doPostOfflineAssessments(activityId.toLong(), contentId.toLong(), questionnaireId.toLong(), link) { errorMsg ->
                        postFailed = true
                        val stateModel = StateViewModel.instance
                        stateModel.setMediaSyncStatusForActivity(activityId.toLong(), MediaSyncStatus.Failed)
                        showErrorSyncMessage(name, errorMsg)
                    }
                    // Entries keep their original key in the rewritten object, so a later pass
                    // reaches them the same way.
                    if (postFailed) newAsmtJSONObj.put(asmtKey, item)
                    countSuccess++
                } catch (e: Exception) {
                    FileLogger.error(TAG, "postAsmtOfflineStatuses Ignored: " + e.message)
                    newAsmtJSONObj.put(asmtKey, item)
                }
            }
        }
        // Rewritten with only the failed or throwing entries; an entry missing contentId or
        // questionnaireId is dropped.
        AppUtils.writeToFile(offlineAssessmentsFile, newAsmtJSONObj.toString().toByteArray())

        return countSuccess
    }

    /**
     * Posts the locally recorded attempts of one assessment to bodyContent, used as the URL, with
     * six fields copied from each. Runs only when isOnline is true and userOnline false. Returns
     * the status of the last success in loop order, which is the lowest-index local attempt that
     * succeeded, or an empty string when none did or nothing was posted.
     */
    @Throws(JSONException::class)
    private fun doPostOfflineAssessments(aActivityId: Long, aContentId: Long, aQuesId: Long,
        bodyContent: String, errorFunc: (errorMsg: String) -> Unit) : String {

        var result = ""

        if (MyApp.getInstance().isOnline && !MyApp.getInstance().userOnline) {
            // A separate executor instance, not the shared restExecutor.
            val alternateRestDownloader: RestExecutor = RestExecutor()

            val jwtToken = MyApp.getInstance().getJwtToken()

            val dataBlock = AssignmentsViewModel.getInstance().getAssessmentContentOfflineSubmission(aActivityId, aContentId, aQuesId)

            // No submission data, or no items array in it, returns the empty result without
            // posting.
            if (AppUtils.isEmpty(dataBlock)) return result

            val dataBlockArray = dataBlock!!.optJSONArray("items")

            if (AppUtils.isEmpty(dataBlockArray)) return result

            // Post only the locally recorded attempts, newest first
            for (i in (dataBlockArray.length() - 1) downTo 0) {
                val a_payload = dataBlockArray.getJSONObject(i)
                // Attempts without a true local flag are skipped.
                if (a_payload.has("local") && a_payload.optBoolean("local")) {
                    val payloadJsonString = JSONObject().apply {
                        put("ClientTimestamp",a_payload.optLong("ClientTimestamp"))
                        put("SessionTime",a_payload.optInt("SessionTime"))
                        put("InteractionStartTimestamp",a_payload.optLong("InteractionStartTimestamp"))
                        put("InteractionEndTimestamp",a_payload.optLong("InteractionEndTimestamp"))
                        put("Responses",a_payload.optString("Responses"))
                        put("Status",a_payload.optString("Status"))
                    }.toString()

                    val updateResult = alternateRestDownloader.postJson(bodyContent, jwtToken, payloadJsonString,false)

                    val status = updateResult["status"] as String
                    // Each success marks the activity synced; each failure calls errorFunc, which
                    // the caller uses to keep the entry.
                    if ( "200" == status || "201" == status ) {
                        StateViewModel.instance.setMediaSyncStatusForActivity(aActivityId, MediaSyncStatus.Success)
                        result = status
                    } else {
                        // Error text prefers errorMsg, then the response, then an empty string.
                        val errorMsg: String = updateResult["errorMsg"] ?: (updateResult["response"] ?: "")
                        errorFunc.invoke(errorMsg)
                    }
                }

            }
        }
        return result
    }

    /**
     * Passes each pending manual completion to StateViewModel, counting it once the call returns
     * without throwing; errors come back through the banner callback. A throw ends the loop and
     * the count so far is returned.
     */
    private fun postManualCompletionOfflineUpdates() : Int {
        var countSuccess = 0

        if ( !MyApp.getInstance().isOnline ) return countSuccess

        FileLogger.info(TAG, "[postManualCompletionOfflineUpdates] starts")

        try {
            val items = dbMgr.pendingCompletionsDao.loadAll()

            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    StateViewModel.instance.syncPendingCompletionWithServer(item) { itemName, errorMessage ->
                        showErrorSyncMessage(itemName, errorMessage)
                    }
                    countSuccess++
                }
            }
        } catch (e: Exception) {
            FileLogger.error(TAG, "postManualCompletionOfflineUpdates Ignored: ${e.message}")
        }

        FileLogger.info(TAG, "[postManualCompletionOfflineUpdates] ends -- #$countSuccess")

        return countSuccess
    }

    /**
     * Same flow for stored tutorial-section rows, through syncTutorialSectionWithServer.
     */
    private fun postTutorialCompletionOfflineUpdates() : Int {
        var countSuccess = 0

        if ( !MyApp.getInstance().isOnline ) return countSuccess

        FileLogger.info(TAG, "[postTutorialCompletionOfflineUpdates] starts")

        try {
            val items = dbMgr.tutorialSectionSyncDao.loadAll()

            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    StateViewModel.instance.syncTutorialSectionWithServer(item) { itemName, errorMessage ->
                        showErrorSyncMessage(itemName, errorMessage)
                    }
                    countSuccess++
                }
            }
        } catch (e: Exception) {
            FileLogger.error(TAG, "postTutorialCompletionOfflineUpdates Ignored: ${e.message}")
        }

        FileLogger.info(TAG, "[postTutorialCompletionOfflineUpdates] ends -- #$countSuccess")

        return countSuccess
    }

    /**
     * Posts each external-learning row with a handler that counts and deletes it on a 201.
     */
    private fun postExternalLearningUpdates() : Int {
        var countSuccess = 0

        if ( !MyApp.getInstance().isOnline ) return countSuccess

        FileLogger.info(TAG, "[postExternalLearningUpdates] starts")

        try {
            val items = dbMgr.externalLearningDao.loadAll()

            if (!items.isNullOrEmpty()) {
                val counter = Ref.IntRef()
                for (item in items) {
                    // Items are counted (and their rows deleted) only when the callback reports 201.
                    StateViewModel.instance.postExternalLearning(item, ExternalLearningUpdateHandler(item, this, counter))
                }
                // The result is the counter value read right after the loop, holding the 201s
                // reported by then.
                countSuccess = counter.element
            }
        } catch (e: Exception) {
            FileLogger.error(TAG, "postExternalLearningUpdates Ignored: ${e.message}")
        }

        FileLogger.info(TAG, "[postExternalLearningUpdates] ends -- #$countSuccess")

        return countSuccess
    }

    /**
     * Runs once both JSON loads are done: saves assignments, rebuilds eLearning rows and playable
     * states from the stored rows and fresh network data, and adds image-only rows for avatars and
     * thumbnails. Unless private-REST-only or the records load failed, it does the same for
     * learning records and fetches missing catalog items. It then announces completion, drops
     * media that needs no download for active assignments, orders the rest and queues one loader
     * per row. processingOptionalJson stays true until the last loader callback, or is cleared at
     * once when nothing is queued.
     */
    private fun postProcessItems() {
        FileLogger.info(TAG, "ALL JSON Records & Assignments -- LOADED -- took: ${System.currentTimeMillis() - startedSync}ms")

        // Returns before any flag is set when offline, without a session or while logging out.
        if (!MyApp.getInstance().isOnline || !MyApp.getInstance().hasValidSession() || MyApp.getInstance().isLoggingOut) return

        startedJson = System.currentTimeMillis()
        // Set before any work so isSyncing stays true through post-processing and the downloads it
        // queues.
        processingOptionalJson = true

        // Load the language lookups when none are stored yet
        if (!usePrivateRestOnly) {
            val languageCodes = DBManager.getInstance().lookupCodeDao.getLookupsForLookupId("LanguageCode")
            val lookups = HashMap<String, String>()
            // Lookups are fetched only when the LanguageCode list comes back empty, not null; the
            // link is the LanguageLOV link of the last child of the first course record with
            // children.
            if (languageCodes != null && languageCodes.isEmpty()) {
                val course = learningRecords.firstOrNull {
                    it.learningItemType == LearningItemType.Course && (it.children?.size ?: 0) > 0
                }
                val childRecord = course?.children?.lastOrNull()
                if (childRecord != null) {
                    val link = ResourceLink.findByName("LanguageLOV", childRecord.links)
                    lookups["LanguageCode"] = link?.href.toString()
                }
            }
            if (lookups.isNotEmpty()) {
                // LookupLoader runs on its own thread with an empty callback, so post-processing
                // does not wait for it.
                Thread(LookupLoader(lookups) { }).start()
            }
        }

        processingJson.postValue(true)

        // Assignments: eLearning items with their playable states
        DBManager.getInstance().saveAssignments(assignmentsList)
        // First pass, over assignment data: every stored row is kept, and a row with matching
        // video or content data also gets a playable state.
        val eLearnings = ArrayList<ELearningDB>()
        val playableStates = ArrayList<PlayableStateDB>()
        val eLearningMap = mutableMapOf<String, ELearningDB>()
        val storedELearnings = DBManager.getInstance().eLearningDao.loadAll()
        if (storedELearnings != null) {
            for (eLearning in storedELearnings) {
                // Video rows are looked up with findVideo, all other types with findContent using
                // the row's elearnId and activityId.
                val video = if (eLearning.type == ContentTrackingType.Video) findVideo(eLearning.elearnId) else null
                val content = if (eLearning.type != ContentTrackingType.Video) {
                    findContent(eLearning.type, eLearning.elearnId, eLearning.activityId)
                } else {
                    null
                }
                // Example: a Video row whose id appears in an assignment's videos adds a video
                // state; a Pdf row with no matching content is kept with no state.
                if (eLearning.type == ContentTrackingType.Video && video != null) {
                    eLearnings.add(eLearning)
                    playableStates.add(video.toVideoPlayableState())
                } else if (eLearning.type != ContentTrackingType.Video && content != null) {
                    eLearnings.add(eLearning)
                    playableStates.add(content.toContentPlayableState())
                } else {
                    eLearnings.add(eLearning)
                }
            }
        }
        FileLogger.debug(TAG, "postProcess -- ELEARNING -- #${eLearnings.size} items - states #${playableStates.size}")
        // Keys are elearnId-activityId, so a later row with the same pair replaces the earlier
        // one; image rows added below use the bare id as key.
        for (eLearning in eLearnings) {
            eLearningMap["${eLearning.elearnId}-${eLearning.activityId}"] = eLearning
        }

        // Assigner avatars and assignment thumbnails
        val storedAssignments = DBManager.getInstance().learningAssignmentDao.loadAll().orEmpty()
        if (storedAssignments != null) {
            // For each stored assignment also in the fresh list, adds an Avatar row for the
            // assigner and a Thumbnail row for the assignment, each only with an id above 0, a
            // non-blank URL and a free bare-id key.
            for (storedAssignment in storedAssignments) {
                val recordId = storedAssignment.assignmentRecordId
                val item = assignmentsList.firstOrNull { recordId == it.assignmentRecordId }
                if (item != null) {
                    val assignerId = item.assignerId ?: 0L
                    val assignerImageUrl = item.assignerImageUrl ?: ""
                    if (eLearningMap[assignerId.toString()] == null && assignerId > 0L && !assignerImageUrl.isBlank()) {
                        // The assigner id is passed as both the content id and q_Id of the stub.
                        val image = buildELearningStub(assignerId, assignerId, assignerImageUrl, ContentTrackingType.Avatar)
                        eLearnings.add(image)
                        eLearningMap[assignerId.toString()] = image
                    }
                    val thumbnailId = item.thumbnailId ?: 0L
                    val thumbnailUrl = item.thumbnailUrl ?: ""
                    if (eLearningMap[item.assignmentRecordId.toString()] == null && thumbnailId > 0L && !thumbnailUrl.isBlank()) {
                        // The stub's elearnId is the assignment record id, and thumbnailId becomes
                        // its activity id.
                        val image = buildELearningStub(item.assignmentRecordId, thumbnailId, thumbnailUrl, ContentTrackingType.Thumbnail)
                        eLearnings.add(image)
                        eLearningMap[item.assignmentRecordId.toString()] = image
                    }
                }
            }
        }

        // Instructor avatars
        val assignmentInstructors = DBManager.getInstance().instructorDao.loadAll()
        if (assignmentInstructors != null) {
            // Instructor avatars are added whenever the id is above 0 and a URL exists, replacing
            // any map entry under the same bare id.
            for (instructor in assignmentInstructors) {
                val instructorId = instructor.instructorId
                val imageUrl = instructor.personImageURL
                if (instructorId > 0L && imageUrl != null) {
                    val image = buildELearningStub(instructorId, instructorId, imageUrl, ContentTrackingType.Avatar)
                    eLearnings.add(image)
                    eLearningMap[instructorId.toString()] = image
                }
            }
        }
        FileLogger.debug(TAG, "postProcess -- ELEARNING + Thumbs -- #${eLearnings.size} items")
        // Rows are saved in bulk before states; whether existing rows are replaced depends on the
        // DAO.
        DBManager.getInstance().eLearningDao.saveELearning(eLearnings)
        DBManager.getInstance().playableStateDao.insertAll(playableStates)
        // Copy that later takes in the record rows and loses entries for media that needs no
        // download; the download loop reads this map.
        val allELearnings = eLearningMap.toMutableMap()

        // Learning records: eLearning items with their playable states
        if (!usePrivateRestOnly && !syncLearningRecordsError) {
            DBManager.getInstance().saveLearningData(learningRecords, assignmentsList)
            val learningELearnings = ArrayList<ELearningDB>()
            val learningStates = ArrayList<PlayableStateDB>()
            val learningMap = mutableMapOf<String, ELearningDB>()
            // Reloads every stored row after saveLearningData, so this pass also rebuilds rows
            // saved by the first pass.
            val learningStored = DBManager.getInstance().eLearningDao.loadAll()
            if (learningStored != null) {
                for (eLearning in learningStored) {
                    val video = if (eLearning.type == ContentTrackingType.Video) findVideo(eLearning.elearnId) else null
                    val content = if (!eLearning.type.isStreamable) {
                        findContent(eLearning.type, eLearning.elearnId, eLearning.activityId)
                    } else {
                        null
                    }
                    // Streamable types: the last stored attempt wins over video data; without
                    // attempts a matching video fills the row; with neither the row is left out of
                    // this pass.
                    if (eLearning.type.isStreamable) {
                        if (usePrivateRestOnly) {
                            learningELearnings.add(eLearning)
                        } else {
                            val attempts = DBManager.getInstance().learningAttemptDao.getAttemptsByElearnId(eLearning.elearnId)
                                ?.takeIf { it.isNotEmpty() }
                            if (attempts != null) {
                                val attempt = attempts.lastOrNull()
                                if (attempt != null) {
                                    // urlDownload becomes the file name taken from the attempt's
                                    // content URL, the old download URL moves to urlStream, and
                                    // the attempt id fills both link fields.
                                    learningELearnings.add(eLearning.copy(
                                        urlDownload = AppUtils.extractFileName(attempt.contentURL),
                                        urlStream = eLearning.urlDownload,
                                        urlThumbnail = eLearning.urlThumbnail,
                                        urlSelfLink = attempt.attemptId.toString(),
                                        attemptsLink = attempt.attemptId.toString()
                                    ))
                                    // Progress percent is timeSpent divided by the expected
                                    // duration in seconds. For example, 300 s spent of 600 s gives
                                    // 50. A duration of zero or less gives 0.
                                    val timeSpent = attempt.actualEffort ?: 0.0
                                    val durationUnit = attempt.effortUnits
                                    val expectedDuration = attempt.expectedEffort
                                    val duration = durationUnit.convert(expectedDuration?.toDouble() ?: 0.0)
                                    // Time spent, percent and duration are stored as whole
                                    // numbers, so fractions are cut off; e.g. 299.9 s spent
                                    // becomes 299.
                                    learningStates.add(PlayableStateDB(eLearning.elearnId, 0L,
                                        timeSpent.toLong(), if (duration > 0) (100 * (timeSpent / duration)).toLong() else 0L,
                                        duration.toLong(), 100L, false))
                                }
                                // Skips the video branch, so a row with attempts never takes video
                                // data.
                                continue
                            }
                            if (video != null) {
                                val selfLink = ResourceLink.findByRel("self", video.links)
                                // mediaId replaces elearnNumber when present; the self link's href
                                // becomes urlSelfLink.
                                learningELearnings.add(eLearning.copy(
                                    elearnNumber = video.mediaId?.toString() ?: eLearning.elearnNumber,
                                    urlAttempts = video.trackingUrl,
                                    urlDownload = video.mediaUrl,
                                    urlStream = video.streamUrl,
                                    urlThumbnail = video.thumbnailUrl,
                                    urlSelfLink = selfLink?.href.toString(),
                                    attemptsLink = video.trackingUrl
                                ))
                                learningStates.add(video.toVideoPlayableState())
                            }
                        }
                    } else if (!eLearning.type.isStreamable && content != null) {
                        // Both URLs put elearnId into server finder queries; only the SCORM/HACP
                        // and Pdf/Auto branches store them.
                        val attemptsUrl = MyApp.getInstance().serverUrl +
                                "/hcmCoreApi/resources/latest/attempts?finder=findByItemId;ItemId=" + eLearning.elearnId
                        val hierarchyUrl = MyApp.getInstance().serverUrl +
                                "/hcmRestApi/resources/latest/hierarchies?finder=findByRootLearningItemId;RootLearningItemId=" +
                                eLearning.elearnId + "&expand=contents"
                        if (usePrivateRestOnly) {
                            learningELearnings.add(eLearning)
                            learningStates.add(content.toContentPlayableState())
                        } else if (eLearning.type != ContentTrackingType.Pdf && eLearning.type != ContentTrackingType.Auto) {
                            // Content other than SCORM_12 and HACP gets a new row built from the
                            // server content. Its stream and access-token fields are left null; it
                            // downloads the content's link, else the one the record gave (a
                            // questionnaire's).
                            if (eLearning.type != ContentTrackingType.Scorm_12 && eLearning.type != ContentTrackingType.Hacp) {
                                // The self link href from the content's links, or null when
                                // absent.
                                val selfLink = ResourceLink.findByRel("self", content.links)
                                learningELearnings.add(eLearning.copy(title = content.title, urlBaseContent = content.launchUrl,
                                    urlDownload = content.link ?: eLearning.urlDownload, urlStream = null, urlAkamaiToken = null,
                                    urlToc = content.hierarchyUrl, urlSelfLink = selfLink?.href))
                                learningStates.add(content.toContentPlayableState())
                            } else {
                                // SCORM/HACP: take the launch data from the first launchable attempt
                                val attempts = DBManager.getInstance().learningAttemptDao.getAttemptsByElearnId(eLearning.elearnId)
                                    ?.takeIf { it.isNotEmpty() }
                                // The first attempt that has a launch URL and is the current
                                // attempt is used. Without one, all launch fields stay empty strings.
                                val launchAttempt = attempts?.firstOrNull { it.contentURL != null && it.isCurrentAttemptFlag == true }
                                val launchUrl: String
                                val accessToken: String
                                val fileExtension: String
                                val attemptId: String
                                if (launchAttempt != null) {
                                    // Example: a content URL x/index.html?a=1&__token__=t gives
                                    // launchUrl x/index.html, token t and extension html;
                                    // everything after the token marker is taken as the token.
                                    launchUrl = launchAttempt.contentURL?.substringBefore("?") ?: ""
                                    // When "__token__=" is absent, the token is an empty string.
                                    accessToken = launchAttempt.contentURL?.substringAfter("__token__=", "") ?: ""
                                    fileExtension = launchUrl.substringAfterLast(".", launchUrl)
                                    attemptId = launchAttempt.attemptId.toString()
                                } else {
                                    fileExtension = ""
                                    launchUrl = ""
                                    accessToken = ""
                                    attemptId = ""
                                }
                                // The title is cleared, and the attempt data fills the launch and
                                // link fields.
                                learningELearnings.add(eLearning.copy(
                                    title = null,
                                    urlAttempts = attemptsUrl,
                                    contentLocation = fileExtension,
                                    urlDownload = launchUrl,
                                    urlToc = hierarchyUrl,
                                    urlAkamaiToken = accessToken,
                                    urlSelfLink = attemptId,
                                    attemptsLink = attemptId
                                ))
                                learningStates.add(content.toContentPlayableState())
                            }
                        } else {
                            // Pdf and Auto rows keep their download URL, take the id of the last
                            // stored attempt (or null) as self link, and get a state built from
                            // constants rather than server data.
                            val attemptId = DBManager.getInstance().learningAttemptDao.getAttemptsByElearnId(eLearning.elearnId)
                                ?.lastOrNull()?.attemptId?.toString()
                            learningELearnings.add(eLearning.copy(
                                urlAttempts = attemptsUrl,
                                urlDownload = eLearning.urlDownload,
                                urlToc = hierarchyUrl,
                                urlSelfLink = attemptId
                            ))
                            learningStates.add(PlayableStateDB(eLearning.elearnId, 0L, 0L, 0L, 1L, 1L, false))
                        }
                    } else {
                        // Rows with neither a streamable type nor matching content are kept
                        // unchanged.
                        learningELearnings.add(eLearning)
                    }
                }
            }
            FileLogger.debug(TAG, "postProcess -- ELEARNING -- #${learningELearnings.size} items - states #${learningStates.size}")
            for (eLearning in learningELearnings) {
                learningMap["${eLearning.elearnId}-${eLearning.activityId}"] = eLearning
            }
            // Instructor avatars are rebuilt for this pass, so both passes save them.
            val learningInstructors = DBManager.getInstance().instructorDao.loadAll()
            if (learningInstructors != null) {
                for (instructor in learningInstructors) {
                    val instructorId = instructor.instructorId
                    val imageUrl = instructor.personImageURL
                    if (instructorId > 0L && imageUrl != null) {
                        val image = buildELearningStub(instructorId, instructorId, imageUrl, ContentTrackingType.Avatar)
                        learningELearnings.add(image)
                        learningMap[instructorId.toString()] = image
                    }
                }
            }
            val comments = DBManager.getInstance().commentsAndRepliesDao.loadAll()
            if (comments != null) {
                // Comment authors get Avatar rows keyed by the image URL rather than the id, so
                // two authors with the same id but different URLs both stay in the map.
                for (comment in comments) {
                    val authorId = comment.byPersonId ?: 0L
                    val authorImageUrl = comment.byPersonImageURL
                    if (authorId > 0L && authorImageUrl != null) {
                        val image = buildELearningStub(authorId, authorId, authorImageUrl, ContentTrackingType.Avatar)
                        learningELearnings.add(image)
                        learningMap[authorImageUrl] = image
                    }
                }
            }
            FileLogger.debug(TAG, "postProcess -- ELEARNING + Thumbs -- #${learningELearnings.size} items")
            DBManager.getInstance().eLearningDao.saveELearning(learningELearnings)
            DBManager.getInstance().playableStateDao.insertAll(learningStates)
            // Record-pass entries replace assignment-pass entries with the same key.
            allELearnings.putAll(learningMap)

            // Fetch catalog items that attempts refer to but which are not stored yet
            if (!usePrivateRestOnly) {
                val catalogItems = DBManager.getInstance().learningCatalogItemDao.loadAll()
                val catalogItemIds = catalogItems?.map { it.learningItemId } ?: emptyList()
                val attempts = DBManager.getInstance().learningAttemptDao.getAllAttempts()
                val attemptItemIds = attempts?.map { it.contentCatalogLearningItemId } ?: emptyList()
                // Ids referenced by attempts but absent from the catalog, with nulls removed; e.g.
                // attempts on 5, 7 and null with only 5 stored give {7}.
                val missingItemIds = (attemptItemIds.toSet() - catalogItemIds).filterNotNull().toSet()
                if (missingItemIds.isNotEmpty()) {
                    // Set before launching so isSyncing stays true; the launched task clears it,
                    // which posts syncInProgress false if optional processing is also done.
                    processingAdditional = true
                    launchIo {
                        AssignmentsViewModel.getInstance().loadCatalogItems(missingItemIds)
                        processingAdditional = false
                    }
                }
            }
        }

        // Completion is posted and broadcast here, before any download has finished;
        // LocalBroadcastManager delivers the intent only to receivers in this process.
        processingJson.postValue(false)
        downloadMediaCompleted.postValue(true)
        val intent = Intent("ASSIGNMENTS_DOWNLOAD_COMPLETE")
        LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(intent)

        // Skip media that needs no download for the active assignments
        val activeAssignments = DBManager.getInstance().learningAssignmentDao.loadAll().orEmpty()
            .filter { it.status.isConsideredActive }
        // For active assignments with an item id, non-video items drop the entries of their
        // finished large-media activities, and video items drop their own entry; both use activity
        // id 0 in the key.
        for (assignment in activeAssignments) {
            if (assignment.learningItemId > 0L) {
                // Example: a Course item removes elearnId-0 for each complete large-media
                // activity, while a Video item, or an ELearning item of SSVideo sub type, removes
                // learningItemId-0.
                if (assignment.liType != LearningItemType.Video
                    && (assignment.liType != LearningItemType.ELearning
                            || assignment.liSubType != LearningItemSubType.SSVideo)) {
                    val activities = DBManager.getInstance().learningActivityDao.getActivitiesByLearningItemId(assignment.learningItemId)
                    if (activities != null) {
                        val finished = activities.filter { it.attemptStatus.isConsideredComplete && it.elearnType.isLargeMedia }
                        for (activity in finished) {
                            allELearnings.remove("${activity.elearnId}-0")
                        }
                    }
                    continue
                }
                allELearnings.remove("${assignment.learningItemId}-0")
            }
        }

        FileLogger.verbose(TAG, "postProcessActivities> download ELearning item's media & state")
        val app = MyApp.getInstance()
        if (requireWifi) {
            FileLogger.info(TAG, "postProcessActivities> skip downloadAllMedias as downloadOnWifiOnly= true and isWifiConnected=false")
        }
        var totalCount = 0
        val completedCount = AtomicInteger()
        var hasLargeMedia = false
        // Entries are ordered by the natural order of their type and then split: NotSet,
        // RelatedMaterial and Avatar rows are deferred and queued after all others.
        val sortedEntries = allELearnings.entries.asSequence()
            .sortedWith(compareBy<Map.Entry<String, ELearningDB>> { it.value.type })
        var eLearningsToDownload: MutableMap<String, ELearningDB> = mutableMapOf()
        val deferredELearnings = mutableMapOf<String, ELearningDB>()
        for (entry in sortedEntries) {
            when (entry.value.type) {
                ContentTrackingType.NotSet,
                ContentTrackingType.RelatedMaterial,
                ContentTrackingType.Avatar -> deferredELearnings[entry.key] = entry.value
                else -> eLearningsToDownload[entry.key] = entry.value
            }
        }

        // Download the items of required assignments first
        if (MyApp.getInstance().isPrefetchAllAssignments()) {
            // With prefetch-all on, the items are reordered so those of required assignments
            // download first.
            val activities = DBManager.getInstance().learningActivityDao.loadAll()
            if (activities != null) {
                val assignmentDao = DBManager.getInstance().learningAssignmentDao
                // Assignments for all stored activities; required ones, sorted by item id, come
                // first, then the rest.
                val assignments = assignmentDao.getAssignmentsByLearningIds(activities.map { it.learningItemId }).toSet()
                val requiredAssignments = assignments.filter { it.type == AssignmentType.Required }
                    .sortedWith(compareBy { it.learningItemId })
                val otherAssignments = assignments.subtract(requiredAssignments.toSet())
                val prioritizedKeys = ArrayList<String>()
                for (assignment in requiredAssignments + otherAssignments) {
                    val assignmentActivities = activities.filter { it.learningItemId == assignment.learningItemId }
                    for (activity in assignmentActivities) {
                        // Keys follow the map's elearnId-activityId form: assessments use the
                        // activity id as second part, others 0; e.g. content 42 of assessment
                        // activity 9 gives 42-9. Tutorial activities first list their attempts'
                        // content keys.
                        val contentId = activity.elearnId ?: activity.activityId
                        val questionnaireId = if (activity.elearnType == ContentTrackingType.Assessment) {
                            activity.activityId
                        } else {
                            0L
                        }
                        if (activity.parentLearningItemSubType == LearningItemSubType.SSTutorial && activity.elearnId != null) {
                            val tutorialAttempts = DBManager.getInstance().learningAttemptDao.getAttemptsByElearnId(activity.elearnId!!)
                            if (tutorialAttempts != null) {
                                for (tutorialAttempt in tutorialAttempts) {
                                    prioritizedKeys.add("${tutorialAttempt.contentId}-0")
                                }
                            }
                        }
                        prioritizedKeys.add("$contentId-$questionnaireId")
                    }
                }
                // Listed keys sort by first position; unlisted ones go last and fall back to
                // string order, where 10-0 sorts before 7-0.
                eLearningsToDownload = eLearningsToDownload.toSortedMap(Comparator { first, second ->
                    val firstIndex = prioritizedKeys.indexOf(first).let { if (it < 0) Int.MAX_VALUE else it }
                    val secondIndex = prioritizedKeys.indexOf(second).let { if (it < 0) Int.MAX_VALUE else it }
                    if (firstIndex != secondIndex) firstIndex.compareTo(secondIndex) else first.compareTo(second)
                })
            }
        }

        // Each loader's callback adds one to completedCount, and the completion block runs when it
        // reaches this total.
        val queuedCount = eLearningsToDownload.size + deferredELearnings.size
        for ((_, value) in eLearningsToDownload + deferredELearnings) {
            totalCount++
            hasLargeMedia = value.type.isLargeMedia || hasLargeMedia
            // High priority on a forced sync, on a download already initiated, or with
            // prefetch-all on a download not yet started.
            val isHighPriority = forceSync
                    || value.mediaDownloadStatus == MediaDownloadStatus.DownloadInitiated
                    || (MyApp.getInstance().isPrefetchAllAssignments() && value.mediaDownloadStatus == MediaDownloadStatus.NotSet)
            // PreQueue applies only to downloadable auto-download types without a Wi-Fi block; the
            // Manual rule below still overrides it for low-priority large media.
            if (value.mediaDownloadStatus.isDownloadable && value.type.isAutoDownload && !requireWifi) {
                value.mediaDownloadStatus = MediaDownloadStatus.PreQueue
            }
            if (!isHighPriority && value.type.isLargeMedia) {
                value.mediaDownloadStatus = MediaDownloadStatus.Manual
            }
            // The row is stored with its new status before its loader is queued.
            dbMgr.eLearningDao.upsertItem(value)
            // Each downloader's callback counts one finished item (the downloaders run on several
            // threads, so the count is atomic). Only the call that brings the
            // count to queuedCount records the sync time, clears processingOptionalJson and calls
            // onSyncCompleted.
            val downloader = ELearningLoader(value, requireWifi, isHighPriority) {
                if (completedCount.incrementAndGet() == queuedCount) {
                    MyApp.getInstance().hasManualDownloads = hasLargeMedia
                    app.lastSyncTime = System.currentTimeMillis()
                    processingOptionalJson = false
                    MyApp.getInstance().onSyncCompleted()
                }
            }
            AppExecutors.getInstance().networkIO.execute(downloader)
        }
        // Set from what is known when queuing ends; the last callback writes it again.
        MyApp.getInstance().hasManualDownloads = hasLargeMedia
        // With nothing queued no callback fires, so completion is recorded here; clearing
        // processingOptionalJson posts syncInProgress false when processingAdditional is clear.
        if (allELearnings.isEmpty()) {
            MyApp.getInstance().hasManualDownloads = MyApp.getInstance().hasPendingManualDownloads
            app.lastSyncTime = System.currentTimeMillis()
            processingOptionalJson = false
            MyApp.getInstance().onSyncCompleted()
        }
    }

    /**
     * Clears the flags through their setters, so syncInProgress may be posted false along the way.
     * Clearing each loading flag recomputes loadingJsonCompleted and, when that comes out true,
     * runs postProcessItems, which returns early when offline, without a session or while logging
     * out. With clearData the lists are emptied first.
     */
    fun resetSyncFlags(clearData: Boolean) {
        if (clearData) {
            learningRecords = listOf()
            assignmentsList = listOf()
        }

        isLoadingAssignmentsJson = false
        isLoadingRecordsJson = false
        processingOptionalJson = false
        processingAdditional = false
        forceSync = false
        isPostingOfflineUpdates = false
    }

    /**
     * Acts only on NOT_CONNECTED while records load or optional processing runs: it posts a
     * network issue and resets the flags, keeping the lists.
     */
    fun onNetworkChanged(ns: NetworkType) {
        if (ns == NetworkType.NOT_CONNECTED) {
            if (processingOptionalJson || isLoadingRecordsJson) {
                hasNetworkIssue.postValue(true)
                resetSyncFlags(false)
            }
        }
    }

    /**
     * Everything reads as idle while the app is offline; e.g. records loading with isOnline false
     * gives false.
     */
    fun isSyncing(): Boolean {
        return MyApp.getInstance().isOnline
                && (isLoadingRecordsJson
                || isLoadingAssignmentsJson
                || processingOptionalJson
                || processingAdditional
                || isPostingOfflineUpdates)
    }

    /**
     * Shows the progress-update error banner with %1$@ replaced, ignoring case, by the content
     * name and %2$@ by the message; nothing is shown without a valid session.
     */
    private fun showErrorSyncMessage(
        sContentName: String,
        errorMsg: String,
    ) {
        val app = MyApp.getInstance()
        if (app.hasValidSession()) {
            val messageTemplate = app.getString(R.string.progress_update_error)
            val strMessage = messageTemplate.replace("%1\$@", sContentName, true).replace("%2\$@", errorMsg)
            app.showCustomToastBanner(strMessage, true)
        }
    }

    /**
     * Takes the title of the row with that id and activity 0, or empty, and the text of errorMsg,
     * else response, else empty; isVideo only appears in the log.
     */
    private fun showErrorSyncMessage(contentId: Long, isVideo: Boolean, map: HashMap<String, *>) {
        val eLearningItem: ELearningDB? = dbMgr.eLearningDao.getELearning(contentId, 0L)

        val sContentName = eLearningItem?.title ?: ""
        val errorMsg = (map["errorMsg"] ?: (map["response"] ?: "")).toString()

        FileLogger.info(TAG, "[showErrorSyncMessage] update failed! video?[$isVideo] -- $sContentName / $errorMsg")

        showErrorSyncMessage(sContentName, errorMsg)
    }

    /**
     * Queues one download for a stored, downloadable large-media row; a null id or any other row
     * does nothing. forceSync does not count toward priority here, and the status becomes PreQueue
     * even without Wi-Fi.
     */
    fun downloadContent(eLearningId: Long?, eLearningRID: Long) {

        if (eLearningId != null) {
            val eLearningItem: ELearningDB? = dbMgr.eLearningDao.getELearning(eLearningId, eLearningRID)

            if ( eLearningItem != null ) {
                if (eLearningItem.mediaDownloadStatus.isDownloadable) {
                    if ( eLearningItem.type.isLargeMedia ) {
                        val isHighPriority = eLearningItem.mediaDownloadStatus == MediaDownloadStatus.DownloadInitiated ||
                            ( MyApp.getInstance().isPrefetchAllAssignments() && eLearningItem.mediaDownloadStatus == MediaDownloadStatus.NotSet )
                        eLearningItem.mediaDownloadStatus = MediaDownloadStatus.PreQueue
                        dbMgr.eLearningDao.upsertItem(eLearningItem)
                        val downloader =
                            ELearningLoader(eLearningItem, requireWifi, isHighPriority) { }
                        val executor = AppExecutors.getInstance()
                        executor.networkIO.execute(downloader)
                    }
                }
            }
        }
    }

    /**
     * Searches the fresh assignments in order, skipping those without a module or of a
     * non-playable type, and returns the first video with the given id: first in the assignment's
     * own videos, then as the last video of the matching activity in the module class of the last
     * course.
     */
    private fun findVideo(correlationId: Long): JVideo? {
        var result: JVideo? = null
        for (assignment in assignmentsList) {
            val moduleId = assignment.moduleId ?: 0L
            val itemType = assignment.learningItemType ?: LearningItemType.NotSet
            val itemSubType = assignment.learningItemSubType ?: LearningItemSubType.NotSet

            // Validate the item belongs to a module only
            if (moduleId <= 0 || !itemType.isPlayable(itemSubType)) continue

            // Check if the assignment has a returned video
            assignment.videos?.let { videos ->
                videos.firstOrNull { it.videoId == correlationId }?.let {
                    result = it
                }
            }

            // If no video is found, check the module hierarchy
            if (result == null) {
                assignment.courses?.lastOrNull()?.classes?.let { classes ->
                    classes.find { (it.id ?: 0) == moduleId }?.activities?.let { activities ->
                        activities.find { it.videoId == correlationId }?.let { activity ->
                            result = activity.videos?.lastOrNull()
                        }
                    }
                }
            }

            // Stop if a video is found
            if (result != null) break
        }
        return result
    }

    /**
     * Finds the module class in the last course of each playable assignment, picks its activity
     * with activityMatches and takes the activity's last content. Callers pass the row's elearnId
     * as activityId and its activityId as q_Id.
     */
    private fun findContent(contentType: ContentTrackingType, activityId: Long, q_Id: Long): JContent? {
        var result: JContent? = null
        for (assignment in assignmentsList) {
            val moduleId = assignment.moduleId ?: 0L
            val itemType = assignment.learningItemType ?: LearningItemType.NotSet
            val itemSubType = assignment.learningItemSubType ?: LearningItemSubType.NotSet

            // Validate the item belongs to a module only
            if (moduleId <= 0 || !itemType.isPlayable(itemSubType)) continue

            // Traverse the hierarchy to find content
            val course = assignment.courses?.lastOrNull()
            course?.classes?.firstOrNull { (it.id ?: 0) == moduleId }?.activities?.let { activities ->
                val activity = activities.find { activityMatches(contentType, it, activityId, q_Id) }
                activity?.let {
                    val content = it.contents?.lastOrNull()
                    // Set link and handle mismatched content type
                    val link = ResourceLink.findByName("questionnaire", it.links)?.href

                    // Assessment content is copied with the activity's questionnaire link; an
                    // Assessment activity without contents leaves result null, so the search moves
                    // on to the next assignment.
                    result = if (contentType == ContentTrackingType.Assessment && content != null) {
                        JContent(
                            content.id,
                            content.name,
                            content.description,
                            content.summary,
                            content.title,
                            content.launchUrl,
                            content.fileExtension,
                            content.questionnaireId,
                            link?.toString(),
                            content.learningType,
                            content.mimeType,
                            content.version,
                            content.sourceId,
                            content.hierarchyUrl,
                            contentType,
                            content.links
                        )
                    } else if (contentType == ContentTrackingType.Questionnaire) {
                        // Questionnaires get content built from the activity: the searched id, its
                        // questionnaire id, version and source id, the questionnaire link and
                        // ContentRoot, with the last content's links when there is one.
                        JContent(
                            activityId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            it.questionnaireId,
                            link?.toString(),
                            ContentLearningType.ContentRoot,
                            null,
                            it.version,
                            it.sourceId,
                            null,
                            contentType,
                            content?.links.orEmpty()
                        )
                    } else {
                        content
                    }
                }
            }

            // Stop if content is found
            if (result != null) break
        }
        return result
    }

    /**
     * Questionnaire matches on the activity id alone; Assessment needs contentId to equal
     * activityId and the activity's own id to equal q_Id; other types match contentId only. E.g.
     * Assessment (42, 9) matches contentId 42 with activityId 9.
     */
    private fun activityMatches(
        contentType: ContentTrackingType,
        activity: JActivity,
        activityId: Long,
        q_Id: Long,
    ): Boolean {
        val activityIdValue = activity.activityId
        val contentIdValue = activity.contentId
        return when (contentType) {
            ContentTrackingType.Questionnaire -> activityId == activityIdValue
            ContentTrackingType.Assessment -> contentIdValue != null && activityId == contentIdValue && q_Id == activityIdValue
            else -> contentIdValue != null && activityId == contentIdValue
        }
    }

    // Item that only carries an image (avatar or thumbnail) to be downloaded
    private fun buildELearningStub(
        contentId: Long,
        q_Id: Long,
        line: String,
        contentType: ContentTrackingType,
    ) = ELearningDB(
        activityId = q_Id,
        elearnId = contentId,
        elearnNumber = contentId.toString(),
        contentLocation = null, contentThumbnailId = null, questionnaireId = null, richMediaLink = null,
        shortDescription = null, title = null,
        type = contentType,
        urlAttemptHistory = null, urlAttempts = null, urlBaseContent = null, urlDownload = null, urlStream = null,
        urlThumbnail = line,
        urlToc = null, urlAkamaiToken = null, urlSelfLink = null, thumbnailLocalLocation = null, mediaLocalLocation = null,
        mediaDownloadStatus = MediaDownloadStatus.NotSet,
        mediaSize = 0L, mediaDownloadedSize = 0L,
        disableReview = null, enableReviewForOnlyPassedAttempts = null, hideActualScore = null, showResponseFeedback = null,
        attemptsLink = null,
    )
}
