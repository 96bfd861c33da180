package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LTransactionHistoryDB

class TransactionHistoryLoader(private val owner: TransactionHistoryOwner) {
    suspend operator fun invoke(): List<LTransactionHistoryDB> {
        // History for the owner's assignment; the result list is never null.
        return DBManager.getInstance().transactionHistoryDao().getTransactionHistory(owner.assignment.id)
    }
}
