package app.scorm.player

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity
import kotlin.jvm.internal.Ref

/**
 * Computes the session time in seconds from the start of the first stored interaction
 * to the end of the last one.
 */
fun saveSessionTime(activity: ScormPlayerActivity, sessionTime: Ref.DoubleRef) {
    val video = DBManager.getInstance().interactionsDao()
        .getInteractionsByContentId(activity.contentId.toString())
    if (video != null) {
        if (video.isNotEmpty()) {
            // Uses the first item's start and the last item's end, so the result depends on the
            // order the query returns rows.
            val start = video.map { it.startTime }.first()
            val end = video.map { it.endTime }.last()
            if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                // Stored times are in milliseconds, so a start of 5000 and an end of 12500 give
                // 7.5 seconds.
                sessionTime.element = (end.toDouble() - start.toDouble()) / 1000
            }
        }
    }
}
