package app.assignment.summary

import app.animation.Labels
import app.learn.assignments.model.Assignment

/** The learning item's own fields, for records without activities (learning outside the catalog). */
class EnrollmentTrackDetails(@JvmField val assignment: Assignment) {

    fun getGridItems(): List<Pair<String, String?>> = listOfNotNull(
        assignment.db.learningItemTypeMeaning?.let { Labels.getLabel("type") to it },
        assignment.db.liPublisherDisplayName?.let { Labels.getLabel("publisher") to it },
        assignment.effortHours?.let { Labels.getActivityEffort() to it }
    )

    /** What a screen reader says for the whole row. */
    val contentDescription: String by lazy { getGridItems().joinToString(", ") { "${it.first} ${it.second.orEmpty()}" } }

    companion object {
        @JvmStatic
        fun fromAssignment(assignment: Assignment): List<EnrollmentTrackDetails> = listOf(EnrollmentTrackDetails(assignment))
    }
}
