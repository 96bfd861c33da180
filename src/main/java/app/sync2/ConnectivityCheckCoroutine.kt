package app.sync2

import app.sync.SyncService

/**
 * Verifies connectivity and conditionally triggers synchronization.
 *
 * It first awaits the completion of the offline status posting process via `connectivityChecker`.
 * It then checks whether pending data still exists and passes the worker's callback
 * a boolean value telling whether no pending data is left to upload.
 */
suspend fun checkConnectivityAndSync(
    worker: SyncLearnDataHandler,
    connectivityChecker: SyncService
) {
    // Runs first so the pending check below sees only what is still left after posting.
    connectivityChecker.postOfflineStatuses()

    val value = !connectivityChecker.hasPendingDataToUpload()

    worker.callback.invoke(value)
}
