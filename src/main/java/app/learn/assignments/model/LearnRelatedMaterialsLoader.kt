package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB

class LearnRelatedMaterialsLoader(private val owner: LearnMaterialsOwner) {
    suspend operator fun invoke(): List<RelatedMaterialsDB> {
        // Keyed by the activity's id; the result list is never null.
        return DBManager.getInstance().relatedMaterialsDao
            .getRelatedMaterialsById(owner.learnActivity.activityId)
    }
}
