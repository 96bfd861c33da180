/*
 * Pages through the events REST resource on a worker thread, gathers every returned item into one
 * list, then passes that list and a failure flag to the callback given to the constructor. run
 * builds the base URL once: a fixed demo path in demo mode, otherwise the server URL from
 * buildEventsUrl plus an expand parameter. It then requests pages of 25 by offset until the server
 * reports no more. A null body or any thrown error stops paging and sets the failure flag, and
 * events already gathered are still delivered.
 */
package app.alrevia.loader

import app.core.util.FileLogger
import app.net.response.RestExecutor
import com.google.gson.reflect.TypeToken
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEvent
import com.oracle.cloud.hcm.mobile.webclock.model.network.JWebClockEventList

/**
 * Loads AlreViaEvents on-line.
 */
class AlreViaEventsLoader(private val didFinishDownload: (error: Boolean, AlreViaEvents: ArrayList<JWebClockEvent>) -> Unit) : Runnable {


        private val tag = "MOB_1ST::" + AlreViaEventsLoader::class.java.simpleName

        private val restExecutor = RestExecutor()

        /**
         * Holds the items from every page in arrival order and is handed as-is to the callback
         * once paging ends.
         */
        private val alreViaEvents = ArrayList<JWebClockEvent>()

        override fun run() {
            val app = MyApp.getInstance()
            FileLogger.getInstance().info(tag, "AlreViaEvents - INIT -- [" + app.personId + "]"
            )
            // Joining a one-element array gives just "timeCardFields", which becomes the expand
            // query value.
            val ignoreApprovalStatus = arrayOf("timeCardFields").joinToString(",")
            FileLogger.getInstance().info(tag, "fetchAlreViaEvents -- [" + app.personId + "]"
            )
            var url: String
            if (app.isDemoMode()) {
                url = "demo/alreVia/events"
            } else {
                url =  buildEventsUrl() + "?expand=" + ignoreApprovalStatus

            }

            val currApp = MyApp.getInstance()
            var downloadFailure = false
            // Paging runs only when online with a non-blank person id; otherwise the callback
            // still runs, with error false and an empty list.
            if (currApp.isOnline && currApp.personId != null && !currApp.personId.isNullOrBlank()) {
                var offset = 0
                var hasMore = true
                while (hasMore) {
                    try {
                        var currUrl = url;
                        // In demo mode the fixed path is requested with no paging parameters, so
                        // the loop ends only when a demo page reports hasMore false. Otherwise the
                        // first request is "…?expand=timeCardFields&offset=0&limit=25".
                        if (!currApp.isDemoMode()) {
                            currUrl = url + "&offset=" + offset + "&limit=" + 25
                        }
                        val lrlType = object : TypeToken<JWebClockEventList>(){}.type

                        val httpResult = restExecutor.getObject<JWebClockEventList>(lrlType, currUrl)
                        FileLogger.getInstance().logVerbose(tag, "AlreViaSyncService - status[" + httpResult.httpStatus + "] took: " + httpResult.loadTime + "ms")

                        if(httpResult.data != null){
                            val evts = httpResult.data as JWebClockEventList
                            val currOffset = evts.offset
                            val currLimit = evts.limit
                            val count = evts.count
                            hasMore = evts.hasMore

                            // The offset advances by the count the server reports, so pages of 25,
                            // 25 and 10 give next offsets 25, 50 and 60.
                            offset += count
                            FileLogger.getInstance().logVerbose(tag,"AlreViaEvents -- TOT[" + offset + "] - count:[" + count + "]-offset[" + currOffset + "]-limit[" + currLimit + "]-more[" + hasMore + "]")
                            alreViaEvents.addAll(evts.items as List<JWebClockEvent>)
                        }else{
                            downloadFailure = true
                            FileLogger.getInstance().warning(tag, "AlreViaEvents - Failed to get web clock events JSON, downloadFailure = true url : " + currUrl
                            )

                            break
                        }

                    } catch (e: Throwable) {
                        downloadFailure = true
                        FileLogger.getInstance().error(tag, "AlreViaEvents - could not load AlreVia Events " + e.message  )
                        e.printStackTrace()
                        break

                    }

                }

            }
            // The callback runs on this worker thread, after success or failure alike.
            didFinishDownload(downloadFailure, alreViaEvents)
            FileLogger.getInstance().info(tag, "AlreViaEvents - END - loaded")
        }



        companion object {

            /**
             * The sync service also uses this URL as the PATCH target for offline payloads.
             */
            fun buildEventsUrl(): String {
                return MyApp.getInstance().serverUrl + "/hcmRestApi/resources/latest/alreViaEvents"
            }
        }

}
