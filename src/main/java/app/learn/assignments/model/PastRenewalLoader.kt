/*
 * Returns the first past renewal for the id held in a shared ObjectRef, which must hold a non-null
 * id before invoke.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import kotlin.jvm.internal.Ref

class PastRenewalLoader(private val ref: Ref.ObjectRef<Long?>) {
    suspend operator fun invoke(): LearningAssignmentDB? {
        return DBManager.getInstance().learningAssignmentDao.getPastRenewals(ref.element!!)?.firstOrNull()
    }
}
