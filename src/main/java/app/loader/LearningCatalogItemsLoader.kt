/*
 * Fetches the learner catalog entries whose learningItemId is in a given set, paging through the
 * learnerLearningCatalogItems resource 25 at a time. load builds one filter query from all the
 * ids. It then sends requests through a shared RestExecutor, typed by LearningCatalogItemsType,
 * until the server reports no more data or a request fails. Unlike the Runnable loaders, it
 * returns its result as a pair of the items and a failure flag instead of calling back.
 */
package app.loader

import app.core.util.FileLogger
import app.net.response.RestExecutor
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.network.JLearningCatalogItem

/*
  Load all learning catalog items referred via "learningItemId" property (25 records per page)
*/
object LearningCatalogItemsLoader {
    internal val TAG           = "MOB_1ST::" + LearningCatalogItemsLoader::class.java.simpleName
    /**
     * A single executor is shared by every call, since this is a singleton object.
     */
    private val restExecutor   = RestExecutor()

    /**
     * Returns the items gathered so far with true when any page fails. Returns an empty list with
     * false when offline, when there is no person id, or when the id set is empty, so a skipped
     * load is not reported as a failure.
     */
    suspend fun load(learningItemIds: Set<Long>): Pair<List<JLearningCatalogItem>, Boolean> {
        val myApp              = MyApp.getInstance()
        FileLogger.instance.info(TAG, "LearningCatalogItemsLoader - Load -- [${myApp.personId}]")
        val learningCatalogItems = arrayListOf<JLearningCatalogItem>()
        var downloadFailed       = false
        if (myApp.isOnline && myApp.personId != null && !myApp.personId.isNullOrBlank() && learningItemIds.isNotEmpty()) {
            val baseUrlRestApi   = "${MyApp.getInstance().serverUrl}/hcmRestApi/resources/latest/learnerLearningCatalogItems"
            // All ids go into one filter joined by " or ", so the set {12, 34} gives
            // q=learningItemId=12 or 34.
            val query            = learningItemIds.joinToString(" or ")
            val urlRsrc          = "$baseUrlRestApi?q=learningItemId=$query"
            var do_loop          = true
            var offset           = 0
            while (do_loop) {
                try {
                    // The filter stays fixed and only the offset moves, giving offset=25&limit=25
                    // for the second page.
                    val url2Call = "$urlRsrc&offset=${offset}&limit=25"
                    val lrlType  = LearningCatalogItemsType().type
                    val oResp    = restExecutor.getObject<JLearningCatalogList>(lrlType, url2Call)
                    FileLogger.instance.logVerbose(TAG, "LearningCatalogItemsLoader - network + mapping fetch list - status[${oResp.httpStatus}] took: ${oResp.loadTime}ms")
                    if (oResp.data != null) {
                        val resourceList = oResp.data as JLearningCatalogList
                        val localOffset  = resourceList.offset()
                        val localLimit   = resourceList.limit()
                        val itemsCount   = resourceList.count()
                        do_loop         = resourceList.hasMore()
                        // The offset advances by the count the server returned.
                        offset          += itemsCount
                        FileLogger.instance.logVerbose(TAG, "LearningCatalogItemsLoader -- TOT[$offset] - count:[$itemsCount]-offset[$localOffset]-limit[$localLimit]-more[$do_loop]")
                        learningCatalogItems.addAll(resourceList.items() as List<JLearningCatalogItem>)
                    } else {
                        // data NULL
                        FileLogger.instance.release(TAG, "LearningCatalogItemsLoader -- data is null with status[${oResp.httpStatus}]. Exiting LearningCatalogItemsLoader ")
                        // A null body stops paging and flags failure; items from earlier pages are
                        // kept.
                        downloadFailed = true
                        do_loop        = false
                    }
                } catch (t: Throwable) {
                    FileLogger.instance.error(TAG, "LearningCatalogItemsLoader - could not load Learning Catalog Items ${t.message}")
                    t.printStackTrace()
                    // The try sits inside the loop, but any throw still ends paging instead of
                    // moving to the next page.
                    do_loop        = false
                    downloadFailed = true
                }
            }
        } else {
            FileLogger.instance.info(TAG, "Returning from LearningCatalogItemsLoader - online(${!myApp.isOnline}) - personId(${myApp.personId})")
        }
        return Pair(learningCatalogItems, downloadFailed)
    }
}
