package app.core.mobile.ui.common

import app.animation.Labels
import app.core.util.FileLogger
import com.oracle.cloud.hcm.mobile.ShareActivity
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager

/**
 * Submits the share screen's record (activity.learningDb): stores it in the ExternalLearning table,
 * POSTs it to learnerLearningRecords with the session's bearer token and, on 201, deletes the row.
 * A row not sent (offline, no token, refused) stays for the sync to post later. Ends with the
 * screen's confirm(message) on the main thread; listener, when given, gets (status, title, message).
 */
class SubmitLearningRequest(
    private val activity: ShareActivity,
    private val accountId: Long?,
    private val listener: ((String?, String?, String) -> Unit)?
) : Runnable {

    override fun run() {
        val item = activity.learningDb ?: return
        val app = MyApp.getInstance()
        val dao = DBManager.getInstance().externalLearningDao
        dao.upsertItem(item)
        val jwtToken = app.getJwtToken()
        var status: String? = null
        var message = Labels.getLabel("external_learning_saved_message")
        if (app.isNetworkAvailable && jwtToken != null) {
            val endPoint = app.serverUrl + "/hcmRestApi/resources/latest/learnerLearningRecords"
            val result = app.restClient.postJson(endPoint, jwtToken, item.toJSON.toString(), false)
            status = result["status"]
            if (status == "201") {
                dao.deleteItem(item)
                message = Labels.getLabel("external_learning_success_message")
            } else {
                message = result["errorMsg"] ?: message
            }
        }
        FileLogger.info(TAG, "account $accountId, ${item.syncType.value}: status $status")
        listener?.invoke(status, item.learningItemTitle, message)
        activity.runOnUiThread { activity.confirm(message) }
    }

    companion object {
        private const val TAG = "MOB_1ST::SubmitLearningRequest"
    }
}
