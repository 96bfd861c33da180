package app.learn.activity.rows

import app.learn.assignments.model.LearnActivity
import app.animation.Labels
import app.util.ActionBarHelper
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB
import com.oracle.cloud.hcm.mobile.model.db.InstructorDB

/**
 * Row for one instructor. Phone and mail default to empty text, while name stays null when the
 * record has none.
 */
internal class InstructorInfo(instructor: InstructorDB) : ActivityRow(RowType.Instructors) {

    var name: String? = null

    var mailId: String = ""

    var phoneNumber: String = ""

    var avatarLocalLocation: String? = null

    init {
        // Avatar location comes from the linked e-learning record, loaded in a coroutine
        ActionBarHelper.runAsync {
            val eLearningItem: ELearningDB? = DBManager.database.eLearningDao.getELearning(localId = instructor.learningItemId)
            this.avatarLocalLocation = eLearningItem?.avatarLocalLocation
        }
        this.phoneNumber = instructor.phoneNumber ?: ""
        this.name = instructor.name
        this.mailId = instructor.mailId ?: ""


    }

    fun getAccessibilityText(): String {
        return phoneNumber
    }

    companion object {
        internal fun buildRows(learningItem: LearnActivity): List<Any> {
            val rowsList: ArrayList<Any> = ArrayList()
            // A null or empty instructor list yields no rows at all, not even the section header.
            learningItem.instructors?.let { list ->
                if (list.isNotEmpty()) {
                    rowsList.add(SectionRow(Labels.getLabel("activity_instructors")))
                    list.forEach {
                        rowsList.add(InstructorInfo(it))
                    }
                }
            }
            return rowsList
        }
    }


}
