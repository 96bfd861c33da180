/*
 * Downloads lookup lists from the server and stores their entries in the local lookup table. run
 * goes through each map entry and downloads that URL through RestExecutor. Each returned item is
 * saved as a LookupCodeDB row under the entry's key. The callback is called once at the end.
 */
package app.loader

import com.google.gson.reflect.TypeToken
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LookupCodeDB
import com.oracle.cloud.hcm.mobile.model.network.JLookup
import com.oracle.cloud.hcm.mobile.model.network.JLookupList

import app.core.util.FileLogger
import app.net.response.RestExecutor

/**
 * Each key of lookupsToLoad becomes the first column of the saved rows, and its value is the list
 * URL. The callback receives true when loading failed.
 */
class LookupLoader(private val lookupsToLoad: Map<String, String>, private val didFinishDownload: (Boolean) -> Unit) : Runnable {
    private val logTag = "MOB_1ST::"+LookupLoader::class.java.simpleName
    private val restExecutor = RestExecutor()

    override fun run() {
        val app = MyApp.getInstance()
        FileLogger.getInstance().info(logTag, "LookupLoader - INIT -- [${app.sessionInfo}]")
        var isError = false
        try {
            val lookuplType = object : TypeToken<JLookupList>() {}.type
            for (lookupToLoad in lookupsToLoad) {
                // Adds the paging parameters with "?" or "&" depending on whether a query is
                // already present, e.g. "lovs/x" becomes "lovs/x?onlyData=true&limit=250" and
                // "lovs/x?q=a" becomes "lovs/x?q=a&onlyData=true&limit=250".
                val lookupUrl = if (!lookupToLoad.value.contains("?")) "${lookupToLoad.value}?onlyData=true&limit=250" else "${lookupToLoad.value}&onlyData=true&limit=250"
                val downloadRes = restExecutor.getObject<JLookupList>(lookuplType, lookupUrl)
                FileLogger.getInstance().logVerbose(logTag, "LookupLoader - network + mapping fetch list -  ${lookupToLoad.key}status[${downloadRes.httpStatus}] took: ${downloadRes.loadTime}ms")
                // When the response has no data, nothing is saved for this key and the loop moves
                // on to the next lookup.
                downloadRes.data?.let { lookupRec ->
                    DBManager.getInstance().lookupCodeDao.saveLookups(((lookupRec as JLookupList).items as List<JLookup>).map { LookupCodeDB(lookupToLoad.key, it.key, it.value, it.listName) })
                }
            }
        } catch (e: Throwable) {
            // Any throwable ends the whole loop, so lookups after the failing one are not fetched.
            FileLogger.getInstance().error(logTag, "LookupLoader - could not load lovs ${e.message}")
            e.printStackTrace()
            isError = true
        }
        // The argument is the error flag, so the callback gets false on success and true on
        // failure.
        didFinishDownload(isError)
    }
}
