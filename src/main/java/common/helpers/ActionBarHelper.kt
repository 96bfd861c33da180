package common.helpers

import app.learn.assignments.model.Assignment

/**
 * The app's shared helpers as this package imports them.
 */
object ActionBarHelper {

    /** The assignment's evaluation is held back: another of its activities is not completed yet. */
    @JvmStatic
    fun isBlocked(assignment: Assignment): Boolean =
        common.query.ActionBarHelper.runQuery { assignment.activities }?.any { !it.isEvaluation && !it.isCompleted } == true
}
