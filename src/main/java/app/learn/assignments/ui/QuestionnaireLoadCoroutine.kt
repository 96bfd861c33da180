package app.learn.assignments.ui

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB

import app.learn.assignments.model.LearnActivity

class QuestionnaireLoadCoroutine(
    private val state: LearnActivity,
    private val questionId: Long
) {
    suspend fun create(): ELearningDB? {
        // getAssignmentId() must be non-null here, otherwise the assertion throws.
        return DBManager.getInstance().eLearningDao().findAttempt(state.getAssignmentId()!!, questionId)
    }
}
