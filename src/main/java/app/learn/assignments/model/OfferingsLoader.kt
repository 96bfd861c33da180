/*
 * Reads the offerings stored for the owner's assignment, keyed by its record id, from the learning
 * assignment DAO.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB

class OfferingsLoader(private val owner: OfferingsOwner) {
    suspend operator fun invoke(): List<LearningAssignmentDB>? {
        return DBManager.getInstance().learningAssignmentDao.getOfferings(owner.assignment.recordId)
    }
}
