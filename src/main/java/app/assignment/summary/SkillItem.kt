package app.assignment.summary

import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.SkillType
import d.d.a.b.d.l.o_2

/**
 * A skill or qualification a completed assignment gives: its kind (label) and name (value), and
 * the level reached, empty when the record gives none.
 */
class SkillItem(@JvmField val type: Entry, val level: String) {
    class Entry(val label: String?, val value: String?)

    companion object {
        /** The outcomes stored for the assignment, read off the main thread. */
        @JvmStatic
        fun getSkills(assignmentId: Long): List<SkillItem> = o_2.b {
            DBManager.getInstance().learningSkillDao.getLearningSkillByAssignmentId(assignmentId, SkillType.Outcome.value).orEmpty()
        }.map { SkillItem(Entry(it.profileItemType, it.profileItemName), it.ratingLevel.orEmpty()) }
    }
}
