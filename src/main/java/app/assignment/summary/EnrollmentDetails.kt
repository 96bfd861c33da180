package app.assignment.summary

import app.animation.Labels
import app.core.util.HCMAppUtils
import app.learn.assignments.model.Assignment

/**
 * The enrollment behind an assignment's details: its record number and dates. readOnly when it is
 * the screen's own record, so there is no other record to open from it.
 */
class EnrollmentDetails(@JvmField val assignment: Assignment, @JvmField val readOnly: Boolean) {

    fun getGridItems(): List<Pair<String, String?>> = listOfNotNull(
        Labels.getEnrollmentNumber() to assignment.learningRecordNumber,
        assignment.assignedDate?.let { Labels.getEnrolledOn() to HCMAppUtils.formatDate(it) },
        assignment.startedDate?.let { Labels.getStartedOn() to HCMAppUtils.formatDate(it) },
        assignment.dueDate?.let { Labels.getDueDate() to HCMAppUtils.formatDate(it) },
        assignment.expirationDate?.let { Labels.getExpiresOnDate() to HCMAppUtils.formatDate(it) }
    )

    /** What a screen reader says for the whole row. */
    val contentDescription: String by lazy { getGridItems().joinToString(", ") { "${it.first} ${it.second.orEmpty()}" } }

    companion object {
        /** The enrollment whose progress counts for the assignment (its active offering's, else its own). */
        @JvmStatic
        fun fromAssignment(assignment: Assignment): List<EnrollmentDetails> =
            assignment.enrollment.let { listOf(EnrollmentDetails(it, it == assignment)) }
    }
}
