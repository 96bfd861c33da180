package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB

class RelatedMaterialsLoader(private val owner: RelatedMaterialsOwner) {
    suspend operator fun invoke(): List<RelatedMaterialsDB>? {
        // Keyed by the assignment's learning item id, as the sync stores them; the learn variant uses the activity id instead.
        return DBManager.getInstance().relatedMaterialsDao
            .getRelatedMaterialsById(owner.assignment.learningItemId)
    }
}
