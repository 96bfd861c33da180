package app.util

import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB
import com.oracle.cloud.hcm.mobile.model.network.JContent
import com.oracle.cloud.hcm.mobile.model.network.JVideo

/** A video not yet played: no position or progress; its length is the server's duration, progress runs to 100. */
fun JVideo.toVideoPlayableState() = PlayableStateDB(videoId, 0L, 0L, 0L, duration ?: 0L, 100L, false)

/** Content not yet opened: one step to complete, none done. */
fun JContent.toContentPlayableState() = PlayableStateDB(id, 0L, 0L, 0L, 1L, 1L, false)
