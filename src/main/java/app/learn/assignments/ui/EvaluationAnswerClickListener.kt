/*
 * Handles a tap on an answer choice. It records the choice, updates the checked state, and then,
 * when hosted by LearnEvaluationActivity, checks each question whose conditionQuestionId points at
 * the tapped question. Dependents whose condition now holds are inserted into the adapter list,
 * and shown ones whose condition fails are removed.
 */
package app.learn.assignments.ui

import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import com.oracle.cloud.hcm.mobile.model.QuestionType
import app.evaluation.question.Answer
import app.evaluation.question.Question
import app.evaluation.question.Section
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity

/**
 * Listener which selects the related questions based on the response
 * and inserts or removes them in the evaluation list
 */
class EvaluationAnswerClickListener(
    private val answers: Array<Answer>,
    private val listView: ListView,
    private val item: Question,
    private val questionsTitle: EditText,
    private val viewHolder: EvaluationQuestionViewHolder,
    private val adapter: AnswerChoiceAdapter
) : AdapterView.OnItemClickListener {

    override fun onItemClick(arg0: AdapterView<*>?, view: View, pos: Int, arg3: Long) {
        viewHolder.handleChooseAnswer(listView, item)
        adapter.updateCheckedState(listView.checkedItemPositions.get(pos), listView, view, pos)
        val context = viewHolder.mContext
        if(context is LearnEvaluationActivity) {
            val items = context.adapter.adapterItems
            val findQuestions = context.allQuestions.filter { it.conditionQuestionId == item.questionId }
            // This is the anchor for same-section insertions; it moves forward after each insert
            // so successive dependents stay in allQuestions order.
            var insertAfterIdx = items.indexOfFirst { it is Question && it.questionId == item.questionId }
            for (eachMatchedQst: Question in findQuestions) {
                // A value of -1 means the dependent is not currently shown in the list.
                val foundIdx = items.indexOfLast { it is Question && it.questionId == eachMatchedQst.questionId }
                // One-choice shows the dependent when its answer id equals the chosen one.
                // Multi-choice needs the id as a whole token in responseList: id 12 matches "3,12"
                // but not "123", because the lookarounds reject adjacent word characters. Other
                // types never show dependents.
                val shouldShow = when(item.type) {
                    QuestionType.OneChoice -> eachMatchedQst.conditionAnswerId == item.responseAnswerId
                    QuestionType.MultChoice -> {
                        val contains = Regex("(?<!\\w)" + Regex.escape(eachMatchedQst.conditionAnswerId.toString()) + "(?!\\w)").containsMatchIn(item.responseList ?: "")
                        if (foundIdx != -1) {
                            // An already shown dependent becomes the anchor, so later same-section
                            // inserts go below it.
                            insertAfterIdx = foundIdx
                        }
                        contains
                    }
                    else -> false
                }
                if (shouldShow && foundIdx == -1) {
                    if (eachMatchedQst.sectionId != item.sectionId) {
                        var sectionMatchedIdx = items.indexOfFirst { it is Section && it.sectionId == eachMatchedQst.sectionId }
                        // there is no section yet in the list
                        if (sectionMatchedIdx == -1) {
                            val section: Section? = context.getAllSections().firstOrNull { it.sectionId == eachMatchedQst.sectionId }
                            if (section != null) {
                                // When the dependent's section header is absent, the header and
                                // then the question go at the end of the list; a section missing
                                // from getAllSections inserts nothing.
                                val lastIdx = items.size - 1
                                val adapterItems = context.adapter.adapterItems
                                adapterItems.add(lastIdx + 1, section)
                                context.adapter.adapterItems = adapterItems
                                context.adapter.notifyItemInserted(lastIdx + 1)
                                viewHolder.insertQuestionAfter(items.size -1, context, eachMatchedQst)
                            }
                            // there is already section in the list. then find index of last item of the particular section
                            // insert new element at the end of the section
                        } else {
                            val matchedSection = items.get(sectionMatchedIdx) as Section
                            // The question goes after the section's last question, or directly
                            // after the header when the section has none.
                            var lastPos = items.indexOfLast { it is Question && it.sectionId == matchedSection.sectionId }
                            if (lastPos == -1) {
                                lastPos = sectionMatchedIdx
                            }
                            viewHolder.insertQuestionAfter(lastPos, context, eachMatchedQst)
                        }
                    } else {
                        // For the same section, the question is inserted after the anchor, and the
                        // anchor then advances so the next one lands below it.
                        viewHolder.insertQuestionAfter(insertAfterIdx, context, eachMatchedQst)
                        insertAfterIdx++
                    }
                } else if (!shouldShow && foundIdx != -1) {
                    // A shown dependent whose condition fails is removed, and for another section
                    // removeEmptyQuestionSection is then called with that dependent.
                    viewHolder.removeAnswerItem(items.get(foundIdx), context)
                    if (eachMatchedQst.sectionId != item.sectionId) {
                        viewHolder.removeEmptyQuestionSection(items, context, eachMatchedQst)
                    }
                }

            }
        }
    }
}
