/*
 * Turns the activity's bracketed classroom id string into classroom rows from the DBManager
 * classroom DAO, returning null rather than an empty list when the ids are null or blank.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB

class ClassroomsLoader(private val owner: ClassroomsOwner) {
    // Parses a "[id1,id2,...]" list and loads each classroom
    suspend operator fun invoke(): List<ClassroomDB?>? {
        if (owner.learnActivity.db.classroomIds != null) {
            if (!owner.learnActivity.db.classroomIds.isNullOrBlank()) {
                // For "[3,,7]" the empty token and any null lookup are dropped, leaving at most
                // two rows.
                return owner.learnActivity.db.classroomIds?.removePrefix("[")?.removeSuffix("]")
                    ?.splitToSequence(",")?.map(this::ClassroomLookup)?.filterNotNull()?.toList()
            }
        }
        return null
    }

    private fun ClassroomLookup(cid: String): ClassroomDB? {
        return if (cid.isNotEmpty()) {
            DBManager.getInstance().classroomDao.getClassroom(cid.toLong())
        } else {
            null
        }

    }
}
