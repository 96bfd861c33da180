/*
 * Sets up the evaluation screen of a LearnEvaluationActivity when run as a suspend function. It
 * loads the attempt, enables the submit button, configures the question list, shows the title and
 * builds a LearnEvaluationAdapter. Results from AssignmentsViewModel are stored in activity fields
 * (classActivity, evaluation) and then read back from those fields. As a result, this code writes
 * activity state that the activity's other methods also use. coroutineScope is only another name
 * for the activity.
 */
package app.learn.assignments.ui

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.util.FileLogger
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity
import com.oracle.cloud.hcm.mobile.model.QuestionType
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import d.d.a.b.d.l.o_2

class EvaluationConfigureCoroutine(
    private val evaluationActivity: LearnEvaluationActivity,
    private val parentItemId: Long,
    private val assignmentId: Long
) : suspend () -> Unit {

    /**
     * Run this once per screen: each run adds another EvaluationItemDecoration to the same
     * RecyclerView.
     */
    override suspend fun invoke() {
        val coroutineScope = evaluationActivity
        evaluationActivity.classActivity = o_2.b { AssignmentsViewModel.Companion.getInstance().getAttempt(evaluationActivity.activityId, parentItemId) }
        val tempAttempt = evaluationActivity.classActivity
        // On a missing attempt nothing is configured, so evalRecyclerView and adapter keep
        // whatever they held before.
        if (tempAttempt == null) {
            FileLogger.release("MOB_1ST", buildString {append("Exiting from configureUI , activity is null for activityId = ").append(evaluationActivity.activityId).append(" , assignmentId = ").append(assignmentId).append(", parentItemId = ").append(parentItemId)
            }
            )
            return
        }

        // Set up buttons
        val submitBtn = coroutineScope.findViewById<Button>(ViewIds.submitButton)
        // isEditable decides both whether the button works and its color, so the two always agree.
        submitBtn.isEnabled = LearnEvaluationActivity.isEditable(coroutineScope)
        submitBtn.setTextColor(if (LearnEvaluationActivity.isEditable(coroutineScope)) coroutineScope.buttonEnabledColor else coroutineScope.buttonDisabledColor)


        // Set up RecyclerView
        coroutineScope.evalRecyclerView = coroutineScope.findViewById(ViewIds.eval_container)
        coroutineScope.evalRecyclerView.setHasFixedSize(true)
        // A span count of 1 lays the questions out as a single column.
        val layoutManager = GridLayoutManager(coroutineScope, 1)
        coroutineScope.evalRecyclerView.layoutManager = layoutManager


        val decorator: RecyclerView.ItemDecoration = EvaluationItemDecoration(coroutineScope)
        coroutineScope.evalRecyclerView.addItemDecoration(decorator)

        // Set up title
        val title: String = tempAttempt.title
        o_2.a(coroutineScope, title)
        val titleView = coroutineScope.findViewById<TextView>(ViewIds.evaluationTitleTextView)
        titleView.text = title


        // Retrieve the evaluation
        coroutineScope.evaluation = o_2.b { AssignmentsViewModel.Companion.getInstance().getEvaluation(tempAttempt.contentId, coroutineScope.questionnaireId) }
        val questions = coroutineScope.evaluation

        // Prepare adapter data
        val adapterData = arrayListOf<Any>()
        // questions may be null here; the loop below then adds nothing and the adapter gets an
        // empty list.
        LearnAssessmentActivity.normalizeAssessment(questions)


        // adapterData mixes section objects and question objects: each section with at least one
        // kept question is followed by its questions, and a section with none is left out. A
        // question is dropped if its type is None, or if it is conditional and no entry in
        // allQuestions matches it via matchesConditions.
        questions?.sections?.forEach { currentSection ->
            currentSection.questions?.let {
                // Filter out questions based on conditions
                val sectionQuestions = it.filter { sectionQuestion ->
                    sectionQuestion.type != QuestionType.None &&
                            (!sectionQuestion.conditionDisplay || coroutineScope.allQuestions.any { question ->
                                coroutineScope.matchesConditions(question, sectionQuestion)
                            })
                }

                // If there are valid questions, add the section and its questions to the adapter data
                if (sectionQuestions.isNotEmpty()) {
                    // These come from the filtered list, so conditional questions that failed the
                    // filter are left out. distinct() stops a question kept by both lists from
                    // appearing twice in toAdd.
                    val cascadingQuestions = sectionQuestions.filter { cq -> cq.conditionDisplay }
                    // toAdd holds the questions of sectionQuestions in their order, without
                    // duplicates. Example: kept A (plain) and B (conditional) give
                    // cascadingQuestions [B] and toAdd [A, B]; if addMatchingCascadingQuestions
                    // has already placed B after A, the contains check below skips B.
                    val toAdd = sectionQuestions.plus(cascadingQuestions).distinct()
                    adapterData.add(currentSection)
                    toAdd.forEach { q ->
                        if (adapterData.contains(q)) return@forEach
                        adapterData.add(q)
                        coroutineScope.addMatchingCascadingQuestions(q, cascadingQuestions, adapterData) // Add matching conditional questions
                    }

                    // Add the remaining non-cascading questions that are not in the list yet
                    val itemsToDelete = sectionQuestions.minus(cascadingQuestions).distinct()
                    itemsToDelete.forEach { q ->
                        if (!adapterData.contains(q)) {
                            adapterData.add(q)
                            coroutineScope.addMatchingCascadingQuestions(q, cascadingQuestions, adapterData) // Add matching conditional questions
                        }
                    }

                }
            }
        }

        "prepareAdapaterData count = ${adapterData.size}"
        // Configure adapter with available data
        val taskAttemptStatus = tempAttempt.attemptStatus

        // readOnly and enabled both derive from whether the attempt status counts as complete; the
        // adapter shares the activity's questionAnswersMap.
        coroutineScope.adapter = LearnEvaluationAdapter(
            mContext = coroutineScope,
            adapterItems = adapterData,
            assignmentId = coroutineScope.activityId,
            evaluationId = coroutineScope.questionnaireId,
            readOnly = if(taskAttemptStatus?.isConsideredComplete() ==true) false else true,
            enabled = taskAttemptStatus.isConsideredComplete(),
            questionAnswersMap = coroutineScope.questionAnswersMap,
            checkValidation = ValidationCallback(coroutineScope)
        )
       // The adapter is attached only after adapterData is fully built, so the list's first draw
       // already includes every item.
       coroutineScope.evalRecyclerView.adapter = coroutineScope.adapter
    }
}
