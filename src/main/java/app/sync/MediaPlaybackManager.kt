package app.sync

/** Counters of the media downloads of this run: per assignment (count, bytes, ms per media type) and for avatars. */
object MediaPlaybackManager {

    class Stats {
        var videoCount = 0
        var videoBytes = 0L
        var videoTime = 0L
        var scormCount = 0
        var scormBytes = 0L
        var scormTime = 0L
        var pdfCount = 0
        var pdfBytes = 0L
        var pdfTime = 0L
    }

    private val stats = HashMap<Long, Stats>()

    /** Time spent downloading avatars, in ms, and the avatar downloads that failed. */
    @Volatile var avatarDownloadTime = 0L
    @Volatile var avatarFailureCount = 0L

    /** The counters of one assignment, created on first use. */
    @Synchronized fun getStats(assignmentId: Long): Stats = stats.getOrPut(assignmentId) { Stats() }
}
