package app.assignment.summary

import app.animation.Labels
import app.core.util.HCMAppUtils
import app.learn.assignments.model.Assignment

/** How a completed (or completion-pending) assignment ended: when, with what effort and score. */
class EnrollmentSummaryDetails(@JvmField val assignment: Assignment) {

    fun getGridItems(): List<Pair<String, String?>> = listOfNotNull(
        assignment.completedDate?.let { Labels.getCompletedOnLabel() to HCMAppUtils.formatDate(it) },
        assignment.db.actualEffortInHours?.let { Labels.getActualEffortInHours() to it.toString() },
        assignment.db.actualScore?.let { Labels.getActualScore() to it.toString() },
        assignment.expirationDate?.let { Labels.getExpiresOnDate() to HCMAppUtils.formatDate(it) }
    )

    /** What a screen reader says for the whole row. */
    val contentDescription: String by lazy { getGridItems().joinToString(", ") { "${it.first} ${it.second.orEmpty()}" } }

    companion object {
        @JvmStatic
        fun fromAssignment(assignment: Assignment): List<EnrollmentSummaryDetails> = listOf(EnrollmentSummaryDetails(assignment))
    }
}
