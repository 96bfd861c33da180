package app.learn.assignments.ui

import android.widget.Button
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity

/**
 * Called after each answer change of an evaluation: keeps the submit button enabled, in the
 * enabled colour, while the evaluation can still be submitted (the rule the screen applies when it
 * loads).
 */
class ValidationCallback(private val activity: LearnEvaluationActivity) : () -> Unit {
    override fun invoke() {
        val submit = activity.findViewById<Button>(ViewIds.submitButton) ?: return
        val editable = LearnEvaluationActivity.isEditable(activity)
        submit.isEnabled = editable
        submit.setTextColor(if (editable) activity.buttonEnabledColor else activity.buttonDisabledColor)
    }
}
