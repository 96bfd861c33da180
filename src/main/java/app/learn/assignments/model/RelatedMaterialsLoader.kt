package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LRelatedContentDB

class RelatedMaterialsLoader(private val owner: RelatedMaterialsOwner) {
    suspend operator fun invoke(): List<LRelatedContentDB>? {
        // Keyed by the owner's assignment id; the learn variant uses childId instead.
        return DBManager.getInstance().relatedContentDao()
            .getRelatedContent(owner.assignment.id)
    }
}
