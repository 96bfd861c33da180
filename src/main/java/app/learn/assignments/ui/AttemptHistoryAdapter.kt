/*
 * Fills a list with one row per learning attempt, showing when it started, its outcome, its score
 * and the effort spent. getView inflates item_assessment_attempt only for new rows and stores an
 * AttemptHolder in the row's tag, so recycled rows skip the view lookups. Callers set attempts and
 * hideScore directly; nothing here calls notifyDataSetChanged, so the list does not redraw by
 * itself.
 */
package app.learn.assignments.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.assignments.model.LearningAttempt
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp

class AttemptHistoryAdapter(ctx: Context) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(ctx)
    var attempts = arrayOf<LearningAttempt>()
    var hideScore = false

    override fun getCount(): Int {
        return attempts.size
    }

    override fun getItem(position: Int): Any {
        return attempts[position]
    }

    /**
     * Ids are just positions, so they do not follow an attempt when the attempts array changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row: View
        val holder: AttemptHolder
        if (convertView == null) {
            row = inflater.inflate(R.layout.item_assessment_attempt, parent, false)
            holder = AttemptHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as AttemptHolder
        }
        holder.attemptDateLabel.text = Labels.getLabel("assessment_attempt_history_attempted_on")
        val attempt = attempts[position]
        holder.attemptDateValue.text = "${MyApp.getInstance().dateFormat.format(attempt.startTime)} ${MyApp.getInstance().timeFormat.format(attempt.startTime)}"
        holder.attemptStatusLabel.text = Labels.getLabel("assessment_attempt_history_outcome")
        // C and P both show the completed label and F shows not passed; any other code is shown as
        // the raw status string.
        var status = attempt.status
        when (status) {
            "C" -> status = Labels.getActivityStatusCompleted()
            "I" -> status = Labels.getActivityStatusIncomplete()
            "F" -> status = Labels.getAttemptHistoryStatusNotPassed()
            "P" -> status = Labels.getActivityStatusCompleted()
            else -> {}
        }
        holder.attemptStatusValue.text = status
        // Both branches set visibility because a recycled row may still carry the previous row's
        // state.
        if (hideScore) {
            holder.attemptScoreLayout.visibility = View.GONE
        } else {
            holder.attemptScoreLayout.visibility = View.VISIBLE
            holder.attemptScoreValue.text = attempt.score
        }
        holder.attemptScoreLabel.text = Labels.getLabel("assessment_attempt_history_score")
        holder.attemptTimeLabel.text = Labels.getLabel("assessment_attempt_history_actual_effort")
        // totalTime is treated as seconds: 5400 gives 1.5, formatted as 1.50 before the hours
        // label; String.format uses the default locale, so the separator may be a comma.
        val t = attempt.totalTime / 3600.0
        val sf = String.format("%.2f", t)
        val hrTxt = "$sf${Labels.getLabel("hours")}"
        holder.attemptTimeValue.text = hrTxt
        ViewUtils.animateIn(row)
        return row
    }
}
