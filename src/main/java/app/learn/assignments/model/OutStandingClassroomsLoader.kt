/*
 * Treats the item's fileName as a bracketed classroom id list and loads each classroom; a null
 * fileName yields null, while "[]" yields an empty list.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB

class OutStandingClassroomsLoader(private val owner: ActivityItem) {
    suspend operator fun invoke(): List<ClassroomDB?>? {
        return owner.fileName?.removePrefix("[")?.removeSuffix("]")
            ?.splitToSequence(",")?.map(this::OutStandingClassroomLookup)?.filterNotNull()?.toList()
    }

    private fun OutStandingClassroomLookup(cid: String): ClassroomDB? {
        // Only empty tokens are skipped; every other token goes straight to toLong.
        return if (cid.isNotEmpty()) {
            DBManager.getInstance().getClassroomDao().getClassroom(cid.toLong())
        } else {
            null
        }
    }
}
