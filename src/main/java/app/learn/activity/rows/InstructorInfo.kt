/*
 * Turns an activity's instructors into rows for the details list. buildRows loads the instructors
 * and drops nulls. When any remain, it emits one titled header followed by one InstructorInfo per
 * instructor. Each InstructorInfo copies its fields from the database record once, at
 * construction.
 */
package app.learn.activity.rows

import app.learn.assignments.model.LearnActivity
import app.animation.Labels
import app.learn.assignments.model.InstructorsLoader
import app.learn.assignments.model.InstructorsOwner
import d.d.a.b.d.l.o_2
import com.oracle.cloud.hcm.mobile.model.db.InstructorDB

internal class InstructorInfo(instructor: InstructorDB) : ActivityRow(RowType.Instructors) {

    var name: String? = null

    var mailId: String = ""

    var phoneNumber: String = ""

    var avatarLocalLocation: String? = null

    init {
        // The avatar is the instructor's own image address
        this.avatarLocalLocation = instructor.personImageURL
        // A missing phone or email becomes an empty string, so those two fields are never null;
        // name and avatar stay nullable.
        this.phoneNumber = instructor.personPrimaryPhoneNumber ?: ""
        this.name = instructor.personDisplayName
        this.mailId = instructor.personPrimaryEmailAddress ?: ""


    }

    /**
     * Returns only the phone number, which is empty when the record had none.
     */
    fun getAccessibilityText(): String {
        return phoneNumber
    }

    companion object {
        internal fun buildRows(learningItem: LearnActivity): List<Any> {
            val rowsList: ArrayList<Any> = ArrayList()
            // If this yields null or an empty list, nothing is added and an empty list is
            // returned, so a header never appears without instructors.
            o_2.b { InstructorsLoader(object : InstructorsOwner { override val learnActivity = learningItem })() }?.filterNotNull()?.let { list ->
                if (list.isNotEmpty()) {
                    rowsList.add(SectionRow(Labels.getLabel("activity_instructors"), null, 2))
                    list.forEach {
                        rowsList.add(InstructorInfo(it))
                    }
                }
            }
            return rowsList
        }
    }


}
