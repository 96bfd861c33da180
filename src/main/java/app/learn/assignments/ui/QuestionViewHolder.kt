/*
 * Binds one evaluation question row in the RecyclerView list owned by LearnAssessmentActivity, and
 * keeps the hint text, the input-limit counter and the row's content description matched to the
 * current response. A dialog selection goes through handleDialogAction into the Question.
 * updateHintAndCountQuestion then refreshes the views, and the saveAnswer callback stores the
 * response. removeQuestion clears a question and every question conditioned on it, depth first.
 * removeEmptyGroup then drops the Section header once no question of that section remains. Every
 * list change reassigns activity.adapter.adapterItems and then sends the matching notify calls, so
 * the RecyclerView positions stay in step with the list.
 */
package app.learn.assignments.ui

import android.content.Context
import android.graphics.Color
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity
import com.oracle.cloud.hcm.mobile.model.QuestionType
import app.evaluation.question.Answer
import app.evaluation.question.Question
import app.evaluation.question.Section

/**
 * ViewHolder for an evaluation question; keeps the hint, the input-limit text and the
 * accessibility description in sync with the current response.
 */
class QuestionViewHolder(
    view: View,
    val mContext: Context,
    assignmentId: Long,
    personId: Long,
    val showCount: Boolean,
    val editable: Boolean,
    val saveAnswer: (Long, String?) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val rootView = view

    var textWatcher: TextWatcher? = null

    /**
     * Collects status, role, value and detail pieces; describe() joins them into the text that
     * updateHintAndCountQuestion sets as the row's content description.
     */
    val descriptionBuilder: AccessibilityLabel = AccessibilityLabel(rootView)

    /**
     * Puts the item right after position index, so index 4 places it at 5, and notifies only that
     * single inserted position.
     */
    fun insertAfter(index: Int, activity: LearnAssessmentActivity, item: Question) {
        val items: ArrayList<Any> = activity.adapter.adapterItems
        items.add(index + 1, item)
        activity.adapter.adapterItems = items
        activity.adapter.notifyItemInserted(index + 1)
    }
    /**
     * Removes a question together with all questions whose conditionQuestionId points at it,
     * recursing so that grandchildren go first. Dependents are gathered into a separate list
     * before recursing because each recursive call removes from items, and doing that inside the
     * iteration over items would throw ConcurrentModificationException.
     */
    fun removeQuestion(item: Any, activity: LearnAssessmentActivity) {
        val items: ArrayList<Any> = activity.adapter.adapterItems
        val children: ArrayList<Any> = ArrayList()
        for (child in items) {
            if (child is Question && item is Question && child.conditionQuestionId == item.questionId) {
                children.add(child)
            }
        }
        for (child in children) {
            removeQuestion(child, activity)
        }
        // Clears every response field and refreshes the hint with empty text. It then saves null
        // so the stored answer is cleared too, not just the view.
        val isQuestion = item is Question
        if (isQuestion) {
            val qItem = item as Question
            qItem.responseAnswerId = 0
            qItem.responseText = null
            qItem.responseList = null
            qItem.responseChanged = false
            updateHintAndCountQuestion(qItem, "")
            saveAnswer(qItem.questionId, null)
        }
        // The position is read before removal so notifyItemRemoved gets the old index. The range
        // change then rebinds the rows that shifted up.
        val index = items.indexOf(item)
        items.remove(item)
        activity.adapter.adapterItems = items
        activity.adapter.notifyItemRemoved(index)
        activity.adapter.notifyItemRangeChanged(index, items.size)
        // Runs after the removal so the removed question no longer counts toward keeping its
        // section header.
        if (isQuestion) {
            removeEmptyGroup(items, activity, item as Question)
        }
    }

    /**
     * Copies the dialog's checked rows into the question and saves them, and does nothing when the
     * question has no answers. For one choice, a missing or out-of-range position saves "-1" and
     * sets responseAnswerId to -1. For multiple choice, answers with ids 3 and 7 save "3,7," into responseList and
     * show their texts joined by ", ".
     */
    fun handleDialogAction(lv: ListView, question: Question) {
        val positions = lv.checkedItemPositions
        Log.d(" handleDialogAction >.", "" + positions)
        val answers: Array<Answer>? = question.answers
        if (answers != null) {
            var selectedResponse = ""
            var selectedValue = ""
            if (question.type == QuestionType.OneChoice) {
                var index = -1
                // keyAt(0) is the smallest position key in the checked map. Any other keys are
                // ignored for a single choice.
                if (positions.size() > 0) index = positions.keyAt(0)
                Log.d(" handleDialogAction index >.", "" + index)
                val boolIndex = index != -1 && index < answers.size
                selectedValue = ""
                if (boolIndex) selectedValue = answers.get(index).text
                selectedResponse = "-1"
                if (boolIndex) selectedResponse = answers.get(index).answerId.toString()
                question.responseAnswerId = if (boolIndex) answers.get(index).answerId else -1
            } else {
                val responseList: ArrayList<Answer> = ArrayList()
                for (i in answers.indices) {
                    // get(i) returns false for positions that are not in the map, so unchecked
                    // rows are skipped.
                    if (positions.get(i)) {
                        responseList.add(answers[i])
                    }
                }
                selectedValue = responseList.map { it.text }.joinToString(", ")
                selectedResponse =
                    responseList.map { it.answerId }.joinToString(separator = ",", postfix = ",")
                question.responseList = selectedResponse
            }
            Log.d(" handleDialogAction selectedResponse >.", "" + selectedResponse + "  and  " + selectedValue)
            // The hint gets the display text, not the ids; the MultChoice selection count is
            // read from responseList.
            updateHintAndCountQuestion(question, selectedValue)
            saveAnswer(question.questionId, selectedResponse)
            // Set after saving, so the flag marks that a dialog choice has been stored.
            question.responseChanged = true
        }
    }

    /**
     * Fills the hint and limit texts for the question type first. The accessibility block then
     * reads those same texts, so the two when blocks must stay in this order. With a null question
     * the method only hides the two text views.
     */
    fun updateHintAndCountQuestion(question: Question?, responseText: String?) {
        val hintTextView = rootView.findViewById<TextView>(R.id.hintTextView)
        val inputLimitTextView = rootView.findViewById<TextView>(R.id.inputLimitTextView)
        val answerExitTextView = rootView.findViewById<EditText>(R.id.answerExitTextView)

        hintTextView.setVisibility(View.INVISIBLE)
        inputLimitTextView.setVisibility(View.INVISIBLE)

        if (question != null) {
            val type = question.type
            when (type) {
                QuestionType.Text -> {
                    val responseTextLength = responseText?.length ?: 0
                    val maxLength = question.maximumLength
                    val minLength = question.minimumLength
                    // Without any minimum or maximum, both texts stay blank.
                    if (minLength <= 0 && maxLength < 1) {
                        inputLimitTextView.text =  ""
                        hintTextView.text = ""
                    } else {
                        // With minimum 10, maximum 100 and 4 typed characters, the limit shows
                        // "96" in the hint color and the hint asks for 10. Below the minimum takes
                        // precedence over the maximum check.
                        if (responseTextLength < minLength) {
                            inputLimitTextView.text = (maxLength - responseTextLength).toString()
                            inputLimitTextView.setTextColor(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.eval_question_hint
                                )
                            )
                            hintTextView.text =
                                mContext.getString(R.string.evaluations_textquestion_charactercountlessthanminimum)
                                    .replace("%1\$@", minLength.toString())
                        } else if (maxLength > 0 && responseTextLength > maxLength) {
                            // With maximum 100 and 120 typed characters, the limit reads "-20" in
                            // red. The accessibility block later detects that leading minus.
                            inputLimitTextView.text = (maxLength - responseTextLength).toString()
                            inputLimitTextView.setTextColor(Color.RED)
                            hintTextView.text =
                                mContext.getString(R.string.evaluations_textquestion_charactercountexceedsmaximum)
                                    .replace("%1\$@", maxLength.toString())
                        } else {
                            // Within range, the remaining count is shown in gray and the hint is
                            // cleared.
                            inputLimitTextView.setTextColor(Color.GRAY)
                            inputLimitTextView.text = (maxLength - responseTextLength).toString()
                            hintTextView.text = ""
                        }
                    }
                }
                QuestionType.OneChoice -> {
                    inputLimitTextView.text = ""
                    // Only a mandatory question with an empty response gets the
                    // not-enough-selections hint.
                    if ((responseText == null || responseText.isEmpty()) && question.mandatory) {
                        hintTextView.text =
                            mContext.getString(R.string.evaluations_choicequestion_selections_notenoughselections)
                        hintTextView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.eval_question_hint
                            )
                        )
                    } else {
                        hintTextView.text = ""
                    }
                }
                QuestionType.MultChoice -> {
                    val minSelections = question.minimumSelections
                    val maxSelections = question.maximumSelections
                    // responseList is preferred over responseText, so the count uses answer ids
                    // even when handleDialogAction passes display text. "3,7," splits to "3", "7"
                    // and "", and the empty piece is not counted, giving 2.
                    val responseArray = (question.responseList ?: responseText)?.split(",")
                    val selectedCount = responseArray?.count { !it.isEmpty() } ?: 0
                    Log.d(" updateHintAndCountQuestion >.", "" + minSelections + "," + maxSelections + "," + selectedCount + " ")
                    // A maximum of 0 or less means no upper limit. Too few selections is checked
                    // before too many.
                    if (selectedCount < minSelections) {
                        hintTextView.text =
                            mContext.getString(R.string.evaluations_choicequestion_selections_notenoughselections)
                        hintTextView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.eval_question_hint
                            )
                        )
                    } else if (maxSelections > 0 && selectedCount > maxSelections) {
                        hintTextView.text =
                            mContext.getString(R.string.evaluations_choicequestion_selections_toomanyselections)
                        hintTextView.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.eval_question_hint
                            )
                        )
                    } else {
                        hintTextView.text = ""
                    }
                    // The "%1$@" and "%2$@" placeholders are replaced by plain string
                    // substitution, not by format().
                    inputLimitTextView.setText(
                        mContext.getString(R.string.evaluations_choicequestion_selections_minmax)
                            .replace("%1\$@", minSelections.toString())
                            .replace("%2\$@", maxSelections.toString())
                    )
                    inputLimitTextView.setTextColor(Color.GRAY)
                    // When neither limit is set, this clears both texts, overriding anything set
                    // above.
                    if (minSelections < 1 && maxSelections < 1) {
                        hintTextView.text = ""
                        inputLimitTextView.text = ""
                    }
                }
                else -> {}
            }
            // A response is judged only from responseText, not from responseList.
            val hasResponse = responseText != null && !responseText.isEmpty()
            when (question.type) {
                QuestionType.OneChoice -> {
                    if(!hasResponse)
                        descriptionBuilder.setStatus("")
                    else
                        descriptionBuilder.setStatus(mContext.getString(R.string.evaluation_one_selection).replace("%1\$@", "1"))
                    descriptionBuilder.setRole(hintTextView.text.toString())
                    if (showCount) descriptionBuilder.setValue(inputLimitTextView.text.toString())
                }
                QuestionType.MultChoice -> {
                    // This count splits responseText itself, without dropping empty pieces. The ",
                    // "-joined display text "Red, Blue" gives 2.
                    val responseArray = responseText?.split(",")
                    val selectedCount = responseArray?.size ?: 0
                    if(!hasResponse || selectedCount <= 0 )
                        descriptionBuilder.setStatus("")
                    else
                        descriptionBuilder.setStatus(mContext.getString(R.string.evaluation_mulitple_selections).replace("%1\$@", selectedCount.toString()))
                    descriptionBuilder.setRole(hintTextView.text.toString())
                    if (showCount) descriptionBuilder.setValue(inputLimitTextView.text.toString())
                }
                // For text questions the value and role are set only when showCount is on.
                QuestionType.Text -> {
                    if (showCount) {
                        val min: Int = question.minimumLength
                        val max: Int = question.maximumLength
                        val entered: Int = responseText?.length ?: 0
                        var value: String = ""
                        if (min > 0)
                            value = mContext.getString(R.string.evaluation_text_question_min_required_characters).replace("%1\$@", min.toString()) + ". "
                        if (max > 0) {
                            value += mContext.getString(R.string.evaluation_text_question_max_allowed_characters).replace("%1\$@", max.toString()) + ". " +
                                    mContext.getString(R.string.evaluation_text_question_entered_characters).replace("%1\$@", entered.toString()) + ". "
                            // Reuses the counter text set in the first when block instead of
                            // recomputing it.
                            var remaining: String = inputLimitTextView.text.toString()
                            var remainingLabel: String = mContext.getString(R.string.evaluation_text_question_remaining_characters)
                            // A negative remaining count means the maximum was exceeded
                            if (remaining.trim().startsWith("-")) {
                                // "-20" becomes "20" and is paired with the exceeded-maximum
                                // label.
                                remaining = remaining.trim().removePrefix("-")
                                remainingLabel = mContext.getString(R.string.evaluation_text_question_remaining_characters_exceeded_maximum)
                            }
                            value += remainingLabel.replace("%1\$@", remaining) + ". "
                        }
                        descriptionBuilder.setValue(value)
                        descriptionBuilder.setRole(hintTextView.text.toString())
                    }
                }
                else ->{}
            }
            // The detail quotes the response text, or a no-response message when it is empty.
            if(!hasResponse)
                descriptionBuilder.setDetail(mContext.getString(R.string.evaluation_no_response))
            else
                descriptionBuilder.setDetail(mContext.getString(R.string.evaluation_response).replace("%1\$@", responseText ?: ""))
            rootView.setContentDescription(descriptionBuilder.describe())
        }
    }

    /**
     * Finds the Section header whose sectionId matches the question's. If no Question of that
     * section is left, it removes the header and rebinds the rows after it. The item must be
     * non-null here, because item!! throws otherwise.
     */
    fun removeEmptyGroup(
        items: ArrayList<Any>,
        activity: LearnAssessmentActivity,
        item: Question?
    ) {
        val section_index = items.indexOfFirst { it is Section && it.sectionId == item!!.sectionId }
        if (section_index != -1) {
            val question = items.filter { it is Question && it.sectionId == item!!.sectionId }
            if (question.size <= 0) {
                val items = activity.adapter.adapterItems
                items.removeAt(section_index)
                activity.adapter.adapterItems = items
                activity.adapter.notifyItemRangeRemoved(section_index, 1)
                activity.adapter.notifyItemRangeChanged(section_index, items.size)
            }
        }
    }
}
