package app.assignment.summary

import app.learn.assignments.model.Assignment
import app.learn.assignments.model.TransactionHistoryLoader
import app.learn.assignments.model.TransactionHistoryOwner
import com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDB
import d.d.a.b.d.l.o_2

/** One purchase transaction of an assignment, as the purchase details section lists it. */
class TransactionItem(@JvmField val transaction: TransactionHistoryDB) {
    companion object {
        /** The stored transactions of the assignment, read off the main thread. */
        @JvmStatic
        fun fromAssignment(assignment: Assignment): List<TransactionItem> = o_2.b {
            TransactionHistoryLoader(object : TransactionHistoryOwner { override val assignment = assignment })()
        }.map { TransactionItem(it) }
    }
}
