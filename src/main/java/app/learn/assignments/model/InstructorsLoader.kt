/*
 * Turns the activity's bracketed instructor id string into instructor rows from the DBManager
 * instructor DAO; null or blank ids yield null.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.InstructorDB

class InstructorsLoader(private val owner: InstructorsOwner) {
    // Parses a "[id1,id2,...]" list and loads each instructor
    suspend operator fun invoke(): List<InstructorDB?>? {
        if (owner.learnActivity.db.instructorIds != null) {
            if (!owner.learnActivity.db.instructorIds.isNullOrBlank()) {
                return owner.learnActivity.db.instructorIds?.removePrefix("[")?.removeSuffix("]")
                    ?.splitToSequence(",")?.map(this::InstructorLookup)?.filterNotNull()?.toList()
            }
        }
        return null
    }

    private fun InstructorLookup(iid: String): InstructorDB? {
        // Besides empty tokens, the literal text "null" is skipped, so "[null,4]" loads only
        // instructor 4 instead of failing in toLong.
        return if (iid.isNotEmpty() && iid != "null") {
            DBManager.getInstance().instructorDao.getInstructor(iid.toLong())
        } else {
            null
        }
    }
}
