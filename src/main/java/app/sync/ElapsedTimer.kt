package app.sync

/** Keeps the duration of the last timed load (ms) for the loaders' log lines. */
class ElapsedTimer {
    private var lastElapsed = 0L

    fun record(elapsedMs: Long) {
        lastElapsed = elapsedMs
    }

    fun elapsed(): Long = lastElapsed

    private val progressById = HashMap<Long, SyncProgress>()

    /** The download figures of one eLearning item (ELearningLoader), kept across syncs. */
    @Synchronized
    fun forAssignment(id: Long): SyncProgress = progressById.getOrPut(id) { SyncProgress() }

    companion object {
        @JvmField
        val timer = ElapsedTimer()
    }
}
