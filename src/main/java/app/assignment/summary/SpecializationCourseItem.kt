package app.assignment.summary

import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity

/**
 * A row of a specialization's section for an activity that is itself an assignment of the learner
 * (a course of the specialization): that assignment, the activity, and the specialization.
 */
data class SpecializationCourseItem(val assignment: Assignment, val learnActivity: LearnActivity, val parentAssignment: Assignment) {
    /** Whether the row shows its details; toggled by a tap. */
    @JvmField
    var expanded: Boolean = false
}
