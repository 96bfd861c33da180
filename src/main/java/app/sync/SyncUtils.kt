/*
 * Downloads learning content into the app's media directory and tells the assignment lists about
 * status changes through local broadcasts. downloadMediaAndUpdate is the main path. It checks its
 * inputs and builds a local path from the media type and id. It marks the holder Queued, then
 * handles each type: SCORM content gets its TOC and attempts saved, a refreshed token, a zip
 * download and an unzip, while PDF and video files are downloaded directly. Timings and byte
 * counts go into the stats object from MediaPlaybackManager. Every status change goes through
 * updateStatusAndNotify, which stores the holder in StateViewModel and then broadcasts
 * ASSIGNMENT_UPDATED. createMediaStruct builds the MediaCache input from a LearnActivity, and the
 * other helpers save attempt history, evaluations and avatars, all through the one RestDownloader
 * and MyApp's restClient.
 */
package app.sync

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.net.response.LoadResponse
import app.core.util.FileLogger
import app.core.util.JsonUtils
import app.learn.assignments.model.LearnActivity
import app.model.MediaDownloadStatusHolder
import app.rest.download.RestDownloader
import app.animation.AppUtils
import com.google.gson.reflect.TypeToken
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDB
import com.oracle.cloud.hcm.mobile.model.network.JAttemptHistory
import com.oracle.cloud.hcm.mobile.model.network.JAttemptHistoryList
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import com.oracle.cloud.hcm.mobile.model.viewModel.ScormViewModel
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashSet

/**
 * Helpers that download learning content (media, TOC, attempts, evaluations, avatars)
 * to local storage and notify the UI about assignment updates.
 */
class SyncUtils {

    companion object {

        /**
         * Log tag passed to every FileLogger call in this companion.
         */
        val TAG = "MOB_1ST::" + SyncUtils::class.java.simpleName

        /**
         * One downloader instance shared by the media and avatar downloads in this companion.
         */
        private val httpClient = RestDownloader()

        /**
         * An existing file at tocFilePath returns true with no request, so each TOC path is
         * fetched only once; otherwise the result is whatever saveJsonToFile reports for the
         * JWT-fetched JSON.
         */
        fun saveTocToLocal(tocLink: String, tocFilePath: String): Boolean {
            if (AppUtils.isFileAlreadyExists(tocFilePath)) {
                return true
            }

            val jsonObj = MyApp.getInstance().restClient.getJsonWithJwt(tocLink, true, false)

            return JsonUtils.saveJsonToFile(jsonObj, File(tocFilePath))
        }

        /**
         * Downloads a media file; when the first attempt returns 404 it retries
         * with the media's original download URL.
         *
         * @param downloadUrl Url to download the file.
         * @param filePath local destination of the file
         */
        private fun downloadMediaFile(media: MediaCache,
                                      downloadUrl: String,
                                      filePath: String): Pair<Int, MediaDownloadStatus> {

            // The pair's first value is compared with HTTP status codes below; the second value is
            // the download status the callers inspect.
            var downloadResult: Pair<Int, MediaDownloadStatus> = httpClient.performDownload(media.title, downloadUrl, filePath, null)

            if (downloadResult.first == HttpURLConnection.HTTP_NOT_FOUND) {
                // fall back to the original media URL (with the access token when not on-premise)
                var fallbackUrl = media.downloadURL ?: ""
                // The token is appended only off-premise; if appendTokenToURL yields null, the
                // fallback URL becomes an empty string.
                if (!MyApp.getInstance().isOnPremise()) {
                    fallbackUrl = AppUtils.appendTokenToURL(fallbackUrl, media.akamaiToken) ?: ""
                }
                // The fallback result replaces the first one, so callers see only the second
                // attempt's outcome; any non-404 first result is returned unchanged.
                downloadResult = httpClient.performDownload(media.title, fallbackUrl, filePath, null)
            }

            return downloadResult
        }

        /**
         * Saves the response from the given url, to a given file path
         *
         * @return Boolean, success or failure
         */
        fun saveLatestAttemptsToLocal(link: String?, classId: String, mediaType: String): Boolean {
            // Any Throwable below is logged and turned into false, so callers only ever get a
            // Boolean.
            return try {
                val attemptsJSON: JSONObject =
                        MyApp.getInstance().restClient.getJsonWithJwt(link, true, false) ?: run {
                            FileLogger.instance.release(TAG, "saveLatestAttemptsToLocal, Could not load JSON - attemptsJSON is null ")
                            return false
                        }

                // File name
                val mediaJsonPath = "/" + mediaType + "/" + classId
                // Example: mediaType "scorm" and classId "42" give <mediaDir>/scorm/42.attempts; a
                // null media directory throws at !!, and the catch below turns that into false.
                val fileNamePath = MyApp.getInstance().getMediaDirectory()!!.canonicalPath + mediaJsonPath + ".attempts"

                // The bytes are taken from the JSON as downloaded, so later edits to attemptsJSON
                // in this method do not change what gets written.
                val fileData = attemptsJSON.toString().toByteArray()
                // An empty serialization is treated as a parse failure and nothing is written.
                if (fileData.isEmpty()) {
                    FileLogger.instance.release(TAG, "saveLatestAttemptsToLocal, Could not parse JSON")
                    return false
                }

                // update the learning item attempt with the CMI data just downloaded, then drop it from the JSON object
                if (attemptsJSON.optJSONArray("items")?.let { "scorm" == mediaType } == true) {
                    val items = attemptsJSON.getJSONArray("items")

                    items.length().let {
                        for (i in 0 until it) {
                            val lci = items.getJSONObject(i)
                            // optString with a null default returns null when the key is missing,
                            // which feeds the both-present check below.
                            val learningItemId = lci.optString("ContentLearningItemId", null)
                            val cmiMap = lci.optString("CMIMap", null)

                            // only if both present do we update the learning item attempt
                            if (learningItemId != null && cmiMap != null) {
                                // Creates one SCORM topic record per item that has both fields,
                                // keyed by classId and the item's learning item id.
                                ScormViewModel.instance.createNewScormTopicRecord(classId, learningItemId, cmiMap, null)
                                lci.remove("CMIMap")
                            }
                        }
                    }
                }

                // Save it to disk
                val theFile = File(fileNamePath)
                // The media-type and class folders may not exist yet on first download, so the
                // parent directories are created before the file.
                if (!theFile.parentFile.exists()) {
                    theFile.parentFile.mkdirs()
                }

                if (!theFile.exists()) {
                    theFile.createNewFile()
                }

                AppUtils.writeToFile(theFile, fileData)

                // Reached only when every step above finished without throwing.
                true

            } catch (ignored: Throwable) {
                FileLogger.instance.errorWithThrowable(TAG, "saveLatestAttemptsToLocal,Ignored: ", ignored)
                false
            }
        }

        /**
         * Downloads the attempts and attempt history, stores the history in the database
         * and saves the combined attempts JSON to the assignment's attempts file.
         *
         * @return Boolean, success or failure of saving the attempts file
         */
        fun saveAttemptHistoryToLocal(attemptsLink: String?, gradesLink: String?,
                                      assignmentId: Long, classId: Long, activityId: Long, type: ContentTrackingType): Boolean {

            val featurePlatform = MyApp.getInstance().serverVersion()

            // Pull latest grades JSON from the tracking REST endpoint
            val gradesJSON = if (attemptsLink.isNullOrBlank()) {
                null
            } else {
                // The tracking JSON is fetched with JWT auth; a blank attemptsLink skips the
                // request and leaves the grade selection null.
                MyApp.getInstance().restClient.getJsonWithJwt(attemptsLink, true, false)
            }
            // Unwrap the JSON and pick up the FIRST item from the collection
            val selectedGradeJSON = if (gradesJSON != null) {
                // Only the first element of "items" is kept; a missing or empty array gives null.
                gradesJSON.optJSONArray("items").let {
                    if (AppUtils.isNotEmpty(it)) {
                        it.optJSONObject(0)
                    } else {
                        null
                    }
                }
            } else {
                null
            }

            // get current attempt
            val currentAttemptUrl =
                    if (gradesLink != null && gradesLink.isNotEmpty()) {
                        // Attempts regular URL, paged by 100 unless a limit is already given
                        val indexOfMarker = "limit"
                        // Example: "…/x?a=1" becomes "…/x?a=1&limit=100" and "…/x" becomes
                        // "…/x?limit=100"; a link containing "limit" anywhere is used unchanged.
                        val limitMarker = "limit=" + 100

                        val linkToUse =
                                if (gradesLink.contains(indexOfMarker)) {
                                    gradesLink
                                } else {
                                    gradesLink + (if (gradesLink.contains("?")) "&$limitMarker" else "?$limitMarker")
                                }
                        linkToUse
                    } else {
                        // A null or empty gradesLink passes through unchanged, and the blank check
                        // below then skips the request.
                        gradesLink
                    }

            val attemptsJSON =
                    if (gradesLink.isNullOrBlank()) {
                        null
                    } else {
                        // Unlike the grades request, this one uses token auth and the paged URL
                        // built above.
                        MyApp.getInstance().restClient.getJsonWithToken(currentAttemptUrl)
                    }

            // Null when the request was skipped or returned no items array; in that case no
            // attempts are added to the combined array below.
            val allAttemptsJSONArray = attemptsJSON?.optJSONArray("items")

            // History is stored in the database only for non-Scorm_12 types; Scorm_12 goes
            // straight to building the attempts file.
            if (type != ContentTrackingType.Scorm_12) {
                val lrlType = object : TypeToken<JAttemptHistoryList>() {}.type
                // A second, typed request to the same paged URL, deserialized into
                // JAttemptHistoryList.
                val jah: LoadResponse = MyApp.getInstance().restClient.getObject<JAttemptHistoryList>(lrlType, currentAttemptUrl)

                val items = kotlin.collections.ArrayList<JAttemptHistory>()
                // When data is null, items stays empty, so dbgData is empty and no stored history
                // is deleted below.
                jah.data?.let {
                    val ajl = it as? JAttemptHistoryList

                    // The safe cast followed by !! means data of any other type throws out of this
                    // method, because there is no catch here.
                    val ipsds = ajl!!.items
                    items.addAll(ipsds)
                } ?: run {
                    FileLogger.instance.warning(TAG, "Failed to get attempts history JSON, downloadFailure = true url : $currentAttemptUrl")
                }

                // map the JAttemptHistory items to the db entity list
                val dbgData = items.map {
                    // The flag is stored as a Boolean: "Y" maps to true, and any other value or
                    // null maps to false.
                    AttemptHistoryDB(
                            it.type,
                            it.clientTimestamp,
                            it.interactionStartTimestamp,
                            it.interactionEndTimestamp,
                            it.itemId,
                            it.eventAttemptId,
                            it.position,
                            it.progress,
                            it.eaiSessionTime,
                            it.contentLearningItemId,
                            it.rootAttemptId,
                            it.engagementToken,
                            it.cmiMap,
                            it.attemptObjectVersionNumber,
                            it.classLearningItemId,
                            it.firstPlayableLearningItemFlag == "Y",
                            it.completionTimestamp,
                            it.attemptEndTimestamp,
                            it.recordStatus,
                            it.statusReason)
                }

                // the last item's activity id selects the stored history that gets replaced
                dbgData.lastOrNull()?.itemId?.let {
                    // Deleting before saving makes the stored history for that item id match the
                    // downloaded list; an empty list or a null last itemId leaves the database
                    // untouched.
                    DBManager.getInstance().attemptHistoryDao.deleteAllHistory(it)

                    DBManager.getInstance().attemptHistoryDao.saveHistory(dbgData)
                    DBManager.getInstance().attemptHistoryDao.saveHistory(dbgData)

                    FileLogger.instance.logVerbose(TAG, "saved attemptHistoryDB - count ${dbgData.size} >> for $currentAttemptUrl")
                }
            }

            // The combined order is the open grade first, if any, followed by every attempt from
            // the paged response.
            val uploadFromCloudPageAttempts = JSONArray()

            // keep the latest grade only while its interaction is still open
            if (selectedGradeJSON != null && selectedGradeJSON.length() > 0) {
                // optLong returns 0 for missing keys, so a grade without a start timestamp fails
                // the start > 0 test.
                val interactionStartTS = selectedGradeJSON.optLong("InteractionStartTimestamp")
                val interactionEndTS = selectedGradeJSON.optLong("AttemptEndTimestamp")
                // Example: start 5 and end -1 are kept; start 5 and end 0, which includes a
                // missing end, are dropped.
                if (interactionStartTS > 0 && interactionEndTS < 0) {
                    uploadFromCloudPageAttempts.put(selectedGradeJSON)
                }
            }

            allAttemptsJSONArray?.let {
                for (i in 0 until allAttemptsJSONArray.length()) {
                    uploadFromCloudPageAttempts.put(allAttemptsJSONArray.optJSONObject(i))
                }
            }

            // combine attempts and grades into 'gAndA'
            val gAndA = JSONObject()
            // Written as {"items":[…]}, the same items shape that the server responses use.
            gAndA.put("items", uploadFromCloudPageAttempts)

            // Save it to disk
            val attemptsFilePath = AssignmentsViewModel.attemptsFilePath(activityId, classId, assignmentId)

            // The result reflects only the file write; the database work above does not affect it.
            return JsonUtils.saveJsonToFile(gAndA, File(attemptsFilePath))
        }

        /**
         * Build local path of the file for questionnaire/evaluations attachments.
         *
         * @return the path, or null for an invalid evaluationId
         */
        private fun buildEvaluationPath(classListId: Long, evaluationId: Long): String? {

            // Example: classListId 7 and evaluationId 3 give
            // <mediaDir>/questionnaires/7/3_eval.json.
            if (evaluationId <= 0) {
                return null
            }

            // File name
            val evalJsonPath = "/questionnaires/$classListId/${evaluationId}_eval.json"
            return MyApp.getInstance().getMediaDirectory()!!.canonicalPath + evalJsonPath
        }

        /**
         * Downloads and saves an evaluation JSON.
         *
         * @return Boolean value indicating success or failure
         */
        fun saveEvaluationToLocal(evalLink: String, classListId: Long, evaluationId: Long, isPriorityUpdate: Boolean = false): Boolean {

            // Because of this check, the null return of buildEvaluationPath is never reached
            // below, so the !! there only guards the path value.
            if (evaluationId <= 0) {
                FileLogger.instance.warning(TAG, "saveEvaluationToLocal> invalid evaluationId - evalLink: $evalLink")
                return false
            }

            // skip if evaluation file already exists, unless a priority update is requested
            val evaluationFilePath = buildEvaluationPath(classListId, evaluationId)!!

            // An existing file is reused unless isPriorityUpdate forces a fresh download that
            // overwrites it.
            if (AppUtils.isFileAlreadyExists(evaluationFilePath) && !isPriorityUpdate) {
                return true
            }

            // On-premise the link is used as is; otherwise the expand query is appended so that
            // sections, questions and answers come back in one response.
            val evalURL = "$evalLink" + if (MyApp.getInstance().isOnPremise()) "" else "?expand=sections.questions.answers"

            val evaluationJSON = MyApp.getInstance().restClient.getJsonWithToken(evalURL)

            // Returns whatever saveJsonToFile reports for the token-fetched JSON.
            return JsonUtils.saveJsonToFile(evaluationJSON, File(evaluationFilePath))
        }

        /**
         * The holder is stored in StateViewModel before the broadcast goes out, and the broadcast
         * carries only the assignment id.
         */
        internal fun updateStatusAndNotify(assignmentId: Long, state: MediaDownloadStatusHolder) {
            StateViewModel.instance.updateAssignmentState(state)

            // Propagate the status to other visible parts of the UI.
            broadcastAssignmentUpdated(longArrayOf(assignmentId))
        }

        /**
         * An empty array sends nothing; otherwise one ASSIGNMENT_UPDATED intent carries all ids
         * under ASSIGNMENT_ID, through LocalBroadcastManager inside this app's process.
         */
        internal fun broadcastAssignmentUpdated(assignmentIds: LongArray) {
            if (assignmentIds.isNotEmpty()) {
                val localIntent = Intent("ASSIGNMENT_UPDATED")

                localIntent.putExtra("ASSIGNMENT_ID", assignmentIds)

                LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(localIntent)
            }
        }

        /**
         * Tells the lists that these assignments changed locally. Their server state comes back
         * with the next sync run (SyncService.syncAssignments), which first posts the queued
         * updates, so a reload here cannot overwrite a change the server has not seen yet.
         */
        fun syncAssignments(assignmentIds: LongArray) {
            // No network work happens here; this call only broadcasts the given ids.
            broadcastAssignmentUpdated(assignmentIds)
        }

        /**
         * Collects assignment record ids for every activity row with this id, through each row's
         * learning item id; the HashSet drops duplicates.
         */
        fun broadcastAssignmentsForActivity(activityId: Long) {
            val dbManager = DBManager.getInstance()
            val handledAssignmentIds = HashSet<Long>()

            dbManager.learningActivityDao.queryActivitiesById(activityId)?.forEach { linkedActivity ->
                dbManager.learningAssignmentDao.getAssignmentByLearningId(linkedActivity.learningItemId)?.forEach { assignment ->
                    handledAssignmentIds.add(assignment.assignmentRecordId)
                }
            }

            // Fallback: if nothing was found, activityId is used directly as a learning item id
            // and only the first matching assignment is taken.
            if (handledAssignmentIds.isEmpty()) {
                dbManager.learningAssignmentDao.getAssignmentByLearningId(activityId)?.firstOrNull()?.let { assignment ->
                    handledAssignmentIds.add(assignment.assignmentRecordId)
                }
            }

            // Sends at most one broadcast holding every id that was collected.
            if (handledAssignmentIds.isNotEmpty()) {
                broadcastAssignmentUpdated(handledAssignmentIds.toLongArray())
            }
        }

        /**
         * Downloads and saves media (attachments), and updates the media_state record of data state.
         *
         * @return 0 - media was not downloaded (skipped, already present or failed)
         *         1 - media was downloaded
         */
        fun downloadMediaAndUpdate(
            assignmentId: Long,
            state: MediaDownloadStatusHolder?,
            media: MediaCache?,
            onStatus: ((MediaDownloadStatus) -> Unit)? = null): Int {

            // Stats object for this assignment; the phase times, byte counts and per-type counts
            // below accumulate into it.
            val launch = MediaPlaybackManager.getStats(assignmentId)

            // validate inputs
            if (assignmentId <= 0
                    || state == null
                    || media == null || media.mediaId <= 0L) {
                FileLogger.instance.release(TAG, "doDownloadMedia>> skip download: asgnId: $assignmentId - state: $state - mediaStruct: $media")
                return 0
            }

            // Start of the overall timing that is added per type after a successful download.
            val tsStartDownloads = System.currentTimeMillis()

            try {
                // Example: type "video" with id 12 gives "/video/12.mp4"; "scorm" gets no
                // extension because that path becomes the unzip directory; type checks ignore
                // case.
                var filePath = "/" + media.mediaType + "/" + media.mediaId

                if ("video".equals(media.mediaType, true)) {
                    filePath += ".mp4"
                } else if ("pdf".equals(media.mediaType, true)) {
                    filePath += ".pdf"
                }

                filePath = MyApp.getInstance().getMediaDirectory()?.canonicalPath + filePath
                // Content already on disk is marked Completed and announced, but returns 0 because
                // nothing was downloaded.
                if (AppUtils.isFileAlreadyExists(filePath)) {
                    state.mediaId = media.mediaId
                    state.mediaLocation = filePath
                    state.mediaDownloadStatus = MediaDownloadStatus.Completed

                    updateStatusAndNotify(assignmentId, state)
                    return 0
                }

                // Only a fresh holder moves to Queued, and only then is onStatus called; a status
                // left from an earlier run is kept.
                if (state.mediaDownloadStatus == null || state.mediaDownloadStatus == MediaDownloadStatus.NotSet) {
                    state.mediaDownloadStatus = MediaDownloadStatus.Queued
                    state.mediaLocation = filePath
                    onStatus?.invoke(MediaDownloadStatus.Queued)
                    updateStatusAndNotify(assignmentId, state)
                }

                var downloadUrl = media.downloadURL ?: ""
                // off-premise, only the path and query of the resource url are used
                if (!MyApp.getInstance().isOnPremise() && downloadUrl != "weblink/url") {
                    val mediaUrl = URL(media.downloadURL)
                    downloadUrl = mediaUrl.path ?: ""
                    mediaUrl.query?.takeIf { it.isNotBlank() }?.let {
                        downloadUrl += "?${mediaUrl.query}"
                    }
                }

                var downloadResult: Pair<Int, MediaDownloadStatus>

                // The SCORM steps run in order: TOC, attempts, web-link shortcut, token refresh,
                // zip download and unzip; each failure throws into the catch below.
                if ("scorm".equals(media.mediaType, true)) {

                    // Save resources (toc, attempts, etc.)
                    var result = true
                    if (media.tocURL.isNullOrBlank()) {
                        result = false
                        FileLogger.instance.release(TAG, "doDownloadMedia>> Empty media.tocURL")
                    } else {
                        // The TOC is saved next to the content directory as "<path>.toc".
                        result = saveTocToLocal(media.tocURL!!, "$filePath.toc")
                        if (!result) {
                            FileLogger.instance.release(TAG, "doDownloadMedia>> Failed to saveToCtoLocal")
                        }
                    }

                    if (!result) {
                        // The exception message, here "TOC", is placed into the user-visible error
                        // text built in the catch.
                        throw Exception("TOC")
                    }

                    if (media.attemptsURL.isNullOrBlank()) {
                        result = false
                        FileLogger.instance.release(TAG, "doDownloadMedia>> Empty media.attemptsURL")
                    } else {
                        // SCORM attempts are keyed by mediaId, giving
                        // <mediaDir>/scorm/<mediaId>.attempts, while the PDF branch keys them by
                        // classId.
                        result = saveLatestAttemptsToLocal(media.attemptsURL!!, media.mediaId.toString(), "scorm")
                        if (!result) {
                            FileLogger.instance.release(TAG, "doDownloadMedia>> Failed to saveLatestAttemptsToLocal")
                        }
                    }

                    if (!result) {
                        throw Exception("Attempts")
                    }

                    // scorm content behind an external web link has nothing to download
                    if ("weblink/url".equals(downloadUrl, true)) {
                        // For web-link content the TOC and attempts are saved, the state becomes
                        // Completed with no new location, and the call returns 0.
                        state.mediaId = media.mediaId
                        state.mediaDownloadStatus = MediaDownloadStatus.Completed

                        updateStatusAndNotify(assignmentId, state)
                        return 0
                    }

                    // The zip is downloaded to "<path>.zip" and then extracted into the path
                    // itself.
                    var scormTempZipFilePath = "$filePath.zip"

                    if (!MyApp.getInstance().isOnPremise()) {

                        // Build the resource/mediaInfo URL
                        val mediaInfoQueryString = "?onlyData=true&fields=elearnRichMediaSrcLink"
                        val mediaInfoUrl = "${media.mediaInfoUrl}$mediaInfoQueryString"
                        // Off-premise, a fresh token is read from the media info; if the response
                        // is null, the token already set on media is kept.
                        val mediaInfo = MyApp.getInstance().restClient.getJsonWithToken(mediaInfoUrl)

                        if (mediaInfo != null) {
                            val elearnRichMediaSrcLink = mediaInfo.optString("elearnRichMediaSrcLink")

                            // Pull the token value
                            media.akamaiToken = elearnRichMediaSrcLink?.substringAfter("__token__=", "")
                        }

                        // Adjust with the fresh token
                        downloadUrl = AppUtils.appendTokenToURL(downloadUrl, media.akamaiToken) ?: ""
                    }

                    val tsStart4ScormContentResourceFile = System.currentTimeMillis()
                    // Goes through downloadMediaFile, so a 404 is retried once against the media's
                    // original URL.
                    downloadResult = downloadMediaFile(media, downloadUrl, scormTempZipFilePath)
                    // The downloader reports a successful transfer as Completed.
                    val downloadSucceeded = downloadResult.second == MediaDownloadStatus.Completed
                    // This only reports progress or completion to MyApp; the holder's status is
                    // not changed here.
                    updateDownloadStatus(downloadResult.second, state)

                    // stats collection
                    launch.scormTime += System.currentTimeMillis() - tsStart4ScormContentResourceFile

                    if (!downloadSucceeded) {
                        // The downloader's status is stored before the throw, so if it is already
                        // an error the catch keeps it instead of building a generic one.
                        state.mediaDownloadStatus = downloadResult.second
                        FileLogger.instance.release(TAG, "doDownloadMedia>> Scorm content download returned: " + downloadResult.second)
                        throw Exception(downloadResult.second.toString())
                    }

                    // The zip's size is added to scormBytes after extraction, and the zip is then
                    // deleted.
                    AppUtils.unZipFile(scormTempZipFilePath, filePath)

                    // After the file is unzipped, resolve its size, then remove it
                    val tempZipFile = File(scormTempZipFilePath)

                    launch.scormBytes += tempZipFile.length()
                    tempZipFile.delete()

                    val root = File(filePath)
                    val files = root.list()
                    // An empty extracted directory is only logged, and the download still ends as
                    // Completed.
                    if (files == null || files.isEmpty()) {
                        FileLogger.instance.release(TAG, "doDownloadMedia>> Empty scorm content")
                    }

                } else if ("pdf".equals(media.mediaType, true)) {
                    // Off-premise PDFs need their attempts saved under classId and the token
                    // appended to the path-only URL; on-premise the full URL is used directly.
                    var result = true
                    if (!MyApp.getInstance().isOnPremise()) {
                        if (media.attemptsURL.isNullOrBlank()) {
                            result = false
                            FileLogger.instance.release(TAG, "doDownloadMedia>> Empty media.attemptsURL")
                        } else {
                            result = saveLatestAttemptsToLocal(media.attemptsURL!!, media.classId.toString(), "pdf")
                        }

                        if (!result) {
                            throw Exception("Attempts")
                        }

                        downloadUrl = AppUtils.appendTokenToURL(downloadUrl, media.akamaiToken) ?: ""
                    }

                    val tsStartPdf = System.currentTimeMillis()

                    downloadResult = downloadMediaFile(media, downloadUrl, filePath)
                    val downloadSucceeded = downloadResult.second == MediaDownloadStatus.Completed
                    updateDownloadStatus(downloadResult.second, state)

                    launch.pdfTime += System.currentTimeMillis() - tsStartPdf

                    if (!downloadSucceeded) {
                        state.mediaDownloadStatus = downloadResult.second
                        throw Exception(downloadResult.second.toString())
                    }

                    // The downloaded PDF's size on disk is added to pdfBytes.
                    File(filePath).length().let { launch.pdfBytes += it }
                } else {
                    // Video and any other type are downloaded straight to filePath, with the token
                    // appended only by the 404 fallback in downloadMediaFile.
                    val tsStartVideo = System.currentTimeMillis()

                    downloadResult = downloadMediaFile(media, downloadUrl, filePath)
                    val downloadSucceeded = downloadResult.second == MediaDownloadStatus.Completed
                    updateDownloadStatus(downloadResult.second, state)

                    launch.videoTime += System.currentTimeMillis() - tsStartVideo

                    if (!downloadSucceeded) {
                        state.mediaDownloadStatus = downloadResult.second
                        throw Exception(downloadResult.second.toString())
                    }

                    // The downloaded file's size on disk is added to videoBytes.
                    File(filePath).length().let { launch.videoBytes += it }
                }

                // Success stores the id, location and Completed status, then announces them.
                state.mediaId = media.mediaId
                state.mediaLocation = filePath
                state.mediaDownloadStatus = MediaDownloadStatus.Completed

                updateStatusAndNotify(assignmentId, state)

            } catch (e: Throwable) {
                // A Throwable with a null message changes no state and sends no broadcast, but the
                // call still returns 0.
                if (e.message != null) {
                    state.mediaId = media.mediaId

                    val status = state.mediaDownloadStatus ?: MediaDownloadStatus.NotSet
                    // Example: a message of "Attempts" and a title of "Intro" fill %1$@ with
                    // "Intro" and %2$@ with "Attempts" in the download_error text.
                    if (!status.isError()) {
                        val res = MyApp.getInstance()
                        val downError = res.getString(R.string.download_error)
                        val downloadErrorText = downError
                                .replace("%1\$@", media.title.toString(), true)
                                .replace("%2\$@", e.message.toString(), true)

                        state.mediaDownloadStatus = MediaDownloadStatus.DownloadError(downloadErrorText)
                    }

                    updateStatusAndNotify(assignmentId, state)
                }

                return 0
            }

            // Counts and the total elapsed time are added only for video, scorm and pdf; these
            // time fields also received the phase time above, so they hold both amounts.
            when (media.mediaType) {
                "video" -> {
                    launch.videoCount++
                    launch.videoTime += System.currentTimeMillis() - tsStartDownloads
                }
                "scorm" -> {
                    launch.scormCount++
                    launch.scormTime += System.currentTimeMillis() - tsStartDownloads
                }
                "pdf" -> {
                    launch.pdfCount++
                    launch.pdfTime += System.currentTimeMillis() - tsStartDownloads
                }
            }

            // 1 is returned only after a download that completed in this call.
            return 1
        }

        /**
         * Helper to create the media data struct needed for downloadMediaAndUpdate invocations.
         *
         * @param activity
         * @return the media struct, or null when the activity has no downloadable content
         */
        fun createMediaStruct(activity: LearnActivity): MediaCache? {

            // A non-positive activityId returns null before any database access.
            val activityId =
                    if (activity.activityId > 0) activity.activityId
                    else return null

            // Instructor-led activities pass their learningItemId as the second lookup key; all
            // others pass 0.
            val contentId =
                    if (activity.isInstructorLed()) activity.learningItemId
                    else 0L

            // runBlocking on the IO dispatcher blocks the calling thread until the DAO returns; a
            // missing row returns null.
            val elearningDB = runBlocking(Dispatchers.IO) { DBManager.getInstance().eLearningDao.getELearning(activity.contentId, contentId) }
                    ?: return null

            val media = MediaCache("ACT")
            media.classId = activity.learningItemId
            media.title = activity.title

            // Video media gets no token, TOC or attempts URL, so downloadMediaAndUpdate downloads
            // it directly.
            if (activity.trackingType == ContentTrackingType.Video) {
                media.mediaId = elearningDB.elearnId
                media.downloadURL = elearningDB.urlDownload
                media.mediaInfoUrl = elearningDB.urlSelfLink
                media.mediaType = "video"
            } else {
                media.mediaId = elearningDB.elearnId
                media.downloadURL = elearningDB.urlDownload
                media.akamaiToken = elearningDB.urlAkamaiToken
                media.tocURL = elearningDB.urlToc
                media.attemptsURL = elearningDB.urlAttempts
                media.mediaInfoUrl = elearningDB.urlSelfLink

                // Scorm_12 maps to scorm; Auto and Hacp map to scorm with the web-link marker, so
                // only the TOC and attempts are saved; Pdf maps to pdf; any other type returns
                // null.
                when (elearningDB.type) {
                    ContentTrackingType.Scorm_12 -> {
                        media.mediaType = "scorm"
                    }
                    ContentTrackingType.Auto,
                    ContentTrackingType.Hacp -> {
                        media.mediaType = "scorm"
                        // override resource url for external web links
                        media.downloadURL = "weblink/url"
                    }
                    ContentTrackingType.Pdf -> {
                        media.mediaType = "pdf"
                    }
                    else -> return null
                }
            }

            return media
        }

        /**
         * Reports download progress to MyApp only; currentState is read but never changed.
         */
        private fun updateDownloadStatus(downloadResult: MediaDownloadStatus,
                                         currentState : MediaDownloadStatusHolder) {

            // NotSet results and results equal to the current status are ignored, and anything is
            // reported only while MyApp says a media download is active.
            if (downloadResult == MediaDownloadStatus.NotSet) {
                return
            }

            // no change to be processed..
            if (downloadResult == currentState.mediaDownloadStatus) {
                return
            }

            if (MyApp.getInstance().isMediaDownloadActive()) {
                if (downloadResult.isFinished()) {
                    MyApp.getInstance().onMediaDownloadFinished(true)
                } else {
                    MyApp.getInstance().onMediaDownloadProgress(downloadResult.progress(), true)
                }
            }
        }

        /**
         * Downloads and saves user profile thumbnail and returns the local path within the downloaded thumbnail file.
         *
         * @param avatarUrl url of the avatar image
         * @param userName name of the local avatar file
         * @return the local path, or an empty string when nothing could be downloaded
         */
        fun downloadLearnerAvatar(avatarUrl: String, userName: String): String {

            // Check that the thumbnail was downloaded before
            val thumbnailPath = "/" + userName

            // The avatar file is stored at <mediaDir>/<userName>; a null media directory throws at
            // !! before the try blocks.
            val thumbnailHead = MyApp.getInstance().getMediaDirectory()!!.canonicalPath + thumbnailPath

            try {
                val thumbnail = File(thumbnailHead)
                // A file longer than one byte counts as already downloaded and is reused without a
                // request.
                if (thumbnail.exists() && thumbnail.length() > 1L) {
                    return thumbnailHead
                }

                // URLs shorter than 8 characters are not downloaded
                avatarUrl.trim { it <= ' ' }.length
                        .takeIf { it < 8 }?.run {
                            // This early return also skips the failure count at the end of the
                            // method.
                            return ""
                        }

                try {
                    var downloadUrl = avatarUrl
                    if (!MyApp.getInstance().isOnPremise() && downloadUrl.contains("//")) {
                        val oldURL = URL(avatarUrl)
                        downloadUrl = oldURL.path + (oldURL.query?.let { "?$it" } ?: "")
                    }

                    val st = System.currentTimeMillis()
                    val downloadResult = httpClient.downloadFile(downloadUrl, thumbnailHead)
                    val en = System.currentTimeMillis()
                    // Elapsed time is added to avatarDownloadTime whether the download succeeded
                    // or not.
                    MediaPlaybackManager.avatarDownloadTime = MediaPlaybackManager.avatarDownloadTime + (en - st)

                    // Both Completed and NotSet count as success and return the local path.
                    if (downloadResult.second == MediaDownloadStatus.Completed
                            || downloadResult.second == MediaDownloadStatus.NotSet) {
                        return thumbnailHead
                    }
                } catch (t: Throwable) {
                    // The error is printed and control falls through to the failure count below.
                    t.printStackTrace()
                }
            } catch (ioEx: Throwable) {
                ioEx.printStackTrace()
            }

            // count the failed avatar download
            MediaPlaybackManager.avatarFailureCount = MediaPlaybackManager.avatarFailureCount + 1L
            // Every path that reaches this point, including downloads that returned any other
            // status, adds one to avatarFailureCount.
            return ""
        }
    }
}
