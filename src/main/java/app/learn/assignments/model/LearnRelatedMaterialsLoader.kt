package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LRelatedContentDB

class LearnRelatedMaterialsLoader(private val owner: LearnMaterialsOwner) {
    suspend operator fun invoke(): List<LRelatedContentDB> {
        // Keyed by the activity's childId; the result list is never null.
        return DBManager.getInstance().relatedContentDao()
            .getRelatedContent(owner.learnActivity.childId)
    }
}
