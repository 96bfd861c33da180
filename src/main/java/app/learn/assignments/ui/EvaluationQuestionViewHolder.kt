/*
 * Renders one question row of an evaluation form. When the user answers, it keeps three things in
 * step: the Question object's stored response, the shared questionAnswersMap keyed by answerKey,
 * and the row's hint, counter and accessibility text. The choice handlers write the response
 * first, then call updateHintAndCountQuestion, which reads it back, and then run checkValidation.
 * The remove methods edit the activity adapter's item list directly. They take out a question's
 * dependent questions before the question itself, and drop a section header once none of its
 * questions remain.
 */
package app.learn.assignments.ui

import android.content.Context
import android.graphics.Color
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.evaluation.question.Question
import app.evaluation.question.Section
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity
import com.oracle.cloud.hcm.mobile.model.QuestionType

/**
 * questionAnswersMap is written on every selection. A one-choice answer is stored as its answerId
 * in text, or "-1" when nothing is checked. A multiple-choice answer is stored as ids joined with
 * a trailing comma, such as "3,7,".
 */
class EvaluationQuestionViewHolder(
    val view: View,
    val mContext: Context,
    itemId: Long,
    parentId: Long,
    val showCounts: Boolean,
    val readOnly: Boolean,
    val questionAnswersMap: HashMap<String, String>,
    val checkValidation: () -> Unit,
) :
    RecyclerView.ViewHolder(view) {
    /**
     * Collects status, role, value and detail parts for the row; updateHintAndCountQuestion fills
     * them and writes describe() into the row's contentDescription.
     */
    val descriptionBuilder: AccessibilityLabel = AccessibilityLabel(view)

    var textWatcher: TextWatcher? = null

    /**
     * Turns the stored response into what a choice list needs. OneChoice gives a Pair of the
     * selected index and its text; MultChoice gives a Pair of a BooleanArray of checked rows and
     * their texts joined by ", ". Text questions, other types, and a null question or answer list
     * give null.
     */
    fun getAnswersFromQuestion(question: Question?): Pair<Any, String>? {
        return question?.answers?.let { answers ->
            val answersList = answers.map { it.text }

            when (question.type) {
                QuestionType.OneChoice -> {
                    // -1 means no selection, and it stays -1 when responseAnswerId is zero or less
                    // or the list is empty.
                    var selectedResponse = -1
                    if (question.responseAnswerId > 0 && answers.isNotEmpty()) {
                        // The last answer matching the stored id wins
                        answers.forEachIndexed { index, answer ->
                            if (answer.answerId == question.responseAnswerId) {
                                selectedResponse = index
                            }
                        }
                    }
                    // The range check keeps -1 and any out-of-range index from reading the list,
                    // giving an empty text; a null answer text also becomes empty.
                    return Pair(selectedResponse, if (selectedResponse > -1 && selectedResponse < answersList.size) answersList[selectedResponse] ?: "" else "")
                }
                QuestionType.MultChoice -> {
                    val selection = BooleanArray(answers.size) { false }
                    // responseList holds ids like "3,7,", whose trailing comma leaves an empty
                    // last piece that matches no id. With answers of ids 3, 5 and 7 named A, B and
                    // C, this gives [true, false, true] and "A, C".
                    val selectedResponse = question.responseList?.split(",")
                    var result = ""
                    answers.forEachIndexed { index, answer ->
                        if (selectedResponse != null && selectedResponse.contains(answer.answerId.toString())) {
                            selection[index] = true
                            result += (if (result.isEmpty()) "" else ", ") + answer.text
                        }
                    }
                    return Pair(selection, result)
                }
                QuestionType.Text -> null
                else -> null
            }

        }
    }

    /**
     * Reads the ListView's checked positions after a tap and stores them on the question. The
     * response is written before updateHintAndCountQuestion is called because that method counts
     * multiple-choice selections from responseList.
     */
    fun handleChooseAnswer(view: ListView, question: Question) {
        val selectionSparseBooleanArray = view.checkedItemPositions
        question.answers?.let { answers ->
            if (question.type == QuestionType.OneChoice) {
                // The first key of the checked-position array is taken as the single choice. An
                // empty array gives -1, which is stored as answerId -1 with blank display text.
                val index: Int = (if (selectionSparseBooleanArray.size() > 0) selectionSparseBooleanArray.keyAt(0) else -1)
                val displayText = "${if (index != -1 && index < answers.size) answers[index].text else ""}"
                val selectedResponse = "${if (index != -1 && index < answers.size) answers[index].answerId else -1L}"
                question.responseAnswerId = if (index != -1 && index < answers.size) answers[index].answerId else -1L
                updateHintAndCountQuestion(question, displayText)
                checkValidation()
                questionAnswersMap.put(question.answerKey, selectedResponse)
            } else {
                // SparseBooleanArray.get returns false for positions never set, so only checked
                // rows pass.
                val selectedAnswers = answers
                    .filterIndexed { index, _ -> selectionSparseBooleanArray.get(index) }

                val displayText = selectedAnswers.map { it.text }.joinToString(", ")
                // The postfix gives "3,7," for two picks and just "," for none; the count in
                // updateHintAndCountQuestion drops empty pieces, so "," counts as 0.
                val selectedResponse = selectedAnswers.map { it.answerId }.joinToString(separator = ",", postfix = ",")
                question.responseList = selectedResponse

                updateHintAndCountQuestion(question, displayText)
                checkValidation()
                questionAnswersMap.put(question.answerKey, selectedResponse)
            }
        }
    }

    /**
     * Refreshes the row's hint and counter texts from the question's limits and the answer text s,
     * then rebuilds the accessibility description from those same views. For choice questions s is
     * the display text of the selection; for Text questions its length is checked against the
     * limits.
     */
    fun updateHintAndCountQuestion(question: Question?, s: String?) {
        val hintTextView = itemView.findViewById<View>(R.id.hintTextView) as TextView
        val inputLimitTextView = itemView.findViewById<View>(R.id.inputLimitTextView) as TextView
        val answerEditText = itemView.findViewById<View>(R.id.answerExitTextView) as EditText

        // Both views are made invisible here and not shown again in this method; their text is
        // still set and read into the description below.
        hintTextView.visibility = View.INVISIBLE
        inputLimitTextView.visibility = View.INVISIBLE

        question?.let { question ->
            if (question.type != null) {
                when (question.type) {

                    QuestionType.MultChoice -> {
                        val minSelection = question.minimumSelections
                        val maxSelection = question.maximumSelections
                        // Counts the selected ids in responseList (else the display text): "3,7,"
                        // gives 2 and "" gives 0.
                        val numSelected = (question.responseList ?: s)?.split(",")?.filter { it.isNotEmpty() }?.size ?: 0
                        // A maximumSelections of 0 or less means no upper bound, so only the
                        // minimum is checked then.
                        if (numSelected < minSelection) {
                            hintTextView.text = (mContext.resources.getString(R.string.evaluations_choicequestion_selections_notenoughselections))
                            hintTextView.setTextColor(mContext.resources.getColor(R.color.eval_question_hint))
                        } else if (maxSelection > 0 && numSelected > maxSelection) {
                            hintTextView.text = (mContext.resources.getString(R.string.evaluations_choicequestion_selections_toomanyselections))
                            hintTextView.setTextColor(mContext.resources.getColor(R.color.eval_question_hint))
                        } else {
                            hintTextView.text = ("")
                        }

                        // The string resource carries %1$@ and %2$@ placeholders that are filled
                        // by plain text replacement, not String.format; for example, min 1 and max
                        // 3 put 1 and 3 in those spots.
                        inputLimitTextView.text = (mContext.resources.getString(R.string.evaluations_choicequestion_selections_minmax).replace("%1$@", "$minSelection")
                            .replace("%2$@", "$maxSelection"))
                        inputLimitTextView.setTextColor(Color.GRAY)

                        // With neither limit set, this clears the texts set above, including the
                        // not-enough hint.
                        if (minSelection < 1 && maxSelection < 1) {
                            hintTextView.text = ("")
                            inputLimitTextView.text = ("")
                        }

                    }

                    QuestionType.OneChoice -> {
                        inputLimitTextView.text = ("")
                        // Only a mandatory question with no selected text shows the not-enough
                        // hint.
                        if (s.isNullOrEmpty() && question.mandatory) {
                            hintTextView.text = (mContext.resources.getString(R.string.evaluations_choicequestion_selections_notenoughselections))
                            hintTextView.setTextColor(mContext.resources.getColor(R.color.eval_question_hint))
                        } else {
                            hintTextView.text = ("")
                        }
                    }

                    QuestionType.Text -> {
                        val length = s?.length ?: 0
                        val maxLength = question.maximumLength
                        val minLength = question.minimumLength

                        if (minLength <= 0 && maxLength < 1) {
                            hintTextView.text = ("")
                            inputLimitTextView.text = ("")
                        } else {

                            if (length < minLength) {
                                // Below the minimum, the counter still shows characters left to
                                // the maximum: max 100 with 3 typed gives 97, in the hint color.
                                inputLimitTextView.text = ("${maxLength - length}")
                                inputLimitTextView.setTextColor(mContext.resources.getColor(R.color.eval_question_hint))
                                hintTextView.text = (mContext.resources.getString(R.string.evaluations_textquestion_charactercountlessthanminimum)
                                    .replace("%1$@", "$minLength"))

                            } else if (maxLength > 0 && length > maxLength) {
                                // Over the maximum, the counter goes negative: max 100 with 105
                                // typed gives -5, in red.
                                inputLimitTextView.text = ("${maxLength - length}")
                                inputLimitTextView.setTextColor(Color.RED)
                                hintTextView.text = (mContext.resources.getString(R.string.evaluations_textquestion_charactercountexceedsmaximum)
                                    .replace("%1$@", "$maxLength"))

                            } else {
                                inputLimitTextView.setTextColor(Color.GRAY)
                                // Within the limits, the counter shows what is left only when a
                                // maximum exists.
                                inputLimitTextView.text = (if (maxLength > 0) "${maxLength - length}" else "")
                                hintTextView.text = ("")
                            }
                        }

                    }

                    else -> {}
                }
            }

            // From here the row's description is rebuilt, even when the question type is null.
            val response = s ?: ""
            val noAnswer = s.isNullOrEmpty()
            var label: String? = null
            if (question.type != null) {
                when (question.type) {
                    QuestionType.MultChoice -> {
                        // s is the joined display text here, so "Red, Blue" counts 2. An empty s
                        // splits into one piece, but noAnswer turns the status empty.
                        val numSelected = s?.split(",")?.size ?: 0
                        label = if (!noAnswer && numSelected > 0) {
                            mContext.resources.getString(R.string.evaluation_mulitple_selections)
                                .replace("%1$@", "$numSelected")
                        } else {
                            ""
                        }
                        // Role carries the current hint and value carries the counter text, the
                        // latter only when counts are shown.
                        descriptionBuilder.status = label

                        descriptionBuilder.role = hintTextView.text.toString()
                        if (showCounts) descriptionBuilder.value = inputLimitTextView.text.toString()
                    }

                    QuestionType.OneChoice -> {
                        // A single choice always reports a count of 1 once answered.
                        descriptionBuilder.status = if (noAnswer) "" else mContext.resources.getString(R.string.evaluation_one_selection).replace("%1$@", "1")
                        descriptionBuilder.role = hintTextView.text.toString()
                        if (showCounts) descriptionBuilder.value = inputLimitTextView.text.toString()
                    }

                    QuestionType.Text -> {
                        // The whole Text description, role included, is set only when counts are
                        // shown.
                        if (showCounts) {
                            val minLength = question.minimumLength
                            val maxLength = question.maximumLength
                            val numEntered = s?.length ?: 0
                            var value = ""


                            // Each part ends with ". " so the pieces read as separate sentences
                            // when joined.
                            if (minLength > 0) {
                                value = "$value${
                                    mContext.resources.getString(R.string.evaluation_text_question_min_required_characters).replace("%1$@", "$minLength")
                                }. "

                            }

                            // Entered and remaining counts are spoken only when a maximum exists;
                            // remaining is read from the counter text set above.
                            if (maxLength > 0) {
                                value =
                                    "$value${mContext.resources.getString(R.string.evaluation_text_question_max_allowed_characters).replace("%1$@", "$maxLength")}. "
                                value =
                                    "$value${mContext.resources.getString(R.string.evaluation_text_question_entered_characters).replace("%1$@", "$numEntered")}. "

                                // With max 100 and 105 typed, the counter reads "-5": the sign is
                                // dropped and the exceeded wording gets 5. With 20 typed, it reads
                                // "80" and the plain remaining wording is used.
                                var remaining = inputLimitTextView.text.toString()
                                var formatString = mContext.resources.getString(R.string.evaluation_text_question_remaining_characters)
                                // A negative count means the maximum was exceeded
                                if (remaining.trim().startsWith("-")) {
                                    remaining = remaining.trim().removePrefix("-")
                                    formatString = mContext.resources.getString(R.string.evaluation_text_question_remaining_characters_exceeded_maximum)
                                }
                                val charactersRemaining = formatString.replace("%1$@", remaining)

                                value = "$value$charactersRemaining. "
                            }
                            descriptionBuilder.value = value
                            descriptionBuilder.role = hintTextView.text.toString()
                        }
                    }

                    else -> {}
                }
            }
            // The detail repeats the answer text, or gives a no-response message when s is null or
            // empty.
            descriptionBuilder.detail = if (noAnswer) mContext.resources.getString(R.string.evaluation_no_response) else mContext.resources.getString(R.string.evaluation_response).replace("%1$@", "$response")
            itemView.contentDescription = descriptionBuilder.describe()
        }
    }

    /**
     * Puts newItem right after position index in the activity adapter's list and reports one
     * inserted row. The add comes before the notify call so the row count matches.
     */
    fun insertQuestionAfter(index: Int, activity: LearnEvaluationActivity, newItem: Question) {
        val adapterItems = activity.adapter.adapterItems
        adapterItems.add(index + 1, newItem)
        activity.adapter.adapterItems = adapterItems
        activity.adapter.notifyItemInserted(index + 1)
    }

    /**
     * Drops the Section header for removedItem's sectionId once no Question left in adapterItems
     * shares that id; if no such header exists, nothing happens.
     */
    fun removeEmptyQuestionSection(
        adapterItems: ArrayList<Any>, activity: LearnEvaluationActivity, removedItem: Question
    ) {
        val sectionIndex = adapterItems.indexOfFirst {
            when (it) {
                is Section -> {
                    it.sectionId == removedItem.sectionId
                }

                else -> false
            }
        }
        if (sectionIndex != -1) {
            // This check runs after removedItem has left the list, so the removed question no
            // longer counts.
            val hasSection =
                adapterItems.filter { it is Question }.any { (it as Question).sectionId == removedItem.sectionId }

            if (!hasSection) {
                val items = activity.adapter.adapterItems
                items.removeAt(sectionIndex)
                activity.adapter.adapterItems = items
                // The header's removal is reported, then rows from its old position onward are
                // rebound because their positions shifted by one.
                activity.adapter.notifyItemRangeRemoved(sectionIndex, 1)
                activity.adapter.notifyItemRangeChanged(sectionIndex, items.size)
            }
        }
    }

    /**
     * Removes removedItem from the activity adapter's list together with every question whose
     * conditionQuestionId points to it. This works depth first, so children and their own children
     * go before the parent.
     */
    fun removeAnswerItem(removedItem: Any, activity: LearnEvaluationActivity) {
        val adapterItems = activity.adapter.adapterItems

        // Questions shown only because of this one are removed first
        val childQuestions = adapterItems
            .filter { search -> if (search is Question && removedItem is Question) search.conditionQuestionId == removedItem.questionId else false }

        // filter built a separate list, so the recursive removals, which change adapterItems, do
        // not disturb this loop.
        childQuestions.forEach { question ->
            removeAnswerItem(question, activity)
        }

        val isQuestion = removedItem is Question

        if (isQuestion) {
            val question = removedItem as Question
            // The response is cleared both on the object and in the shared map, so a removed
            // question leaves no answer behind.
            question.responseAnswerId = 0
            question.responseList = null
            question.responseText = null
            updateHintAndCountQuestion(question, "")
            questionAnswersMap.remove(question.answerKey)
        }

        // The position is taken before the remove so notifyItemRemoved can name the row that was
        // taken out.
        val index = adapterItems.indexOfFirst { it == removedItem }
        adapterItems.remove(removedItem)


        activity.adapter.adapterItems = adapterItems
        activity.adapter.notifyItemRemoved(index)
        activity.adapter.notifyItemRangeChanged(index, adapterItems.size)

        if (isQuestion) {
            // Section cleanup runs last, once the question is gone from the list, so its own entry
            // does not keep the header.
            removeEmptyQuestionSection(adapterItems, activity, removedItem as Question)
        }
    }
}
