/*
 * Reads the transaction history rows for the owner's assignment from the DAO, keyed by the
 * assignment's record id.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDB

class TransactionHistoryLoader(private val owner: TransactionHistoryOwner) {
    suspend operator fun invoke(): List<TransactionHistoryDB> {
        return DBManager.getInstance().transactionHistoryDao.getTransactionHistoryByAssignmentId(owner.assignment.recordId)
    }
}
