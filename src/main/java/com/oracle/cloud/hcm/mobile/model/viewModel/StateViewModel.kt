/*
 * Keeps the local learning records (playable state, learning activities, assignments and their
 * parent and specialization assignments) in step as a learner watches video, views a PDF, finishes
 * a tutorial section or marks an activity complete, and sends those events to the server. Progress
 * enters through updateVideoProgress, completeLearnContent, markActivityCompleted or
 * completeTutorialSection and ends in the private updateActivityState, which rolls activity status
 * up to the learning item's assignments, re-evaluates specializations through
 * updateSpecializationStatus and then calls SyncUtils.syncAssignments. Server calls that fail, or
 * run offline, leave their request in a queue table (video batch object, pending completions,
 * tutorial section sync) and set the activity's media sync status. Instances are looked up per
 * server URL through the companion's instance.
 */
package com.oracle.cloud.hcm.mobile.model.viewModel

import app.core.util.FileLogger
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ActivityComplRequirement
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.LearningDurationUnit
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.MediaSyncStatus
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDB
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB
import com.oracle.cloud.hcm.mobile.model.db.PDFSyncDB
import com.oracle.cloud.hcm.mobile.model.db.PendingCompletionsDB
import com.oracle.cloud.hcm.mobile.model.db.TutorialSectionSyncDB
import com.oracle.cloud.hcm.mobile.model.db.VideosSyncDB
import app.learn.assignments.model.Assignment
import app.model.MediaDownloadStatusHolder
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.model.TutorialSection
import app.net.response.RestExecutor
import app.sync.SyncUtils
import app.animation.AppUtils
import app.animation.Labels
import d.d.a.b.d.l.o_2
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * The constructor is internal, so code outside the module reaches an instance only through the
 * companion's instance getter.
 */
class StateViewModel internal constructor() {

    /**
     * One executor per model instance serves all server calls made here: video attempts, tutorial
     * sections, completion requests and external learning records.
     */
    private val restExecutor: RestExecutor = RestExecutor()
    /**
     * The getter has no backing field, so every access calls DBManager.getInstance() again and
     * always works on the instance current at that moment, not one captured when the model was
     * built.
     */
    private val dbManager: DBManager
        get() = DBManager.getInstance()

    /** The database this model works on (the current DBManager), for its tasks (UpdateVideo, UpdateTotalAttempts). */
    fun dbManagerOf(): DBManager = dbManager

    /**
     * Queues one attempt payload for a video by appending it to the batch text stored for that
     * video id, so the batch can be sent later as several create operations.
     */
    fun updateVideoBatchObject(videoId: Long, payload: String) {
        FileLogger.logVerbose(TAG, "updateVideoBatchObject is called. payload is: $payload")

        // The stored batch is read and its extended copy written back inside the same o_2.a block.
        o_2.a {
            val videosSyncDB = dbManager.videosSyncDao.getById(videoId)
            var existingPayload: String? = null
            if (videosSyncDB != null) {
                existingPayload = videosSyncDB.batchObject
            }

            try {
                val payloadJSONObject: JSONObject
                // With a batch already stored, the new part is numbered one above the last part,
                // e.g. a last id of "part3" gives "part4"; this holds only while ids have the form
                // "part" followed by an integer.
                if (existingPayload != null) {
                    payloadJSONObject = JSONObject(existingPayload)
                    val payloadArr = payloadJSONObject.getJSONArray("parts")
                    val lastPart = payloadArr.getJSONObject(payloadArr.length() - 1)
                    val partIdStr = lastPart.getString("id")
                    // Dropping the first four characters removes the "part" prefix, leaving only
                    // the number.
                    val partId = partIdStr.substring(4, partIdStr.length)
                    val partIntValue = Integer.parseInt(partId)
                    val nextPartId = "part" + (partIntValue + 1)

                    val partJSON = JSONObject()
                    partJSON.put("id", nextPartId)
                    partJSON.put("path", "/attempts")
                    partJSON.put("operation", "create")
                    partJSON.put("payload", JSONObject(payload))
                    payloadArr.put(partJSON)
                } else {
                    // With no stored batch, a new object is built whose parts array holds a single
                    // "part1".
                    payloadJSONObject = JSONObject()
                    val partsJSONArr = JSONArray()
                    val part1 = JSONObject()
                    part1.put("id", "part1")
                    part1.put("path", "/attempts")
                    part1.put("operation", "create")
                    part1.put("payload", JSONObject(payload))

                    partsJSONArr.put(part1)
                    payloadJSONObject.put("parts", partsJSONArr)
                }

                // Each video id has one row; the upsert replaces the old batch text with the
                // extended one, and NotStarted then marks the video as having unsent data.
                val vdo = VideosSyncDB(videoId, payloadJSONObject.toString())
                dbManager.videosSyncDao.upsertItem(vdo)
                setMediaSyncStatusForElearnId(videoId, MediaSyncStatus.NotStarted)

            } catch (e: Throwable) {
                // Payload text that is not JSON, a stored batch without "parts", an empty parts
                // array (index -1) or a non-numeric part number lands here: the error is only
                // logged and this attempt is not queued.
                FileLogger.logVerbose(TAG, "updateVideoBatchObject >> could not save update to DB -- ${e.localizedMessage}")
            }
        }
    }

    /**
     * Removes the queued PDF update for the class; when none is stored nothing happens.
     */
    fun deletePDFUpdatePayload(classId: Long) {
        o_2.a {
            val pdfSync = dbManager.pdfSyncDao.getById(classId)
            if (pdfSync != null) { dbManager.pdfSyncDao.deleteItem(pdfSync)}
        }
    }

    /**
     * Queues a PDF update payload for the class so it can be sent later.
     */
    fun updatePDFUpdatePayload(classId: Long, payload: String) {
        FileLogger.logVerbose(TAG, "updatePDFUpdatePayload is called. payload is: $payload")

        o_2.a {
            val pdfSync = dbManager.pdfSyncDao.getById(classId)
            // An update that is already stored is kept
            if (pdfSync?.payload == null) {
                try {
                    // Parsing first means text that is not JSON ends in the catch below; the
                    // stored value is the re-serialised object, not the raw string.
                    val obj = JSONObject(payload)
                    val pdfSyncDB = PDFSyncDB(classId, obj.toString())
                    dbManager.pdfSyncDao.upsertItem(pdfSyncDB)
                    // The class id is passed as the activity id whose media sync status becomes
                    // NotStarted.
                    setMediaSyncStatusForActivity(classId, MediaSyncStatus.NotStarted)
                } catch (e: Throwable) {
                    FileLogger.logVerbose(TAG, "updatePDFUpdatePayload >> could not save update to DB -- ${e.localizedMessage}")
                }
            }
        }
    }

    /**
     * Drives every activity that uses the given content to its end: progress and position jump to
     * their maximums, and the status is then rolled up as Completed.
     */
    fun completeLearnContent(playableContentId: Long) {
        o_2.a {
            val courseActivities = queryActivities(playableContentId)
            for (activity in courseActivities) {
                val attemptState = dbManager.playableStateDao.getByElearnId(activity.contentId)
                if (attemptState != null) {
                    // Values are set on the loaded state and then persisted, so the re-read below
                    // sees full progress.
                    attemptState.currentProgress = attemptState.maxProgress
                    attemptState.currentPosition = attemptState.maxDuration
                    dbManager.playableStateDao.updateProgressAndPosition(activity.contentId, attemptState.currentProgress, attemptState.currentPosition)

                    val currentStatus = activity.attemptStatus
                    // Activities whose status is NotSet still get full progress but no status
                    // roll-up.
                    if (currentStatus != ActivityAttemptStatus.NotSet) {
                        if (!currentStatus.isConsideredComplete()) {
                            activity.attemptStatus = ActivityAttemptStatus.Completed
                        }

                        // Reading the state again means the progress and position handed to
                        // updateActivityState are the ones now stored.
                        val recentState = dbManager.playableStateDao.getByElearnId(activity.contentId)
                        val status = activity.attemptStatus
                        if (recentState != null && status != ActivityAttemptStatus.NotSet) {
                            updateActivityState(activity.activityId, activity.learningItemId, activity.assignmentId, activity.contentId,
                                    status.value, recentState.currentProgress, recentState.currentPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps each activity row linked to the content id in a LearnActivity; a null result from the
     * DAO gives an empty list.
     */
    fun queryActivities(learnId: Long): List<LearnActivity> {
        val result = o_2.b {
            val activities = dbManager.learningActivityDao.queryActivitiesByELearnId(learnId)
            val returnList = ArrayList<LearnActivity>()
            if (activities != null) {
                for (item in activities) {
                    val activity = LearnActivity(item)
                    returnList.add(activity)
                }
            }

            returnList
        }
        // The `!!` throws when o_2.b yields null instead of the list built in the block.
        return result!!
    }

    /**
     * Writes actual effort for every row returned for the activity id, converting the seconds
     * value with the row's stored effort unit through fromSeconds.
     */
    fun updateActualEffort(activityId: Long, actualEffort: Double) {
        val activityDao = dbManager.learningActivityDao
        val activities = activityDao.queryActivitiesById(activityId)
        if (activities != null) {
            for (item in activities) {
                var effortUnit = item.effortUnits
                val newEffort = item.effortUnits.fromSeconds(actualEffort)
                // A NotSet unit is recorded as Second, so the stored effort always carries a
                // concrete unit.
                if (effortUnit == LearningDurationUnit.NotSet) { effortUnit = LearningDurationUnit.Second }
                //set the actual effort in the db
                activityDao.updateActualEffortByActivityId(activityId, newEffort, effortUnit)
            }
        }
    }

    fun updateTotalAttempts(activityId: Long, classId: Long, assignmentId: Long, numberOfAttempts: Int) {
        // Negative activity or class ids make the call a no-op.
        if (activityId < 0 || classId < 0) { return }

        o_2.a {
            val activityDao = dbManager.learningActivityDao
            activityDao.updateTotalAttempts(activityId, classId, numberOfAttempts)
        }
    }

    /**
     * Public entry for callers that hold progress and position: with non-negative ids it hands
     * contentId, status and attemptActualEffort to the private overload, which does the status
     * roll-up.
     */
    fun updateActivityState(
            activityId: Long,
            classId: Long,
            assignmentId: Long = 0L,
            contentId: Long,
            status: String,
            progress: Long = 0L,
            position: Long = 0L,
            attemptActualEffort: Double = 0.0
    ) {
        if (activityId >= 0 && classId >= 0) {
            // With a Double as fifth argument only the private overload matches, since the other
            // public form expects a Boolean there.
            updateActivityState(activityId, classId, contentId, status, attemptActualEffort)
        }
    }

    /**
     * Entry that can record a failed-but-finished attempt; without that flag it falls back to the
     * normal roll-up.
     */
    fun updateActivityState(
            activityId: Long,
            classId: Long,
            eLearnId: Long,
            status: String,
            isFailedAndComplete: Boolean = false,
            actualEffort: Double = 0.0
    ) {
        if (activityId < 0 || classId < 0)
            return

        if (!isFailedAndComplete) {
            // The named argument attemptActualEffort exists only on the overload above, so this
            // call goes through it and on to the private roll-up.
            updateActivityState(activityId, classId, contentId = eLearnId, status = status, attemptActualEffort = actualEffort)
            return
        }

        o_2.a {
            val activityDao = dbManager.learningActivityDao
            val learningItem = activityDao.getActivityByIdAndLearningItemId(activityId, classId)

            if (learningItem != null) {
                // An activity whose status and sub-status both count as complete is left as it is.
                val isCompleted = learningItem.attemptStatus.isConsideredComplete() && learningItem.attemptSubStatus.isConsideredComplete()
                if (!isCompleted) {
                    var beginAttemptTime = learningItem.attemptStartedDate
                    if (beginAttemptTime == null) { beginAttemptTime = Date() }
                    val timeCompleted = Date()
                    // The given status is written as both status and sub-status, with the stored
                    // start date (or now) and now as completion time.
                    activityDao.updateStatusByActivityId(learningItem.activityId, status, status, beginAttemptTime, timeCompleted)

                    // Parent assignment record ids are gathered before the assignments are
                    // changed, so their own assignments can be completed too.
                    val assignIds = dbManager.learningAssignmentDao.getAssignmentByLearningId(classId)
                            ?.map { item -> item.parentAssignmentRecordId }?.filterNotNull()
                    val assignmentDao1 = dbManager.learningAssignmentDao
                    // The item's assignments and their parents all get RecComplete with the
                    // RecNotPassed sub-status.
                    assignmentDao1.completeAssignmentByLearningItemId(classId, AssignmentStatus.RecComplete.value, AssignmentStatus.RecNotPassed.value, null, Date())
                    assignIds?.forEach { dbManager.learningAssignmentDao.completeAssignment(it, AssignmentStatus.RecComplete.value, AssignmentStatus.RecNotPassed.value, null, Date()) }
                    val assignmentItems = dbManager.learningAssignmentDao.getAssignmentByLearningId(classId)
                    val assignments: List<Long>? = assignmentItems?.map { it.assignmentRecordId }
                    // The sync list joins the item's record ids with the parent ids, e.g. records
                    // [11, 12] and parent [5] give [11, 12, 5].
                    val assignmentSync = (assignments?.toLongArray() ?: LongArray(0)) + (assignIds?.toLongArray() ?: LongArray(0))
                    if (assignmentSync.isNotEmpty()) {
                        // Sync status with server
                        SyncUtils.syncAssignments(assignmentSync)
                    }
                }
            }
        }
    }

    /**
     * Records video playback: stores position and percentage, rolls up activity or assignment
     * status, then sends an attempt event or queues it in the video batch.
     */
    fun updateVideoProgress(
            assignmentId: Long,
            classId: Long,
            activityId: Long,
            itemId: Long,
            position: Int,
            progress: Int,
            duration: Int,
            lastUpdateTime: Long) {
        var activityAttemptStatus: ActivityAttemptStatus

        // At or past the end the percentage is 100; otherwise progress over duration, e.g.
        // progress 30000 of duration 120000 gives 25.
        val percentCompleted = if (position >= duration) 100L else (progress.toFloat() * 100 / duration).toLong()
        // Position is turned from milliseconds to seconds, e.g. 45500 gives 45; at or past the end
        // it is stored as 0.
        val positionInSec = if (position >= duration) 0L else position / 1000L

        updateVideo(assignmentId, classId, itemId, positionInSec, percentCompleted)

        // With an activity the status comes from the percentage and is rolled up; without one
        // (activityId of 0 or less) the assignment itself is completed or set to active and in
        // progress.
        if (activityId > 0) {
            activityAttemptStatus = when {
                percentCompleted >= 100 -> ActivityAttemptStatus.Completed
                percentCompleted > 0 -> ActivityAttemptStatus.InProgress
                else -> ActivityAttemptStatus.NotStarted
            }
            if (classId >= 0) {
                // A non-negative class id goes through the guarded public overload; duration in
                // seconds is passed as effort.
                updateActivityState(activityId, classId, contentId = itemId, status = activityAttemptStatus.value,
                        attemptActualEffort = duration.toDouble() / 1000)
            } else {
                // A negative class id calls the private overload directly, where a positive itemId
                // still selects the activities by content.
                updateActivityState(activityId, classId, itemId, activityAttemptStatus.value, (duration.toDouble() / 1000))
            }
        } else {
            if (percentCompleted >= 100) {
                completeAssignment(assignmentId)
                updateActualEffort(itemId, duration.toDouble() / 1000)
            } else {
                this.updateAssignment(assignmentId, AssignmentStatus.RecActive, AssignmentStatus.RecInProgress)
            }
        }
        val eventEndTime = System.currentTimeMillis()
        // The attempt id is a millisecond timestamp taken at send time.
        val eventAttemptId = System.currentTimeMillis()
        // Seconds since the previous update, e.g. 95000 ms apart gives 95.
        val timeActuallySpent = (eventEndTime - lastUpdateTime) / 1000
        val activityType = "VIDEO"
        // Computed from progress alone, so it can differ from percentCompleted: progress 119000 of
        // 120000 gives 99 even when the position has reached the end.
        val percentageCompleted: Int = progress * 100 / duration
        val payload = JSONObject()

        payload.put("EventAttemptId", eventAttemptId)
        payload.put("ItemId", itemId)
        payload.put("Type", activityType)
        payload.put("ClientTimestamp", eventEndTime)
        payload.put("InteractionStartTimestamp", lastUpdateTime)
        payload.put("InteractionEndTimestamp", eventEndTime)
        payload.put("Position", (position / 1000))
        payload.put("Progress", percentageCompleted)
        payload.put("EaiSessionTime", timeActuallySpent)

        // Attempt to push the update to server; if failed, update to db
        if (MyApp.getInstance().isNetworkAvailable) {
            val jwtToken = MyApp.getInstance().getJwtToken()
            val endPoint = MyApp.getInstance().serverUrl + "/hcmCoreApi/resources/latest/attempts"

            val retMap = restExecutor.postJson(endPoint, jwtToken, payload.toString(), false)
            val status = retMap["status"]
            // Only 201 counts as success; any other status, like no network, puts the payload in
            // the video's batch.
            if (status != "201") {
                updateVideoBatchObject(itemId, payload.toString())
            } else {
                setMediaSyncStatusForElearnId(itemId, MediaSyncStatus.Success)
            }
        } else {
            updateVideoBatchObject(itemId, payload.toString())
        }
    }

    /**
     * Returns -1 for a negative assignment id, video id or position; otherwise the value returned
     * by updateProgressAndPosition, which the `!!` requires to be present.
     */
    fun updateVideo(assignmentId: Long, classId: Long, videoId: Long, position: Long, progress: Long): Int {
        if (assignmentId < 0 || videoId < 0 || position < 0)
            return -1
        val result = o_2.b {
            val activityDao = dbManager.learningActivityDao
            dbManager.playableStateDao.updateProgressAndPosition(videoId, progress, position)
        }
        return result!!
    }

    /**
     * Sets status and sub-status while keeping the assignment's start date (now when none), then
     * syncs that one assignment.
     */
    fun updateAssignment(assignmentId: Long, status: AssignmentStatus, subStatus: AssignmentStatus) {
        o_2.a {
            val assignmentItem = dbManager.learningAssignmentDao.getAssignmentById(assignmentId)
            var assignmentDate = assignmentItem?.startDate
            if (assignmentDate == null) { assignmentDate = Date() }
            dbManager.learningAssignmentDao.updateStatusAndSubStatus(assignmentId, status.value, subStatus.value, assignmentDate)
            SyncUtils.syncAssignments(longArrayOf(assignmentId))
        }
    }

    /**
     * Marks the assignment RecComplete for both status and sub-status, passing null in the date
     * slot that other calls fill with a completion date, and syncs it.
     */
    fun completeAssignment(assignmentId: Long) {
        o_2.a {
            dbManager.learningAssignmentDao.completeAssignment(assignmentId, AssignmentStatus.RecComplete.value, AssignmentStatus.RecComplete.value, null, Date())
            // Sync status with server
            SyncUtils.syncAssignments(longArrayOf(assignmentId))
        }
    }

    fun updateAssignmentState(state: MediaDownloadStatusHolder): Long {
        return 0L
    }

    /**
     * Pushes an assignment status down to the item's activities, unlocks dependents on completion,
     * then re-evaluates the specialization children of items that have a parent assignment,
     * section by section.
     */
    private fun updateSpecializationStatus(assignmentLearningItemId: Long, assignmentStatus: AssignmentStatus, assignmentSubStatus: AssignmentStatus) {

        val assignmentSync = ArrayList<Long>()
        // AppUtils maps the status pair to one activity status, written below as both status and
        // sub-status.
        val activityStatus = AppUtils.toActivityAttemptStatus(assignmentStatus, assignmentSubStatus)
        val ref = ArrayList<Long>()
        val assignmentItems = AssignmentsViewModel.getInstance().queryLearningActivities(assignmentLearningItemId)

        if (assignmentItems != null) {
            for (assignItem in assignmentItems) {
                // Update activity status
                dbManager.learningActivityDao.updateStatusByActivityId(assignItem.activityId, activityStatus.value, activityStatus.value)
                // On completion, release the completion predecessors of this activity
                if (assignmentStatus == AssignmentStatus.RecComplete && assignmentSubStatus == AssignmentStatus.RecComplete) {
                    // Dependents recorded against this activity number are unlocked, then those
                    // dependency rows are deleted so they are not applied again.
                    val completionPredecessorDBList = dbManager.completionPredecessorDao.getByNumber(assignItem.activityNumber)
                    for (item in completionPredecessorDBList) {
                        dbManager.learningActivityDao.updateActivityAttemptLocked(item.dependentActivityId, false)
                    }
                    // Now remove all completion predecessors for this activity.
                    dbManager.completionPredecessorDao.deleteAllDependencies(assignItem.activityNumber)
                }

                // Only items whose assignment has a parent record are revisited in the
                // specialization pass below.
                if (AssignmentsViewModel.getInstance().findAssignment(assignItem.learningItemId)?.db?.parentAssignmentRecordId != null) {
                    ref.add(assignItem.learningItemId)
                }

            }
        }
        ref.forEach{
            val childAssignment = AssignmentsViewModel.getInstance().queryChildAssignments(it)
            val predecessors = ArrayList<Assignment>()
            // Get the child specializations
            for (childAssign in childAssignment) {
                // Only children of type Specialization are re-evaluated; other child assignments
                // are ignored.
                if(childAssign.learningItemType==LearningItemType.Specialization) {
                    predecessors.add(childAssign)
                }
            }
            for (parentAssignment in predecessors) {
                val assignmentItems = AssignmentsViewModel.getInstance().queryChildActivities(parentAssignment.learningItemId)
                if (assignmentItems != null) {
                    val activities = ArrayList<LearnActivity>()
                    for (assignItem in assignmentItems) {
                        val activity = LearnActivity(assignItem)
                        activities.add(activity)
                    }
                    // distinctBy keeps the first activity seen per section; its section fields
                    // (secComplRequired, sectionNumber) stand for the whole section.
                    val mandatoryActivity =
                            activities.distinctBy { it.db.sectionId }
                                    .toMutableList()
                    var count = 0
                    mandatoryActivity.forEach { activity ->
                        //Number of activity from collection need to compare with minimum activities
                        var minimumRequired = 0
                        // A null minimum becomes 0, so such a section passes even with no
                        // completed activities.
                        if (activity.db.secComplRequired != null) minimumRequired = activity.db.secComplRequired!!
                        //The internal activities
                        val internalActivities =  ArrayList<LearnActivity>()
                        for (assignItem in activities) {
                            // Only Required activities of the same section count; an activity with
                            // no assignment found drops out of the count.
                            if (assignItem.db.sectionId == activity.db.sectionId && assignItem.complRequirement == ActivityComplRequirement.Required) {
                                internalActivities.add(assignItem)
                            }
                        }
                        //Collection of completed activity count
                        val assignments = ArrayList<Assignment>()
                        for(activityItem in internalActivities){
                            val item = AssignmentsViewModel.getInstance().findAssignment(activityItem.learningItemId)
                            item?.let{
                            assignments.add(it)
                            }
                        }
                        val completedAssignment =
                                assignments.filter {
                                    it.status.isConsideredComplete()
                                }
                        // E.g. a minimum of 2 with three required activities whose assignments
                        // show 2 complete passes: the section's dependents are unlocked, its
                        // dependency rows deleted and count rises by one.
                        if (completedAssignment.size >= minimumRequired) {
                            val predecessors = dbManager.completionPredecessorDao.getByNumber(activity.db.sectionNumber ?: "")
                            for (predecessor in predecessors) {
                                val completionPredecessorDB =
                                        dbManager.completionPredecessorDao.getActivity(predecessor.dependentActivityId, predecessor.dependentLearningItemId)
                                // The first flag is true when getActivity still finds a
                                // predecessor entry for the dependent.
                                dbManager.learningActivityDao.updateActivityAndSectionAttemptLocked(predecessor.dependentActivityId, (completionPredecessorDB != null), false)
                            }
                            dbManager.completionPredecessorDao.deleteAllDependencies(activity.db.sectionNumber ?: "")
                            count++
                        }
                    }
                    // All sections passing gives RecComplete for both; otherwise RecActive with
                    // RecInProgress, e.g. 3 sections with 2 passing. The parent is written and
                    // synced either way.
                    val status = if (mandatoryActivity.size == count) AssignmentStatus.RecComplete else AssignmentStatus.RecActive
                    val subStatus = if (mandatoryActivity.size == count) AssignmentStatus.RecComplete else AssignmentStatus.RecInProgress

                    // Update parent assignment status
                    dbManager.learningAssignmentDao.completeAssignment(parentAssignment.recordId, status.value, subStatus.value, null, Date())
                    assignmentSync.add(parentAssignment.recordId)
                }
            }
        }

        // All changed parents are sent in one sync call.
        if (assignmentSync.size > 0) {
            // Sync status with server
            SyncUtils.syncAssignments(assignmentSync.toLongArray())
        }
    }

    /**
     * Core roll-up: updates the chosen activities, then for each touched learning item derives its
     * assignment status from its required activities, updates parents and specializations, and
     * syncs.
     */
    private fun updateActivityState(
            activityId: Long,
            classId: Long,
            contentId: Long,
            status: String,
            actualEffort: Double = 0.0
    )
    {
        o_2.b {
            var contentTrackingItems: List<LearningActivityDB>? = null
            val activityDao = dbManager.learningActivityDao
            val updateIds : ArrayList<Long> = ArrayList<Long>()
            // A positive contentId selects every activity using that content; otherwise a positive
            // classId selects the one activity by id and learning item; with neither nothing
            // changes and nothing is synced.
            if (contentId > 0) {
                contentTrackingItems = activityDao.queryActivitiesByELearnId(contentId)
            } else if (classId > 0) {
                val learningItem = activityDao.getActivityByIdAndLearningItemId(activityId, classId)
                if (learningItem != null) {
                    contentTrackingItems = listOf(learningItem)
                }
            }

            if (contentTrackingItems != null) {
                for (item in contentTrackingItems) {
                    // True when both status and sub-status count as complete; such activities are
                    // not moved to Completed again.
                    val isRequiredForCompletion = item.attemptStatus.isConsideredComplete() && item.attemptSubStatus.isConsideredComplete()
                    var beginAttemptTime = item.attemptStartedDate
                    if (beginAttemptTime == null) { beginAttemptTime = Date() }
                    // Completed writes status, sub-status, start date (now when missing),
                    // completion time now and actual effort converted from seconds, with a NotSet
                    // unit recorded as Second.
                    if (ActivityAttemptStatus.Completed.value == status) {
                        if (!isRequiredForCompletion) {
                            val currentTime = Date()
                            var effortUnit = item.effortUnits
                            val newActualEffort = item.effortUnits.fromSeconds(actualEffort)
                            if (effortUnit == LearningDurationUnit.NotSet) { effortUnit = LearningDurationUnit.Second }
                            activityDao.updateStatusByActivityId(item.activityId, status, status, beginAttemptTime, currentTime)
                            //Set actual effort in db
                            activityDao.updateActualEffortByActivityId(item.activityId, newActualEffort, effortUnit)
                        }
                    } else {
                        //Updated the progression in db so that the native percentage completed will change.
                        if (item.attemptStatus.isConsideredInProgress() || item.attemptSubStatus.isConsideredInProgress() || item.attemptStatus.isConsideredNotStarted() || item.attemptSubStatus.isConsideredNotStarted()) {
                            activityDao.updateStatusByActivityId(item.activityId, status, status, beginAttemptTime, null)
                        }
                    }
                    // The item id is added even when the row was not changed, and once per
                    // activity, so several activities of one item repeat its roll-up.
                    updateIds.add(item.learningItemId)
                }
            }
            updateIds.forEach { learningItemId ->
                val assignmentItems = dbManager.learningAssignmentDao.getAssignmentByLearningId(learningItemId)
                //if status is complete for particular assignment then no need to update again
                if (assignmentItems != null) {
                    val firstAssignment = assignmentItems.firstOrNull()
                    if (firstAssignment != null && firstAssignment.status.isConsideredComplete())
                        // When the item's first assignment already counts as complete, the item is
                        // skipped, including its sync.
                        return@forEach
                }

                val assignIds = assignmentItems?.map { item -> item.parentAssignmentRecordId }?.filterNotNull()

                val contentDetailItems = dbManager.learningActivityDao.getActivitiesByLearningItemId(learningItemId)
                if(contentDetailItems!=null) {
                    val requiredCompletion = contentDetailItems.filter {
                        it.complRequirement == ActivityComplRequirement.Required
                    }
                    // Requires exact Completed on both fields, stricter than the
                    // isConsideredComplete checks above.
                    val requiredCompletedItems = contentDetailItems.filter {
                        (it.complRequirement == ActivityComplRequirement.Required) &&
                                it.attemptStatus == ActivityAttemptStatus.Completed &&
                                it.attemptSubStatus == ActivityAttemptStatus.Completed
                    }
                    // Required questionnaires that are still open, meaning neither status nor
                    // sub-status is Completed.
                    val isQuestionnaire = requiredCompletion.filter {
                        ((it.elearnType == ContentTrackingType.Questionnaire) || (it.type == ActivityType.Questionnaire)) &&
                                (!(it.attemptStatus == ActivityAttemptStatus.Completed) &&
                                        !(it.attemptSubStatus == ActivityAttemptStatus.Completed))
                    }
                    val achievementSubStatus: AssignmentStatus
                    val achievementStatus: AssignmentStatus
                    // E.g. 4 required with 3 completed and the open one a questionnaire gives true
                    // and content complete; with 2 still open it is false and the normal branch
                    // applies.
                    val assignmentUpdate = if (isQuestionnaire.isNotEmpty()) (requiredCompletion.size-requiredCompletedItems.size)==1 else false
                    if (assignmentUpdate) {
                        // If the last open activity is a questionnaire the assignment gets the content complete status
                        val currentTime = Date()
                        // The date passed is the first assignment's start date, or now when there
                        // is none.
                        val completedDate = assignmentItems?.firstOrNull()?.startDate ?: currentTime
                        val updateTime = Date()
                        achievementStatus = AssignmentStatus.RecContentComplete
                        achievementSubStatus = AssignmentStatus.RecInProgress
                        // Update parent assignment status
                        dbManager.learningAssignmentDao.updateContentCompleteStatusAndSubStatusByLearningItemId(learningItemId, achievementStatus.value, achievementSubStatus.value, completedDate, updateTime)
                        // Also to be updated for child specialization
                        assignIds?.forEach{ assignId ->
                            val childAssignemtn = dbManager.learningAssignmentDao.getAssignmentById(assignId)
                            // Each parent assignment gets the same pair, then its learning item's
                            // specializations are re-evaluated.
                            dbManager.learningAssignmentDao.updateContentCompletionDateStatusAndSubStatus(assignId, achievementStatus.value, achievementSubStatus.value, completedDate, updateTime)
                            if(childAssignemtn!=null)
                            updateSpecializationStatus(childAssignemtn.learningItemId,achievementStatus, achievementSubStatus)
                        }
                    } else {
                        // With no required activities both counts are 0, so the item counts as
                        // complete.
                        val isCompleted = requiredCompletedItems.size == requiredCompletion.size

                        //activity completed case
                        if (isCompleted) {
                            //if a questionnaire is among the required activities the completion date is set to now
                            val activityQuestionnaire = requiredCompletion.filter {
                                ((it.elearnType == ContentTrackingType.Questionnaire) || (it.type == ActivityType.Questionnaire))
                            }
                            // The existing completion date is kept unless a questionnaire is among
                            // the required activities, in which case it becomes now.
                            var completedDate: Date? = assignmentItems?.firstOrNull()?.completedDate
                            if (activityQuestionnaire.isNotEmpty()) {
                                completedDate = Date()
                            }
                            achievementStatus = AssignmentStatus.RecComplete

                            // Update parent assignment status
                            dbManager.learningAssignmentDao.completeAssignmentByLearningItemId(learningItemId, achievementStatus.value, achievementStatus.value, completedDate, Date())

                            // Also to be updated for child specialization
                            assignIds?.forEach { assignId ->
                                val childAssignemtn = dbManager.learningAssignmentDao.getAssignmentById(assignId)
                                dbManager.learningAssignmentDao.completeAssignment(assignId, achievementStatus.value, achievementStatus.value, completedDate, Date())
                                if (childAssignemtn != null)
                                    updateSpecializationStatus(childAssignemtn.learningItemId, achievementStatus, achievementStatus)
                            }
                            achievementSubStatus = achievementStatus
                        } else {
                            achievementStatus = AssignmentStatus.RecActive
                            achievementSubStatus = AssignmentStatus.RecInProgress
                            val currentTime = Date()
                            // The first assignment's start date is kept, or now when missing.
                            val completedDate = assignmentItems?.firstOrNull()?.startDate ?: currentTime
                            dbManager.learningAssignmentDao.updateStatusAndSubStatusByLearningItemId(learningItemId, achievementStatus.value, achievementSubStatus.value, completedDate)

                            // Also to be updated for child specialization
                            assignIds?.forEach { assignId ->
                                val childAssignemtn = dbManager.learningAssignmentDao.getAssignmentById(assignId)
                                dbManager.learningAssignmentDao.updateStatusAndSubStatus(assignId, achievementStatus.value, achievementSubStatus.value, completedDate)
                                if (childAssignemtn != null)
                                    updateSpecializationStatus(childAssignemtn.learningItemId, achievementStatus, achievementSubStatus)
                            }
                        }
                    }
                    // The item's own specializations are re-evaluated with the final pair.
                    updateSpecializationStatus(learningItemId,achievementStatus, achievementSubStatus)
                }
                val updatableAssignments = dbManager.learningAssignmentDao.getAssignmentByLearningId(learningItemId)?.map { item -> item.assignmentRecordId }
                // Record ids are read again after the updates and joined with the parent ids; when
                // both are missing nothing is synced.
                val syncIds: LongArray? = updatableAssignments?.toLongArray()?.plus((assignIds?.toLongArray() ?: LongArray(0))) ?: assignIds?.toLongArray()
                if (syncIds != null && syncIds.isNotEmpty()) {
                    SyncUtils.syncAssignments(syncIds)
                }
            }
        }
    }

    /**
     * Marks an activity complete locally first, then sends a PATCH to its completion link or
     * queues it as a pending completion.
     */
    fun markActivityCompleted(learnActivity: LearnActivity, assignment: Assignment?, markCompleteErrorListener: ((String, String) -> Unit)? = null) {
        val payload = JSONObject()
        val header = JSONObject()
        var title = ""
        if (assignment?.title != null) {
            // E.g. assignment "Safety" and activity "Quiz" give "Safety - Quiz"; an empty activity
            // title gives "Safety"; no assignment title leaves "".
            title = "${assignment.title}${if (learnActivity.title.isNotEmpty()) " - ${learnActivity.title}" else ""}"
        }

        // Headers are kept as JSON text in the pending record and turned back into a map when
        // sent.
        header.put("Content-Type", "application/json")
        header.put("Effective-Of", "RangeMode=UPDATE")
        payload.put("activityAttemptStatus", ActivityAttemptStatus.Completed.value)

        val completionLink = learnActivity.db.completionDetailsLink
        // Without a completion link the call returns before any local or remote change.
        if (completionLink == null) {
            FileLogger.error("MOB_1ST", "markActivityCompleted <<<< couldn't mark the activity completed as completionDetailsLink is null")
            return
        }
        // A contentId of -1 is not positive, so the roll-up uses the single activity found by
        // activityId and learningItemId.
        updateActivityState(learnActivity.activityId, learnActivity.learningItemId, -1L, ActivityAttemptStatus.Completed.value)

        // The pending record is keyed by activity id and carries the URL, the PATCH verb and
        // headers needed to resend it.
        val pendingCompl = PendingCompletionsDB(learnActivity.activityId, title, payload.toString(), completionLink, "PATCH", header.toString())
        o_2.a {
            syncPendingCompletionWithServer(pendingCompl, markCompleteErrorListener)
        }
    }

    /**
     * Sends a pending completion with its stored verb, URL, payload and headers; success deletes
     * it, otherwise it is kept for another try.
     */
    fun syncPendingCompletionWithServer(pendingCompletion: PendingCompletionsDB, markCompleteErrorListener: ((String, String) -> Unit)? = null) {
        // Attempt to push the update to server; if failed, update to db

        if (MyApp.getInstance().isNetworkAvailable) {
            val jwtToken = MyApp.getInstance().getJwtToken()

            val mutableMapOfAtt = HashMap<String, String>()
            try {
                val jsonObjectOfAtt = JSONObject(pendingCompletion.httpHeaders)
                val keys = jsonObjectOfAtt.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObjectOfAtt.get(key)
                    // A header value that is not a String throws and is caught below, keeping only
                    // headers read before it; header text that is not JSON leaves the map empty.
                    mutableMapOfAtt[key] = value as String
                }
            } catch (e: Exception) {
                FileLogger.logThrowable("MOB_1ST", "StateViewModel.syncPendingCompletionWithServer.. Exception", e)
            }

            val retMap = restExecutor.doWithJWTToken(pendingCompletion.httpAction, pendingCompletion.syncUrl, jwtToken, pendingCompletion.payload, false, mutableMapOfAtt)
            val status = retMap["status"]
            // 200 or 201 deletes the queued record, marks the activity Success and returns before
            // the queueing below.
            if (status == "201" || status == "200") {
                val dbMgr = DBManager.getInstance()
                dbMgr.pendingCompletionsDao.deleteItem(pendingCompletion)
                setMediaSyncStatusForActivity(pendingCompletion.id, MediaSyncStatus.Success)
                return
            } else {
                FileLogger.error("MOB_1ST", "StateViewModel.syncPendingCompletionWithServer: failed in post, status = $status")
                // Any other status marks Failed and, when a listener is given, passes it the item
                // name and the server message (or "").
                setMediaSyncStatusForActivity(pendingCompletion.id, MediaSyncStatus.Failed)
                if (markCompleteErrorListener != null){
                    val courseTitle = pendingCompletion.itemName
                    val courseErrorMsg = retMap["errorMsg"] ?: ""
                    markCompleteErrorListener.invoke(courseTitle, courseErrorMsg)
                }
            }
        }
        // Reached after a failed send or with no network: the status becomes NotStarted, replacing
        // Failed, and the record is written with upsert so it stays queued.
        setMediaSyncStatusForActivity(pendingCompletion.id, MediaSyncStatus.NotStarted)
        val dbHander = DBManager.getInstance()
        dbHander.pendingCompletionsDao.upsertItem(pendingCompletion)

    }

    /**
     * Completes one tutorial section: ids of 0 or less and sections already complete are ignored;
     * otherwise the activity is rolled up locally and the section posted or queued.
     */
    fun completeTutorialSection(section: TutorialSection, activity: LearnActivity, markCompleteErrorListener: ((String, String) -> Unit)? = null) {
        if (section.contentId <= 0) {
            FileLogger.logVerbose(TAG, "completeTutorialSection -- couldn't complete as  sectionId = ${section.contentId}")
            return
        }

        if (section.isComplete) {
            FileLogger.logVerbose(TAG, "completeTutorialSection -- section already marked as completed")
            return
        }

        val payload = JSONObject()

        payload.put("ItemId", section.contentId)
        payload.put("Type", "ORA_TUTORIAL_SECTION")

        // The local roll-up starts before the server call is made.
        rollupTutorialSectionStatus(activity,section.contentId)

        // The queued row is keyed by the section's content id and keeps its title for error
        // reporting.
        val tutorialSectionDB = TutorialSectionSyncDB(section.contentId, section.sectionTitle, payload.toString())
        o_2.a {
            syncTutorialSectionWithServer(tutorialSectionDB, markCompleteErrorListener)
        }
    }

    /**
     * Rolls the tutorial's activity up to Completed, but only when playable state exists for its
     * content and its status is set.
     */
    private fun rollupTutorialSectionStatus(activity: LearnActivity, sectionId: Long) {
        o_2.a {
            val attemptState = dbManager.playableStateDao.getByElearnId(activity.contentId)
            if (attemptState != null && activity.attemptStatus != ActivityAttemptStatus.NotSet) {
                // If already complete, no need to update the Learning Activity in local DB
                if (!activity.attemptStatus.isConsideredComplete()) {
                    // Only the in-memory status is changed here; the stored change comes from
                    // updateActivityState below.
                    activity.attemptStatus = ActivityAttemptStatus.Completed
                }

                // Get recently updated data of progress and position
                val recentState = dbManager.playableStateDao.getByElearnId(activity.contentId)
                val currentAttemptStatus = activity.attemptStatus

                if (recentState != null && currentAttemptStatus != ActivityAttemptStatus.NotSet) {
                    updateActivityState(activity.activityId, activity.learningItemId, activity.assignmentId, activity.contentId,
                            currentAttemptStatus.value, recentState.currentProgress, recentState.currentPosition)
                }
            }
        }
    }

    /**
     * Posts a tutorial section attempt; 200 or 201 deletes the queued row and returns, any other
     * status reports to the listener, and failure or no network leaves the row written with
     * upsert.
     */
    fun syncTutorialSectionWithServer(sectionToComplete: TutorialSectionSyncDB, markCompleteErrorListener: ((String, String) -> Unit)? = null) {

        if (MyApp.getInstance().isNetworkAvailable) {
            val jwtToken = MyApp.getInstance().getJwtToken()
            val endPoint = MyApp.getInstance().serverUrl + "/hcmCoreApi/resources/latest/attempts"

            val retMap = restExecutor.postJson(endPoint, jwtToken, sectionToComplete.payload, false)
            val status = retMap["status"]
            if (status == "201" || status == "200") {
                val dbMgr = DBManager.getInstance()
                dbMgr.tutorialSectionSyncDao.deleteItem(sectionToComplete)
                return
            } else {
                FileLogger.error(TAG, "StateViewModel.syncPendingCompletionWithServer: failed in post, status = $status")

                if (markCompleteErrorListener != null) {
                    val tutorialSectionTitle = sectionToComplete.sectionName
                    val tutorialSectionErrorMsg = retMap["errorMsg"] ?: ""
                    markCompleteErrorListener.invoke(tutorialSectionTitle, tutorialSectionErrorMsg)
                }
            }
        }
        val dbHander = DBManager.getInstance()
        dbHander.tutorialSectionSyncDao.upsertItem(sectionToComplete)

    }

    /**
     * Writes the status's toString text for the activities linked to the eLearn id.
     */
    fun setMediaSyncStatusForElearnId(eLearnId: Long, mediaSyncStatus: MediaSyncStatus) {
        o_2.b {
            DBManager.getInstance().learningActivityDao._resetMediaSyncStatus(eLearnId, mediaSyncStatus.toString())
        }
    }

    /**
     * Writes the status's toString text for one activity by id.
     */
    fun setMediaSyncStatusForActivity(activityId: Long, mediaSyncStatus: MediaSyncStatus) {
        o_2.b {
            DBManager.getInstance().learningActivityDao.updateMediaSyncStatusByActivityId(activityId, mediaSyncStatus.toString())
        }
    }

    /**
     * Posts an external learning record; only when online with a non-null token, otherwise it
     * returns without calling the listener and stores nothing.
     */
    fun postExternalLearning(externalLearningDB: ExternalLearningDB, completionListener: ((String?, String?, String) -> Unit)? = null) {
        val jsonAsString = externalLearningDB.toJSON.toString()
        val jwtToken = MyApp.getInstance().getJwtToken()
        val endPoint = MyApp.getInstance().serverUrl + "/hcmRestApi/resources/latest/learnerLearningRecords"
        if (MyApp.getInstance().isNetworkAvailable && jwtToken != null) {
            val result = restExecutor.postJson(endPoint, jwtToken, jsonAsString, false)
            val status = result["status"]
            var errorMsg: String = ""
            // 201 passes the localized success label; any other status passes the server's error
            // message, or "" when there is none.
            if (status == "201") {
                errorMsg = Labels.getLabel("external_learning_success_message")
            } else {
                errorMsg = result["errorMsg"] ?: ""
            }
            if (completionListener != null) {
                completionListener.invoke(status, externalLearningDB.learningItemTitle, errorMsg)
            }
        }
    }

    /**
     * Holds the log tag and the per-server lookup of instances.
     */
    companion object {
        private val TAG = "MOB_1ST::" + StateViewModel::class.java.simpleName

        /**
         * Instances keyed by server URL, so each server gets its own model.
         */
        internal val viewModelMap = HashMap<String, StateViewModel>()

        /**
         * Synchronized, so concurrent callers look up one at a time; a null server URL uses the
         * key "NO_SERVER", and a missing entry is created by invoking StateViewModelFactory for
         * that key.
         */
        val instance: StateViewModel
            @Synchronized get() {
                val appSvrURL = MyApp.getInstance().serverUrl ?: "NO_SERVER"
                val vm: StateViewModel = viewModelMap[appSvrURL] ?: StateViewModelFactory(appSvrURL)()

                return vm
            }
    }
}
