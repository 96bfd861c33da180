package app.sync2

import app.sync.SyncService

/**
 * Verifies connectivity and conditionally triggers synchronization.
 *
 * It first awaits the completion of the offline status posting process via `connectivityChecker`.
 * It then checks whether pending data still exists and passes the worker's callback
 * a boolean value telling whether no pending data is left to upload.
 */
suspend fun <C : Any> checkConnectivityAndSync(
    worker: SyncLearnDataHandler<C>,
    connectivityChecker: SyncService
) {
    // Runs first so the pending check below sees only what is still left after posting.
    connectivityChecker.postOfflineStatuses()

    // The cast is unchecked, so C must be Boolean.
    @Suppress("UNCHECKED_CAST")
    val value = !connectivityChecker.hasPendingDataToUpload() as C
    
    worker.callback(value)
}
