package app.learn.assignments.ui

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.QuestionType

import app.evaluation.question.Question
import app.evaluation.question.Answer
import app.evaluation.question.Section


/**
 * Handles radio/checkbox selection for an [AnswerChoiceAdapter] answer and reveals/removes any
 * conditional questions whose condition question id is the selected question's id.
 *
 * Behaviour summary:
 *  - Radio ([QuestionType.OneChoice]): inserts the matching conditional [Question] after the
 *    parent, plus its parent [Section] if it is not already present in the adapter list.
 *  - Checkbox ([QuestionType.MultChoice]): same insertion logic, but moves the insertion index
 *    to a conditional question that is already shown.
 *  - On deselection: removes the conditional question and cleans up the parent [Section] via
 *    [QuestionViewHolder.removeQuestion] and [QuestionViewHolder.removeEmptyGroup].
 */
class AnswerItemClickListener(
    private val selectedRef: AnswerChoiceAdapter?,
    answers: Array<Answer>,
    private val answerList: ListView,
    extra: Pair<*, *>,
    private val host: QuestionViewHolder,
    editText: EditText,
    private val question: Question
) : AdapterView.OnItemClickListener {

    /**
     * The checked state is updated first. Conditional questions in the adapter list are then
     * inserted or removed to match the new answer.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        val callback = host
        val listView = answerList
        val question = question
        callback.handleDialogAction(listView, question)
        selectedRef?.updateCheckedState(
            listView.checkedItemPositions.get(index),
            listView,
            view!!,
            index
        )

        // Conditional questions are only revealed or hidden when the host activity is a
        // LearnAssessmentActivity.
        if (callback.mContext is LearnAssessmentActivity) {
            val activity = callback.mContext as LearnAssessmentActivity
            val parentGroupItems = activity.adapter.adapterItems
            val evaluation = activity.allQuestions
            val list = ArrayList<Any?>()

            // Collects every question whose condition refers to the clicked question.
            for (newQ in evaluation) {
                if (newQ.conditionQuestionId == question.questionId) list.add(newQ)
            }

            // This is the clicked question's position in the adapter items, or -1 if it is absent.
            var origQuestion = parentGroupItems.withIndex()
                .firstOrNull { it.value is Question && (it.value as Question).questionId == question.questionId }
                ?.index ?: -1

            val iter = list.iterator()
            while (iter.hasNext()) {
                val newQuestion = iter.next() as Question
                // The last position of this conditional question; -1 means it is not currently
                // shown.
                var newQuestionIndex = parentGroupItems.withIndex()
                    .lastOrNull { it.value is Question && (it.value as Question).questionId == newQuestion.questionId }
                    ?.index ?: -1

                val flag = when (question.type) {
                    QuestionType.OneChoice ->
                        newQuestion.conditionAnswerId == question.responseAnswerId
                    QuestionType.MultChoice -> {
                        // A null response list is treated as empty, so no condition matches.
                        val string = question.responseList ?: ""
                        val conditionAnswerId = newQuestion.conditionAnswerId
                        val contains = Regex("(?<![A-Za-z0-9])" + Regex.escape(conditionAnswerId.toString()) + "(?![A-Za-z0-9])").containsMatchIn(string)
                        // If this conditional question is already shown, later same-section
                        // insertions go after it.
                        origQuestion = if (newQuestionIndex != -1) newQuestionIndex else origQuestion
                        contains
                    }
                    else -> false
                }

                // OneChoice and MultChoice share identical insert/remove logic;
                // the only difference is MultChoice also updates origQuestion.
                if (flag && newQuestionIndex == -1) {
                    if (newQuestion.sectionId != question.sectionId) {
                        // conditional question belongs to another section
                        val index = parentGroupItems.withIndex()
                            .firstOrNull { it.value is Section && (it.value as Section).sectionId == newQuestion.sectionId }
                            ?.index ?: -1
                        if (index == -1) {
                            // section not yet in adapter list — find and append it
                            val section = activity.allSections
                                .firstOrNull { it.sectionId == newQuestion.sectionId }
                            if (section != null) {
                                // This equals parentGroupItems.size, so the section is appended.
                                // For example, with 5 items it goes in at index 5.
                                val insertAt = parentGroupItems.size - 1 + 1
                                val items = activity.adapter.adapterItems
                                items.add(insertAt, section)
                                activity.adapter.adapterItems = items
                                activity.adapter.notifyItemInserted(insertAt)
                                callback.insertAfter(parentGroupItems.size - 1, activity, newQuestion)
                            }
                        } else {
                            val section = parentGroupItems[index] as Section
                            val idx = parentGroupItems.withIndex().lastOrNull { indexedValue ->
                                indexedValue.value is Question && (indexedValue.value as Question).sectionId == section.sectionId
                            }?.index ?: -1
                            // Insert after the last question of that section, or directly after
                            // its header when it has none.
                            val insertAfterIndex = if (idx != -1) idx else index
                            callback.insertAfter(insertAfterIndex, activity, newQuestion)
                        }
                    } else {
                        // conditional question is in the same section — insert directly after parent
                        callback.insertAfter(origQuestion, activity, newQuestion)
                        // Advancing the index keeps several same-section conditional questions in
                        // allQuestions order.
                        origQuestion++
                    }
                } else if (!flag && newQuestionIndex != -1) {
                    val removeQuestion = parentGroupItems[newQuestionIndex]
                    callback.removeQuestion(removeQuestion, activity)
                    if (newQuestion.sectionId != question.sectionId) {
                        // A question removed from another section may leave that section empty, so
                        // its header is cleaned up too.
                        callback.removeEmptyGroup(parentGroupItems, activity, newQuestion)
                    }
                }
            }
        }
    }
}
