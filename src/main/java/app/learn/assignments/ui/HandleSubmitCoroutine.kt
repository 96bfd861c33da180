/*
 * Saves the activity's collected answers, but only when there are some, and then submits the
 * evaluation for its assignment with HandleSubmitLogger as the callback.
 */
package app.learn.assignments.ui

import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

fun handleSubmitCoroutine(activity: LearnEvaluationActivity) {
    if ( activity.questionAnswersMap.isNotEmpty()) {
        AssignmentsViewModel.getInstance().saveEvaluationAnswers(activity.activityId, activity.questionnaireId, activity.questionAnswersMap)
    }
    // classActivity must be set at this point, because the non-null assertion throws otherwise.
    AssignmentsViewModel.getInstance().submitEvaluation(activity.classActivity!!.assignmentId, activity.questionnaireId, HandleSubmitLogger)
}
