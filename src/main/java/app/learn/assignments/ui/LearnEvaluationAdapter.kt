/*
 * Binds an evaluation's mixed list of Section and Question items to RecyclerView cards. Sections
 * show a themed title. Questions show their text, an accessibility description, and either a
 * free-text box or a choice list. Every holder receives the shared questionAnswersMap and the
 * checkValidation callback, which the holder and its text and click listeners use to record
 * answers. For choice questions, the adapter builds an AnswerChoiceAdapter, applies the stored
 * selection, sizes the list to fit all its rows and installs EvaluationAnswerClickListener.
 */
package app.learn.assignments.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.animation.AppUtils
import app.animation.Labels
import app.evaluation.question.Question
import app.evaluation.question.Section
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.QuestionType

/**
 * adapterItems is a var, so the whole list can be replaced from outside; getItemCount and every
 * bind read it at call time.
 */
internal class LearnEvaluationAdapter(
    private val mContext: Context,
    var adapterItems: ArrayList<Any>,
    private val assignmentId: Long,
    private val evaluationId: Long,
    private val readOnly: Boolean,
    private val enabled: Boolean,
    private val questionAnswersMap: HashMap<String, String>,
    private val checkValidation: () -> Unit
) : RecyclerView.Adapter<EvaluationQuestionViewHolder>() {

    override fun getItemCount(): Int {
        return this.adapterItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluationQuestionViewHolder {
        val inflater = LayoutInflater.from(mContext)
        // Type 0 gets the section layout. Types 1 and 2 both get the question layout, but type 2
        // items are never bound.
        val view: View = if (viewType == 0) // section
        {
            inflater.inflate(R.layout.item_eval_section, parent, false)
        } else {
            inflater.inflate(R.layout.item_eval_question, parent, false)
        }
        return EvaluationQuestionViewHolder(view, mContext, assignmentId, evaluationId, readOnly, enabled, questionAnswersMap, checkValidation)
    }

    override fun onBindViewHolder(holder: EvaluationQuestionViewHolder, position: Int) {
        // An item of the wrong class for its type returns early, leaving the recycled view's
        // earlier content in place.
        if (position < this.adapterItems.size) {
            val obj = this.adapterItems[position]
            when (getItemViewType(position)) {
                0 -> // section
                {
                    val section = obj as? Section ?: return
                    val text = holder.itemView.findViewById<TextView>(R.id.sectionNameTextView)
                    text.setText(section.name)
                    // The section title is recoloured only when the theme defines a title colour.
                    // Otherwise the layout's colour, or a recycled view's earlier colour, remains.
                    MyApp.getInstance().themeConfig?.let { theme ->
                        theme.titleColor?.let { color ->
                            text.setTextColor(color.toInt())
                        }
                    }
                }
                1 -> // question
                {
                    val question = obj as? Question ?: return
                    val textView = holder.itemView.findViewById<TextView>(R.id.questionTextView)
                    // A mandatory question is prefixed with an asterisk, and the span covering
                    // only index 0 colours just that asterisk. A null question text becomes a
                    // blank so the prefix still shows.
                    if ( question.mandatory ) {
                        var questionText = question.text ?: " "
                        val textWithMandatory = "* $questionText"
                        val spannableString = SpannableStringBuilder(textWithMandatory)
                        spannableString.setSpan(ForegroundColorSpan(0xFF0000FF.toInt()), 0, 1, 0)
                        textView.text = spannableString
                    } else {
                        textView.text = question.text
                    }

                    // Accessibility description of the question card
                    val contentDescription = holder.descriptionBuilder
                    // The label replaces the literal %1$@ token in the resource string with the
                    // question text, or with nothing when the text is null.
                    contentDescription.label = holder.mContext.resources.getString(R.string.evaluation_question).replace("%1\$@", question.text ?: "")
                    contentDescription.state = if (question.mandatory) {
                        Labels.getEvaluationMandatoryQuestion() + "," + Labels.getEvaluationMandatoryQuestionResponseRequired()
                    } else {
                     Labels.getEvaluationOptionalQuestion() + ", " + Labels.getEvaluationMandatoryQuestionResponseOptional()
                    }
                    // Type hints are added only when showCounts is true, the same flag that
                    // enables input below. Text questions also get an editing instruction. Every
                    // other path resets hint and extra so that the reused builder carries nothing
                    // over from an earlier question.
                    if (holder.showCounts) {
                        when (question.type) {
                            QuestionType.OneChoice -> {
                                contentDescription.hint = holder.mContext.resources.getString(R.string.evaluation_one_choice_question)
                                contentDescription.extra = ""
                            }
                            QuestionType.MultChoice -> {
                                contentDescription.hint = holder.mContext.resources.getString(R.string.evaluation_multi_choice_question)
                                contentDescription.extra = ""
                            }
                            QuestionType.Text -> {
                                contentDescription.hint = holder.mContext.resources.getString(R.string.evaluation_text_question)
                                contentDescription.extra = holder.mContext.resources.getString(R.string.evaluation_choice_list_double_tap_to_begin_editing)
                            }else -> {
                                contentDescription.hint = ""
                                contentDescription.extra = ""
                            }
                        }
                    } else {
                        contentDescription.hint = ""
                        contentDescription.extra = ""
                    }


                    val answerEditText = holder.itemView.findViewById<EditText>(R.id.answerExitTextView)

                    // Remove any existing TextWatcher to prevent duplicate updates
                    holder.textWatcher?.let { answerEditText.removeTextChangedListener(it) }
                    // The field is also cleared, so that only a watcher added below for a text
                    // question stays recorded on the holder.
                    holder.textWatcher = null

                    when (question.type) {
                        QuestionType.Text -> {

                            val answerList = holder.itemView.findViewById<View>(R.id.answerList) as ListView
                            answerList.visibility = View.GONE
                            answerEditText.visibility = View.VISIBLE
                            // showCounts controls whether the box can be edited, and minLines
                            // keeps it three lines tall even when empty.
                            answerEditText.isEnabled = holder.showCounts
                            answerEditText.minLines = 3
                            // The saved response is loaded before the new watcher is attached, so
                            // loading it does not trigger the watcher as if it were a user edit.
                            answerEditText.setText(question.responseText, TextView.BufferType.EDITABLE)
                            holder.updateHintAndCountQuestion(question, question.responseText)

                            // Set a TextWatcher to listen to text changes and update the counter and hint
                            holder.textWatcher = FilterTextWatcher(question, holder, question)
                            answerEditText.addTextChangedListener(holder.textWatcher)
                        }
                        QuestionType.OneChoice, QuestionType.MultChoice -> {
                            val answerList = holder.itemView.findViewById<View>(R.id.answerList) as ListView
                            answerList.visibility = View.VISIBLE
                            answerList.isEnabled = holder.showCounts
                            answerEditText.isEnabled = false
                            answerEditText.visibility = View.GONE
                            // getAnswersFromQuestion returns a pair. Its second element feeds the
                            // hint and counter, and its first is used below as the stored
                            // selection.
                            holder.getAnswersFromQuestion(question)?.let { holder.updateHintAndCountQuestion(question,       it.second) }

                            question.answers?.let { answers ->
                                // Create a list of strings containing the text from each answer
                                val items = answers.map { it.text }

                                // Only answers with non-empty feedback count toward the extra
                                // height added below.
                                val itemsFeedback = answers.filter { !it.feedback.isNullOrEmpty() }.map { it.feedback }

                                val layoutParams = answerList.layoutParams
                                val itemHeight = AppUtils.dpToPixel(48)

                                // Calculate the total height of the ListView based on the number of items and the desired height for each item
                                val totalHeight = items.size * itemHeight
                                // Four answers give 4 × 48 dp, which sizes the list to show every
                                // row without scrolling inside the card.
                                layoutParams.height = totalHeight

                                // When the card is read-only and showCounts is false, 20 dp is
                                // added for each feedback answer. This is the same condition under
                                // which AnswerChoiceAdapter shows feedback. For example, four
                                // answers with two feedbacks give 192 + 40 = 232 dp.
                                if ( !holder.showCounts && holder.readOnly ) {
                                    val feedbackTotalHeight = itemsFeedback.size * AppUtils.dpToPixel(20)
                                    layoutParams.height += feedbackTotalHeight
                                }
                                answerList.layoutParams = layoutParams

                                // adapter stays null when getAnswersFromQuestion returns null, and
                                // in that case no click listener is installed.
                                var adapter = null as AnswerChoiceAdapter?

                                // Set the adapter for the ListView
                                holder.getAnswersFromQuestion(question)?.let {
                                    when (question.type) {
                                        QuestionType.OneChoice -> {
                                            val checked = it.first as Int
                                            // readOnly and showCounts are passed as
                                            // AnswerChoiceAdapter's feedbackVisible and submitted
                                            // flags.
                                            adapter = AnswerChoiceAdapter(holder.mContext, answers, holder.readOnly, holder.showCounts, ListView.CHOICE_MODE_SINGLE)
                                            answerList.adapter = adapter
                                            // choiceMode is set before setItemChecked, because
                                            // setItemChecked has no effect while the list is in
                                            // CHOICE_MODE_NONE.
                                            answerList.choiceMode = ListView.CHOICE_MODE_SINGLE
                                            answerList.setItemChecked(checked, true)
                                        }
                                        QuestionType.MultChoice -> {
                                            // The stored selection holds one flag per answer
                                            // index; for example, [false, true, true] checks rows
                                            // 1 and 2.
                                            val checked = it.first as BooleanArray
                                            adapter = AnswerChoiceAdapter(holder.mContext, answers, holder.readOnly, holder.showCounts, ListView.CHOICE_MODE_MULTIPLE)
                                            answerList.adapter = adapter
                                            answerList.choiceMode = ListView.CHOICE_MODE_MULTIPLE
                                            checked.forEachIndexed { index, isChecked ->
                                                answerList.setItemChecked(index, isChecked)
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                    // adapter is non-null here, because this branch only runs for
                                    // the two choice types and each of them assigned it.
                                    answerList.onItemClickListener = EvaluationAnswerClickListener(answers, answerList, question, answerEditText, holder, adapter!!)
                                }
                            }

                        }
                        else -> {
                        }
                    }

                    val cv = holder.itemView.findViewById<CardView>(R.id.card_view)
                    // The description is built only after the label, state, hint and extra have
                    // all been set, and is then applied to the card view.
                    cv.contentDescription = holder.descriptionBuilder.describe()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Sections map to 0, questions to 1, and anything else, including a negative position, to
        // 2.
        if (position >= 0) {
            val item = this.adapterItems[position]
            if (item is Section) {
                return 0
            } else if (item is Question) {
                return 1
            }
            return 2
        }
        return 2
    }

}
