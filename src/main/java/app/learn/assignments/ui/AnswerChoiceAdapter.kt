/*
 * Renders an evaluation question's answer choices as a ListView adapter with one checkable row per
 * Answer, and reads each row's checked state from the owning ListView instead of storing it.
 * getView fills in each row's text, check mark and HTML feedback. updateCheckedState re-renders a
 * row through getView after the list's selection changes. Feedback appears only on a checked row,
 * and only when feedbackVisible is true and submitted is false.
 */
package app.learn.assignments.ui

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.evaluation.question.Answer
import com.oracle.cloud.hcm.mobile.R

/**
 * choiceMode is only compared with ListView.CHOICE_MODE_SINGLE, so any other value is handled as
 * multiple choice, both for the layout and for reading checked state.
 */
class AnswerChoiceAdapter(
    private val aContext: Context,
    private val possibleAnswers: Array<Answer>,
    private val feedbackVisible: Boolean,
    private val submitted: Boolean,
    private val choiceMode: Int
) : BaseAdapter() {

    override fun getCount(): Int {
        return possibleAnswers.size
    }

    override fun getItem(position: Int): Any {
        // A position past the end yields a blank Answer instead of throwing.
        return if (position < possibleAnswers.size) {
            possibleAnswers[position]
        } else {
            Answer()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun updateCheckedState(checked: Boolean, listView: android.widget.ListView, view: View, position: Int) {
        // In single mode, the row of every answer except the list's checked position is unchecked.
        // Each row is found by searching the list for views showing that answer's text, and only
        // the first match is changed.
        if (choiceMode == ListView.CHOICE_MODE_SINGLE) {
            // Uncheck all other items
            for (i in possibleAnswers.indices) {
                if (i != listView.checkedItemPosition) {
                    val l = ArrayList<View>()
                    listView.findViewsWithText(l, possibleAnswers[i].text, View.FIND_VIEWS_WITH_TEXT)
                    if (l.firstOrNull() is CheckedTextView ) {
                        (l.firstOrNull() as CheckedTextView ).isChecked = false
                    }
                }
            }
        }

        // The given row is rebound through getView with view as its convertView, and then its
        // check mark is forced to the requested value.
        val currentView = getView(position, view, listView)
        val choiceTextView = currentView.findViewById<CheckedTextView>(R.id.text1)
        choiceTextView.isChecked = checked
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val newView = convertView ?: run {
            val inflater = LayoutInflater.from(aContext)
            if (choiceMode == ListView.CHOICE_MODE_SINGLE) {
                inflater.inflate(R.layout.item_eval_single_choice_answer, null)
            } else {
                inflater.inflate(R.layout.item_eval_multi_choice_answer, null)
            }
        }

        val choiceTextView = newView.findViewById<CheckedTextView>(R.id.text1)
        choiceTextView.text = possibleAnswers[position].text

        // The check mark is synced only when the parent is a ListView. In multiple mode, a
        // position missing from checkedItemPositions counts as unchecked.
        if (parent is ListView) {
            val listView = parent
            if (choiceMode == ListView.CHOICE_MODE_SINGLE) {
                choiceTextView.isChecked = listView.checkedItemPosition == position
            } else {
                choiceTextView.isChecked = listView.checkedItemPositions?.get(position) ?: false
            }
        }

        val feedbackTextView = newView.findViewById<TextView>(R.id.feedback1)
        // Feedback is parsed as HTML: in compact mode on API 24 and above, and with the
        // single-argument overload before that.
        feedbackTextView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(possibleAnswers[position].feedback, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(possibleAnswers[position].feedback)
        }

        val imageView = newView.findViewById<ImageView>(R.id.infoIcon)
        imageView.setImageResource(R.drawable.qual_information)

        // Emptiness is tested on the parsed feedback text. The else branch clears the text and
        // icon so that a recycled row shows no stale feedback.
        if (feedbackVisible && !submitted && !feedbackTextView.text.isNullOrEmpty() && choiceTextView.isChecked) {
            feedbackTextView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
        } else {
            feedbackTextView.text = null
            imageView.setImageDrawable(null)
            feedbackTextView.visibility = View.GONE
            imageView.visibility = View.GONE
        }

        return newView
    }
}
