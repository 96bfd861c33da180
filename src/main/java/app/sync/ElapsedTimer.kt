package app.sync

/** Keeps the duration of the last timed load (ms) for the loaders' log lines. */
class ElapsedTimer {
    private var lastElapsed = 0L

    fun record(elapsedMs: Long) {
        lastElapsed = elapsedMs
    }

    fun elapsed(): Long = lastElapsed

    companion object {
        @JvmField
        val timer = ElapsedTimer()
    }
}
