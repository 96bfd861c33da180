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

import kotlin.jvm.internal.Ref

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
 *    [AnswerChangeCallback.removeQuestion] and [AnswerChangeCallback.removeEmptyGroup].
 */
class AnswerItemClickListener(
    private val selectedRef: Ref.ObjectRef<AnswerChoiceAdapter?>,
    answers: Array<Answer>,
    private val answerList: ListView,
    extra: Pair<*, *>,
    private val host: AnswerChangeCallback,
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
        AnswerChangeCallback.handleSelection(callback, listView, question)
        selectedRef.element?.updateCheckedState(
            listView.checkedItemPositions.get(index),
            listView,
            view!!,
            index
        )

        // Conditional questions are only revealed or hidden when the host activity is a
        // LearnAssessmentActivity.
        if (callback.getActivity() is LearnAssessmentActivity) {
            val activity = callback.getActivity() as LearnAssessmentActivity
            val parentGroupItems = activity.adapter.getItems()
            val evaluation = activity.allQuestions
            val list = ArrayList<Any?>()

            // Collects every question whose condition refers to the clicked question.
            for (newQ in evaluation) {
                if (newQ.getConditionQuestionId() == question.getId()) list.add(newQ)
            }

            // This is the clicked question's position in the adapter items, or -1 if it is absent.
            var origQuestion = parentGroupItems.withIndex()
                .firstOrNull { it.value is Question && (it.value as Question).getId() == question.getId() }
                ?.index ?: -1

            val iter = list.iterator()
            while (iter.hasNext()) {
                val newQuestion = iter.next() as Question
                // The last position of this conditional question; -1 means it is not currently
                // shown.
                var newQuestionIndex = parentGroupItems.withIndex()
                    .lastOrNull { it.value is Question && (it.value as Question).getId() == newQuestion.getId() }
                    ?.index ?: -1

                val flag = when (question.getType()) {
                    QuestionType.OneChoice ->
                        newQuestion.getConditionAnswerId() == question.getResponseAnswerId()
                    QuestionType.MultChoice -> {
                        // A null response list is treated as empty, so no condition matches.
                        val string = question.getResponseList() ?: ""
                        val conditionAnswerId = newQuestion.getConditionAnswerId()
                        val contains = string.contains(conditionAnswerId.toString(), false)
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
                    if (newQuestion.getSectionId() != question.getSectionId()) {
                        // conditional question belongs to another section
                        val index = parentGroupItems.withIndex()
                            .firstOrNull { it.value is Section && (it.value as Section).getId() == newQuestion.getSectionId() }
                            ?.index ?: -1
                        if (index == -1) {
                            // section not yet in adapter list — find and append it
                            val section = activity.sections
                                .firstOrNull { it.getId() == newQuestion.getSectionId() }
                            if (section != null) {
                                // This equals parentGroupItems.size, so the section is appended.
                                // For example, with 5 items it goes in at index 5.
                                val insertAt = parentGroupItems.size - 1 + 1
                                val items = activity.adapter.getItems()
                                items.add(insertAt, section)
                                activity.adapter.setItems(items)
                                activity.adapter.notifyItemInserted(insertAt)
                                callback.insertAfter(parentGroupItems.size - 1, activity, newQuestion)
                            }
                        } else {
                            val section = parentGroupItems[index] as Section
                            val idx = parentGroupItems.withIndex().lastOrNull { indexedValue ->
                                indexedValue.value is Question && (indexedValue.value as Question).getSectionId() == section.getId()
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
                    if (newQuestion.getSectionId() != question.getSectionId()) {
                        // A question removed from another section may leave that section empty, so
                        // its header is cleaned up too.
                        callback.removeEmptyGroup(parentGroupItems, activity, newQuestion)
                    }
                }
            }
        }
    }
}
