package app.sync

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDB
import com.oracle.cloud.hcm.mobile.model.viewModel.ScormViewModel
import app.core.util.FileLogger
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class SyncService {

    companion object {

        /**
         * Fires on each timer tick; with no network connection the tick is skipped, not queued, so
         * the next sync waits for a later tick.
         */
        class SyncTimerTask : TimerTask() {

            override fun run() {
                if (MyApp.getInstance().isNetworkConnected()) {
                    SyncService.getInstance().syncAssignments()
                }
            }

        }

        /**
         * Result callback for posting one external learning update.
         */
        class ExternalLearningUpdateHandler(
            private val db: ExternalLearningDB,
            private val owner: SyncService,
            private val counter: Ref.IntRef
        ) : (String?, String?, String) -> Unit {

            override fun invoke(status: String?, response: String?, message: String) {
                // Only status "201" counts as success; any other status, including null, is
                // treated as a failure.
                if (status == "201") {
                    // The counter is shared across callbacks; the local row is deleted so this
                    // update is not posted again.
                    counter.element++
                    DBManager.getInstance().externalLearningDao().delete(db)

                } else {
                    FileLogger.instance.warning(
                        TAG,
                        "[postExternalLearningUpdates] update failed!"
                    )
                    // A null response is shown as an empty string.
                    owner.showProgressError(response ?: "", message)
                }
            }
        }

        class ScormErrorCallback(
            private val id: String, private val owner: SyncService,
            model: ScormViewModel,
            private val map: HashMap<String, Any?>,
            counter: Ref.IntRef
        ) : (String) -> Unit {

            /**
             * The id must be numeric; toLong throws NumberFormatException otherwise.
             */
            override fun invoke(msg: String) {
                // The message is stored under "errorMsg" before the error is shown.
                map["errorMsg"] = msg
                owner.showErrorSyncMessageFor(id.toLong(), false, map)
            }
        }

    }
}
