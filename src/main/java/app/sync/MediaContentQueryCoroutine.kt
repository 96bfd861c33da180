package app.sync

import com.oracle.cloud.hcm.mobile.db.DBManager
import app.learn.assignments.model.LearnActivity

class MediaContentQueryCoroutine(
    private val request: LearnActivity,
    private val rowId: Long
) {

    /**
     * Runs on the caller's thread and matches on both the activity's content id and rowId.
     */
    operator fun invoke() =
        DBManager.getInstance().eLearningDao.getELearning(request.contentId, rowId)

}
