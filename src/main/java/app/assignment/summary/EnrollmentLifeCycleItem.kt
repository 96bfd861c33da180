package app.assignment.summary

import app.animation.Labels
import app.core.util.HCMAppUtils
import app.learn.assignments.model.Assignment
import java.util.Date

/**
 * One step of an enrollment's life cycle (requested, enrolled, started, completed, withdrawn) with
 * its date; description is what a screen reader says in place of the shown value.
 */
class EnrollmentLifeCycleItem(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val description: String,
    @JvmField val status: NotificationStatus
) {
    companion object {
        /** The steps the assignment has reached, in order; a step without a date is left out. */
        @JvmStatic
        fun fromAssignment(assignment: Assignment): List<EnrollmentLifeCycleItem> = listOf(
            Labels.getRequested() to assignment.requestedDate,
            Labels.getEnrolledOn() to assignment.assignedDate,
            Labels.getStartedOn() to assignment.startedDate,
            Labels.getCompletedOnLabel() to assignment.completedDate,
            Labels.getWithdrawn() to assignment.withdrawnDate
        ).mapNotNull { (label, date: Date?) ->
            date?.let { HCMAppUtils.formatDate(it).let { text -> EnrollmentLifeCycleItem(label, text, text, NotificationStatus.Checkmark) } }
        }
    }
}
