/*
 * Looks up the stored learning attempt for the activity's id and the given id in the local
 * database, returning the nullable result.
 */
package app.learn.assignments.ui

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB

import app.learn.assignments.model.LearnActivity

class QuestionnaireLoadCoroutine(
    private val state: LearnActivity,
    private val questionId: Long
) {
    suspend fun create(): LearningAttemptDB? {
        return DBManager.getInstance().eLearningDao.findAttempt(state.activityId, questionId)
    }
}
