package app.sync

/** Records when the learning sync last started (SyncService.syncAssignments). */
object SyncTracker {
    @Volatile var lastStartTime = 0L

    fun onSyncStarted() {
        lastStartTime = System.currentTimeMillis()
    }
}
