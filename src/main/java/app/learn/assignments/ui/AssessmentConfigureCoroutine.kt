/*
 * Builds the assessment screen for one attempt: it loads the attempt, sets up the recycler view,
 * title and elapsed time, then flattens the survey's sections and shown questions into one list
 * for an EvaluationAdapter. create works through fields of LearnAssessmentActivity, writing
 * classActivity, evalRecyclerView, timeTaken, evaluation, totalPoints and adapter in that order,
 * so each later step reads what an earlier one stored. The question data comes from
 * SurveyAnswers.survey, not from the loaded attempt. If no attempt is loaded, only the list layout
 * is set up and no adapter is attached.
 */
package app.learn.assignments.ui

import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.ViewIds
import app.animation.SurveyAnswers
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.QuestionType
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import app.ui.ActionBarHelper
import app.learn.assignments.ui.EvaluationAdapter
import app.learn.assignments.ui.QuestionnaireLoadCoroutine
import app.learn.assignments.ui.LearnAssessmentItemDecoration
import app.evaluation.question.Question

class AssessmentConfigureCoroutine(
    private val activity: LearnAssessmentActivity,
    private val assessmentId: Long,
    private val attemptId: Long
) {
    suspend fun create() {
        val host = activity
        // The attempt is stored on the host first, because the title, timer and submittable checks
        // below all read host.classActivity.
        val loaded = ActionBarHelper.runBlocking { AssignmentsViewModel.getInstance().getAttempt(assessmentId, attemptId) }
        host.classActivity = loaded

        val recyclerView =
            host.findViewById<RecyclerView>(ViewIds.assessment_container)
        host.evalRecyclerView = recyclerView

        val evalRecyclerView = host.evalRecyclerView
        evalRecyclerView.setHasFixedSize(true)

        // A grid with a span count of 1 lays items out as a single-column list.
        val mLinearLayoutManager = GridLayoutManager(host, 1)
        host.evalRecyclerView.setLayoutManager(mLinearLayoutManager)

        val itemDecoration = LearnAssessmentItemDecoration(host)
        host.evalRecyclerView.addItemDecoration(itemDecoration)

        val current = host.classActivity
        if (current != null) {
            val evalTitle = current.title
            ActionBarHelper.setActionBarTitle(host, evalTitle)
            val evaluationTitleView =
                host.findViewById<TextView>(ViewIds.evaluationTitleTextView)
            evaluationTitleView.setText(evalTitle)
            // Time already taken is kept. Only an unset one is counted from the start of the stored
            // attempt (a resumed attempt's clock kept running).
            if (host.timeTaken <= 0) {
                val course = host.classActivity
                if (course != null) {
                    // Only assessments pass their contentId as the lookup id; other activities
                    // pass 0.
                    val evaluationId = if (course.isAssessment()) course.contentId else 0L
                    if ((host.reviewAssessment || course.isAssessment()) &&
                        course.assignmentId > 0
                    ) {
                        val attempt = ActionBarHelper.runBlocking {
                            QuestionnaireLoadCoroutine(course, evaluationId).create()
                        }
                        // If no attempt is found, the time taken falls back to 0.
                        host.timeTaken = attempt?.attemptStartDate?.let { (System.currentTimeMillis() - it.time) / 1000 } ?: 0L
                    }
                }
            }

            host.evaluation = SurveyAnswers.survey

            val evaluation = host.evaluation
            // With no survey the point total is 0.
            host.totalPoints = evaluation?.maximumPossibleScore ?: 0

            val context = ArrayList<Any>()
            // The survey is normalized before its sections are walked, so the walk sees the
            // normalized questions.
            LearnAssessmentActivity.normalizeAssessment(evaluation)

            evaluation?.sections?.let { sections ->
                for (section in sections) {
                    val questions = section.questions
                    if (questions != null) {
                        val questionList = ArrayList<Question>()
                        for (question in questions) {
                            if (question.type != QuestionType.None) {
                                val isConditional = question.conditionDisplay
                                // A conditional question is listed only when
                                // host.matchingCondition accepts it for at least one question in
                                // allQuestions.
                                if (isConditional) {
                                    if (host.allQuestions.filter { q: Question ->
                                            host.matchingCondition(q, question)
                                        }.size > 0) {
                                        questionList.add(question)
                                    }
                                } else {
                                    questionList.add(question)
                                }
                            }
                        }
                        // A section with no questions left to show is skipped, so its header is
                        // never added.
                        if (questionList.size <= 0) continue

                        val conditionalQuestions = ArrayList<Question>()
                        for (q in questionList) {
                            if (q.conditionDisplay) conditionalQuestions.add(q)
                        }

                        // Conditional questions appear twice in this list; the contains check
                        // below adds each one only once.
                        val sectAndCondQuestions =
                            (questionList + conditionalQuestions).toMutableList()

                        // The section object goes in ahead of its questions, so the adapter list
                        // mixes Section and Question items in display order.
                        context.add(section)
                        for (q in sectAndCondQuestions) {
                            if (context.contains(q)) continue
                            if (q.type == QuestionType.Text) {
                                // Text answers have rich text stripped before the adapter shows
                                // them.
                                q.responseText = host.stripRichText(q.responseText)
                            }
                            context.add(q)
                            // Cascading conditional questions are added right after the question
                            // they depend on.
                            host.addMatchingCascadingQuestions(q, conditionalQuestions, context)
                        }

                        // Remaining questions not yet added
                        for (q in questionList.union(conditionalQuestions).toMutableList()) {
                            if (context.contains(q)) continue
                            if (q.type == QuestionType.Text) {
                                q.responseText = host.stripRichText(q.responseText)
                            }
                            context.add(q)
                            host.addMatchingCascadingQuestions(q, conditionalQuestions, context)
                        }
                    }
                }
            }

            StringBuilder("prepareAdapaterData count = ").append(context.size).toString()

            val assessment = host.classActivity!!
            val id = assessment.activityId
            val timeTaken = host.timeTaken
            val status = assessment.attemptStatus
            // A null attempt status counts as open. A status that counts as complete, or review
            // mode, makes the attempt not submittable.
            val submittable = (if (status == null) true else !status.isConsideredComplete()) &&
                !host.reviewAssessment
            val scored = evaluation?.scoredFlag ?: false

            host.adapter = EvaluationAdapter(
                host,
                context,
                id,
                timeTaken,
                submittable,
                scored,
                AnswerChangeCallback(host).let { saver -> { id: Long, answer: String? -> saver.a(id, answer); Unit } }
            )
            host.evalRecyclerView.setAdapter(host.adapter)
        }
    }
}
