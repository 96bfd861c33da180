/*
 * Shows an evaluation as a RecyclerView list in which each entry of adapterItems is either a
 * Section header or a Question. getItemViewType maps a Section to 0, a Question to 1 and anything
 * else to 2. onCreateViewHolder inflates the section layout for 0 and the question layout
 * otherwise, and onBindViewHolder fills the views using the same codes. For a question, binding
 * sets the visible text, then the accessibility label and state through the holder's
 * descriptionBuilder, then either a multi-line EditText for text answers or a ListView of choices.
 * For choice questions, the selection stored on the question is turned into a Pair of selection
 * and display text, which sets the checked rows, the holder's hint and count, and the
 * AnswerItemClickListener.
 */
package app.learn.assignments.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.evaluation.question.Question
import app.evaluation.question.Section
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.QuestionType

/**
 * adapterItems holds Section and Question objects in display order. The ids, the editable and
 * showDetails flags and the saveAnswer callback, which takes a Long and a nullable String, are
 * passed unchanged to every QuestionViewHolder.
 */
class EvaluationAdapter(val mContext: Context, var adapterItems: ArrayList<Any>, val evaluationId: Long,
                        val participantId: Long, val editable: Boolean,
                        val showDetails: Boolean,
                        val saveAnswer: (Long, String?) -> Unit):
            RecyclerView.Adapter<QuestionViewHolder>() {

    /**
     * Every branch builds the same QuestionViewHolder with the same arguments, so only the
     * inflated layout differs. Type 2, an item that is neither Section nor Question, reuses the
     * question layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val inflater = LayoutInflater.from(mContext)
        if (viewType == 0) {//Section view type
            val view = inflater.inflate(R.layout.item_eval_section, parent, false)
            return QuestionViewHolder(view, mContext, evaluationId, participantId,
                   editable, showDetails, saveAnswer)
        } else if (viewType == 1) { //Question type
            val view = inflater.inflate(R.layout.item_eval_question, parent, false)
            return QuestionViewHolder(view, mContext, evaluationId, participantId,
                   editable, showDetails, saveAnswer)
        } else {
            val view = inflater.inflate(R.layout.item_eval_question, parent,false)
            return QuestionViewHolder(view, mContext, evaluationId, participantId,
                   editable, showDetails, saveAnswer)
        }
    }

    /**
     * Returns 0 for a Section, 1 for a Question and 2 for anything else, including a negative
     * position. onCreateViewHolder and onBindViewHolder both branch on these codes, so all three
     * methods must keep the same numbering.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0) return 2
        var returnval = 2
        val item: Any = adapterItems.get(position)
        if (item is Section) {
            returnval = 0
        } else if (item is Question) {
            returnval = 1
        }
        return returnval
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, pos:Int) {
        // A position past the end of adapterItems returns at once and leaves the holder showing
        // whatever it was bound to before.
        if (pos >= adapterItems.size) return
        val item: Any = adapterItems.get(pos)
        val viewType = this.getItemViewType(pos)
        if (viewType == 0) {//Section view type
            // The safe cast means an item that does not match its view type is skipped rather than
            // throwing.
            val section = item as? Section
            if (section != null) {
                val sectionTitle = holder.itemView.findViewById<TextView>(R.id.sectionNameTextView)
                sectionTitle.text = section.name
                // The title colour is applied only when both the theme and its titleColor are set,
                // converted with toInt(); otherwise the colour already on the view stays.
                var theme = MyApp.getInstance().themeConfig
                if (theme != null) {
                    var color = theme.titleColor
                    color?.let { sectionTitle.setTextColor(it.toInt()) }
                }
            }
        } else if (viewType == 1) { //Question type
            val question = item as? Question
            if (question != null) {
                val qtext = holder.itemView.findViewById<TextView>(R.id.questionTextView)
                // A mandatory question is shown as "* " plus its text, and the span from 0 to 1
                // colours only the asterisk blue. A null text becomes a single space, so "Q?"
                // yields "* Q?".
                if (question.mandatory) {
                    val text = question.text ?: " "
                    val res: CharSequence = "* " + text
                    val sb = SpannableStringBuilder(res)
                    val foregroundSpan = ForegroundColorSpan(Color.BLUE)
                    sb.setSpan(foregroundSpan, 0, 1, 0)
                    qtext.text = sb
                } else {
                    qtext.text = question.text
                }

                    var labels = Labels
                    // The question text replaces the literal placeholder %1$@ in the
                    // evaluation_question string to form the accessibility label; a null text just
                    // removes the placeholder.
                    var base = holder.mContext.getString(R.string.evaluation_question)
                    var str = base.replace("%1\$@", question.text ?: "", false)
                    holder.descriptionBuilder.setLabel(str)
                    var state = if (question.mandatory) {
                        "${labels.getEvaluationMandatoryQuestion()},${labels.getEvaluationMandatoryQuestionResponseRequired()}"
                    } else {
                        "${labels.getEvaluationOptionalQuestion()}, ${labels.getEvaluationMandatoryQuestionResponseOptional()}"
                    }
                    holder.descriptionBuilder.setState(state)

                    // When showCount is false, hint and extra are cleared so no answer-type hint
                    // is set. Otherwise the hint names the answer type, and only text questions
                    // add the double-tap-to-edit extra.
                    if (!holder.showCount) {
                        holder.descriptionBuilder.hint = ""
                        holder.descriptionBuilder.extra = ""
                    } else {
                        when (question.type) {
                            QuestionType.OneChoice -> {
                                holder.descriptionBuilder.hint = holder.mContext.getString(R.string.evaluation_one_choice_question)
                                holder.descriptionBuilder.extra = ""
                            }
                            QuestionType.MultChoice -> {
                                holder.descriptionBuilder.hint = holder.mContext.getString(R.string.evaluation_multi_choice_question)
                                holder.descriptionBuilder.extra = ""
                            }
                            QuestionType.Text -> {
                                holder.descriptionBuilder.hint = holder.mContext.getString(R.string.evaluation_text_question)
                                holder.descriptionBuilder.extra = holder.mContext.getString(R.string.evaluation_choice_list_double_tap_to_begin_editing)
                            }
                            else -> {
                                holder.descriptionBuilder.hint = ""
                                holder.descriptionBuilder.extra = ""
                            }
                        }
                    }

                val answerEditText = holder.itemView.findViewById<EditText>(R.id.answerExitTextView)
                // The old watcher is removed first because a recycled holder may still carry a
                // watcher built for another question. Without this, the setText below would notify
                // that earlier watcher.
                if (holder.textWatcher != null) {
                    answerEditText.removeTextChangedListener(holder.textWatcher)
                    holder.textWatcher = null
                }
                when (question.type) {
                    QuestionType.Text -> {
                        val answerList = holder.itemView.findViewById<ListView>(R.id.answerList)
                        answerList.visibility = View.GONE
                        answerEditText.visibility = View.VISIBLE

                        // The EditText can be edited only when showCount is true. responseText is
                        // loaded before the new FieldTextWatcher is attached, so loading it is not
                        // reported as a change.
                        answerEditText.isEnabled = holder.showCount
                        answerEditText.minLines = 3

                        answerEditText.setText(question.responseText, TextView.BufferType.EDITABLE)
                        holder.updateHintAndCountQuestion(question, question.responseText)

                        holder.textWatcher = FieldTextWatcher(question, holder, question)
                        answerEditText.addTextChangedListener(holder.textWatcher)
                    }
                    QuestionType.OneChoice, QuestionType.MultChoice -> {
                        val answerList = holder.itemView.findViewById<ListView>(R.id.answerList)
                        answerList.visibility = View.VISIBLE
                        answerList.isEnabled = holder.showCount
                        answerEditText.isEnabled = false
                        answerEditText.visibility = View.GONE

                        // For one-choice, result pairs an Int index (-1 when nothing matches) with
                        // the chosen answer's text. For multiple-choice, it pairs a BooleanArray
                        // with one flag per answer and the chosen texts joined by ", ". It stays
                        // null when question.answers is null.
                        var result: Pair<Any, String>? = null
                        var response = question.answers
                        if (response != null) {
                            val answers: List<String> = response.map { it.text }
                            when (question.type) {
                                QuestionType.OneChoice -> {
                                    var selectedResponse = -1
                                    // A responseAnswerId of 0 or less counts as no answer. The
                                    // loop scans every answer, so if ids repeat the last match
                                    // wins. Example: answer ids 5, 7, 9 and responseAnswerId 7
                                    // give index 1 and that answer's text.
                                    if (question.responseAnswerId > 0 && response.size > 0) {
                                        for ((i, answer) in response.withIndex()) {
                                            if (answer.answerId == question.responseAnswerId) {
                                                selectedResponse = i
                                            }
                                        }
                                    }
                                    val debug = " answersFromQuestion selectedResponse >  " + selectedResponse + " " + question.responseAnswerId
                                    var response = if (selectedResponse > -1 && selectedResponse < answers.size) {
                                        answers[selectedResponse] ?: ""
                                    } else {
                                        ""
                                    }
                                    result = Pair(selectedResponse, response)
                                }

                                QuestionType.MultChoice -> {
                                    val selectedMultipleResponses = BooleanArray(response.size)
                                    // responseList holds answer ids separated by commas, and each
                                    // piece is trimmed before it is compared with answerId as a
                                    // string. Example: "7, 9" against ids 5, 7, 9 checks indices 1
                                    // and 2, and texts "B" and "C" build "B, C".
                                    var selectedResponseList = question.responseList?.split(",")
                                    var debug =
                                            " answersFromQuestion selectedResponse >  " + selectedResponseList
                                    var responses = ""
                                    for ((i, answer) in response.withIndex()) {
                                        if (selectedResponseList?.any { it.trim() == answer.answerId.toString() } == true) {
                                            selectedMultipleResponses[i] = true
                                            responses = StringBuilder().append(responses)
                                                .append(if (responses.isEmpty()) "" else ", ")
                                                .append(answer.text)
                                                .toString()
                                        }
                                    }
                                    result = Pair(selectedMultipleResponses, responses)
                                }
                                else -> {}
                            }
                        }

                        if (result != null) {
                            // The hint and count receive the selected text, which is empty when no
                            // answer matches.
                            holder.updateHintAndCountQuestion(question, result!!.second)
                        }

                        response = question.answers
                        if (response != null) {
                            val answers: List<String> = response.map { it.text }
                            val feedback: List<String?> = response.filter { !it.feedback.isNullOrEmpty()}.map { it.feedback }

                            // The ListView gets an explicit height of one def_margin_48 row per
                            // answer. When showCount is false but the holder is editable, one more
                            // row is added for each answer that has feedback. Example: 3 answers,
                            // 2 of them with feedback, and a 48-pixel dimension give 144, or 240
                            // with the feedback rows.
                            val params = answerList.layoutParams
                            val paddingInPx = holder.mContext.resources.getDimension(R.dimen.def_margin_48).toInt()
                            params.height = answers.size * paddingInPx
                            if (!holder.showCount && holder.editable) {
                                params.height = params.height +  feedback.size * paddingInPx
                            }
                            answerList.layoutParams = params

                            var adapter : AnswerChoiceAdapter? = null
                            if (result != null) {
                                when (question.type) {
                                    QuestionType.OneChoice -> {
                                        // The first value of the Pair is cast back to the Int
                                        // index built for one-choice. The list is put in
                                        // single-choice mode before that row is checked.
                                        var selectedResponseIndex = result!!.first as Int
                                        adapter = AnswerChoiceAdapter(
                                                holder.mContext,
                                                response, holder.editable,
                                                holder.showCount, ListView.CHOICE_MODE_SINGLE)
                                        answerList.adapter = adapter
                                        answerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
                                        answerList.setItemChecked(selectedResponseIndex, true)
                                    }

                                    QuestionType.MultChoice -> {
                                        // Each row is checked or unchecked from the BooleanArray,
                                        // which has one entry per answer, so a recycled list also
                                        // loses stale checks.
                                        var selectedMultipleResponses = result!!.first as BooleanArray
                                        adapter = AnswerChoiceAdapter(
                                                holder.mContext,
                                                response, holder.editable,
                                                holder.showCount, ListView.CHOICE_MODE_MULTIPLE)
                                        answerList.adapter = adapter
                                        answerList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE)
                                        for (i in 0 until selectedMultipleResponses.size) {
                                            answerList.setItemChecked(i, selectedMultipleResponses[i])
                                        }
                                    }
                                    else -> {}
                                }

                                // The listener is installed only when result exists. It receives
                                // the same result pair, adapter, holder and EditText, so clicks
                                // start from the selection just shown.
                                answerList.setOnItemClickListener(
                                        AnswerItemClickListener(adapter, response, answerList,
                                                result!!, holder, answerEditText, question))
                            }
                        }
                    }
                    else -> {}
                }

            }
        }
    }
}
