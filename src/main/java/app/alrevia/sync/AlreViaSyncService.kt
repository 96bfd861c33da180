/*
 * Runs one sync at a time per server host. A run first uploads stored offline event payloads, then
 * downloads configuration and events on background threads. The downloaded events are later merged
 * into the local database and completion is broadcast. syncAlreViaData checks its preconditions,
 * sets syncing, blocks until pending uploads are posted, clears pendingEvents, and starts a
 * ConfigurationLoader thread whose callback starts an AlreViaEventsLoader thread. The syncing,
 * syncError, eventsError and pendingEvents fields are shared across those threads, and
 * processPostDownload reads the error flags to pick the success or failure message.
 */
package app.alrevia.sync

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.util.FileLogger
import app.animation.Labels
import app.net.response.RestExecutor
import app.alrevia.loader.ConfigurationLoader
import app.alrevia.loader.AlreViaEventsLoader
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager
import com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * AlreVia service that manages the 2way sync of clock configuration and events
 * and issue upload of offline events.
 */

class AlreViaSyncService private constructor() {

    companion object {
        private val tag = "MOB_1ST::" + AlreViaSyncService::class.java.simpleName
        /**
         * Keyed by host name, with "NO_SERVER" when the host is null, so each server gets its own
         * service with separate flags and pending events.
         */
        private val instances = HashMap<String, AlreViaSyncService>()

        // one service per server
        @Synchronized
        fun getInstance(): AlreViaSyncService {
            val server = MyApp.getInstance().hostName ?: "NO_SERVER"
            var helper: AlreViaSyncService? = instances.get(server)

            if (helper == null) {
                helper = AlreViaSyncService()
                instances.put(server, helper)
            }
            return helper
        }
    }

    private var syncError = false
    @JvmField var eventsError = false
    @JvmField var syncing = false
    private val restExecutor = RestExecutor()
    @JvmField var pendingEvents = ArrayList<JWebClockEvent>()

    /**
     * Gives false while offline or while a run has syncing set, so callers can avoid starting an
     * overlapping run.
     */
    fun canIssueSync(): Boolean {
        return MyApp.getInstance().isOnline && !syncing
    }

    private fun postAlreViaOfflineUpdates(): Int {
        val isOnline = MyApp.getInstance().isOnline
        var count = 0
        if (isOnline) {
            FileLogger.getInstance().release(tag, "[postAlreViaOfflineUpdates] starts")

            // Each stored row is posted in turn, and a row is deleted only when postEventPayload
            // returns true, so rows that were not accepted stay stored for a later run.
            val updates = AlreViaDBManager.getInstance(  ).alreViaEventUploadDao.getAll()

            if (updates != null) {
                for (update in updates) {
                    val payload = update.payload
                    val shouldDelete = postEventPayload(payload)
                    if (shouldDelete) {
                        count++
                        AlreViaDBManager.getInstance(  ).alreViaEventUploadDao.delete(update)

                    }
                }
            }
            FileLogger.getInstance().release(tag, "[postAlreViaOfflineUpdates] ends -- #" + count)
        }

       // This is the number of rows uploaded and deleted; it is 0 when offline.
       return count
    }



    fun processPostDownload() {

            // The events are merged before the broadcast, so receivers see the stored result.
            AlreViaDBManager.getInstance().processNetworkEvents(pendingEvents)

            val alreViaDataDownloadCompleted = Intent("WEB_CLOCK_DATA_DOWNLOAD_COMPLETE")
            LocalBroadcastManager.getInstance(MyApp.getInstance()).sendBroadcast(alreViaDataDownloadCompleted)


        // The failure label is shown if either the configuration error or the events error was
        // recorded.
        if (syncError || eventsError) {
            MyApp.getInstance().showMessage(
                    Labels.getLabel("web_clock_data_sync_failed"))


        } else {
            MyApp.getInstance().showMessage(
                    Labels.getLabel("web_clock_data_sync_succeeded"))


        }
    }

    /**
     * A sync proceeds only if offline AlreVia is enabled in the profile, the app is in demo mode
     * or online, the session is valid, and no run is in progress.
     */
    private fun shouldProceedWithSync(): Boolean {

        val currApp = MyApp.getInstance()
        val enableOfflineAlreVia: Boolean = Profile.isOfflineAlreViaEnabled()

        if (!enableOfflineAlreVia) {
            FileLogger.getInstance().release( tag,                 "syncAlreViaData> enableOfflineAlreVia is false, skip syncAlreViaData"
            )
            return  false
        }
        if (currApp.isDemoMode() || currApp.isOnline) {
            if (!currApp.hasValidSession()) {
                FileLogger.getInstance().release( tag,                  "syncAlreViaData> user not yet authenticated, skip syncAlreViaData"
                )
                return  false
            }
            if (syncing) {
                FileLogger.getInstance().release( tag,                       "syncAlreViaData> isSyncing is true, skip syncAlreViaData"
                )
                return    false
            }

        } else {
            FileLogger.getInstance().release( tag,                        "syncAlreViaData> online is false, skip syncAlreViaData"
            )
            return false
        }

        return true
    }

    /**
     * The lock covers only the checks, the uploads and the starting of the loader thread. The
     * downloads continue after this method returns, and the syncing flag is what turns away
     * further calls meanwhile.
     */
    @Synchronized
    fun syncAlreViaData() {

        FileLogger.getInstance().info(tag, "syncAlreViaData")

        val currApp = MyApp.getInstance()

        val canSyncNow = shouldProceedWithSync()

        if (!canSyncNow) {
            return
        }

        syncing = true
        syncError = false
        eventsError = false
        try {

            FileLogger.getInstance().info(tag, "syncAlreViaData> download web clock time layout and clock events")

            runBlocking {

                //update offline changes
                postOfflineStatuses()

                // Events from a previous run are dropped before the loaders start adding new ones.
                pendingEvents.clear()
                fetchAlreViaEvents(true)
                val configLoader = ConfigurationLoader({ error ->
                    syncError = error
                    // The events loader starts whether or not the configuration loaded (syncError keeps that
                    // result): its callback is what clears syncing.
                    fetchAlreViaEvents(false)
                })

                // runBlocking does not wait for this thread, so the block completes as soon as the
                // thread is started.
                Thread(configLoader).start()
            }

        } catch (e: Throwable) {
            // Only throwables raised on this thread reach here; the loader threads report failure
            // through their callbacks.
            syncing = false
            FileLogger.getInstance().error(tag, "syncAlreViaData> exception during syncAlreViaData " + e.message
            )
            e.printStackTrace()
        }



    }

    suspend fun postOfflineStatuses():Int{
        val currApp = MyApp.getInstance()

        if (!currApp.isOnline) {
            return 0
        }

        //leverage coroutines to wait for task completion before continue sync.
        val updateCount = GlobalScope.async {
            postAlreViaOfflineUpdates()
        }
        val count = updateCount.await()

        if (count>0) {

            currApp.showMessage(
                    Labels.getLabel("web_clock_events_update_to_server_succeeded")
            )
        }

        return count
    }

    /**
     * A loader starts only when the error argument is false; with true this returns without doing
     * anything.
     */
    private fun fetchAlreViaEvents(error: Boolean) {
        if (!error) {

            // The lambda's own error parameter shadows the method's argument; the loader's failure
            // flag and event list are passed to ConfigurationSaveHandler.
            val alreViaEventsLoader = AlreViaEventsLoader { error, events -> ConfigurationSaveHandler(this).a(error, events) }
            Thread(alreViaEventsLoader).start()
        }
    }

    fun postEventPayload(payload: String): Boolean {
        FileLogger.getInstance().release(tag,             "[postAlreViaOfflineUpdates] payload is: '" + payload + "'"
        )
        // A blank payload is not sent and returns false, so its row stays stored.
        var shouldDelete = true
        if (!payload.isBlank()) {

            val url = AlreViaEventsLoader.buildEventsUrl()
            val currApp = MyApp.getInstance()
            val jwtToken = currApp.getJwtToken()

            FileLogger.getInstance().info(tag, "[postAlreViaOfflineUpdates] jwtToken is: <redacted>")

            val result =
                restExecutor.patchJson(url, jwtToken, payload, false)

            // The result map is expected to hold the HTTP status as a String such as "200".
            val responseStatus = result["status"] as String

            // Status 200 or 201 counts as success. Any other status keeps the row and shows a
            // failure message, once for each failing row.
            if ("200" == responseStatus || "201" == responseStatus) {
                FileLogger.getInstance().logVerbose(tag, "[sendEventPayloadToServer] posting event is successful!")

            } else {
                FileLogger.getInstance().warning(tag, "[sendEventPayloadToServer] update failed! with responseStatus : $responseStatus"
                )
                shouldDelete = false
                currApp.showMessage(Labels.getLabel("web_clock_events_update_to_server_failed"))
            }
        } else {
            shouldDelete =  false
        }
        return   shouldDelete
    }

}
