/*
 * Fills the timeRemaining text of a learning row from an assignment. Recommended items hide the
 * text. Finished items show a completed-on date or a not-met message. Unfinished videos and
 * e-learning show an estimated remaining time. All wording, including singular and plural forms,
 * comes from Labels with placeholders filled in.
 */
package app.learn.assignments.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.learn.assignments.model.Assignment
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import d.d.a.b.d.l.o_2

/**
 * Time Remaining functionality holder class.
 */
class TimeRemainingHolder(view: View, val mContext: Context) : RecyclerView.ViewHolder(view), View.OnClickListener  {

    fun bindTimeRemaining(row: View, assignment: Assignment?) {
        val llTimeRemaining = row.findViewById<TextView>(R.id.timeRemaining) as TextView
        var timeRemaining = ""
        var timeRemainingValue: CharSequence? = null
        // A null assignment matches neither branch and leaves the view's text and visibility as
        // the previous bind set them.
        if(assignment?.assignmentType == AssignmentType.Recommended){
            // Only this branch hides the label. The non-null branch below shows it again on a
            // recycled view.
            llTimeRemaining.visibility = View.GONE
        } else if (assignment != null) {
            llTimeRemaining.visibility = View.VISIBLE
            if(assignment.status.isConsideredComplete()){ // If finished, Show Completed On DATE
                // The date shown is completedDate. If it is null and the status is not
                // RecNotPassed, the text becomes empty.
                val date = assignment.completedDate
                if(assignment.status == AssignmentStatus.RecNotPassed){
                    timeRemaining = mContext.getString(R.string.you_did_not_meet_completion_criteria)
                } else if(date != null){
                    val dateString = MyApp.getInstance().dateFormat.format(date)
                    val labelView = Labels.getCompletedOnDate()
                    // Labels with a DATE placeholder are filled by name; otherwise the format
                    // token %1$@ is replaced.
                    timeRemaining = if(labelView.contains("DATE")){
                        Labels.replacePlaceholder(labelView, "DATE", dateString)
                    } else {
                        labelView.replace("%1\$@", dateString)
                    }
                }
                llTimeRemaining.setText(timeRemaining)
            } else { // show time remaining
                when (assignment.learningItemType) {
                    LearningItemType.Video, LearningItemType.ELearning -> {
                        if (assignment.hasContent()) {
                            val learningContent = assignment
                            if (learningContent != null) {
                                learningContent.playState?.let { ps ->
                                    if (ps.estimatedDuration > 0) {
                                        var min = 0L
                                        var sec = 0L
                                        // At 100 percent or more, min and sec stay 0 and the text
                                        // falls through to the minutes label with 0.
                                        if (ps.completionPercent < 100) {
                                            // Integer math: 600 seconds at 75 percent gives
                                            // remaining 150, so min 2 and sec 30.
                                            val remaining = (ps.estimatedDuration * (100 - ps.completionPercent)) / 100
                                            min = remaining / 60
                                            sec = remaining % 60
                                        }
                                        // Rounds up past 30 seconds: remaining 45 gives min 1,
                                        // shown with the minute label; sec keeps 45 but the
                                        // seconds branches need min 0.
                                        if (sec > 30){
                                            min += 1
                                        }

                                        // The seconds labels apply only while min is 0. So 20
                                        // seconds uses the seconds label with 20. 90 seconds (min
                                        // 1, sec 30) uses the minute label with 1. 150 seconds
                                        // uses minutes with 2.
                                        timeRemaining = if(min==0L && sec == 1L){
                                            Labels.replacePlaceholder(Labels.getLabel("second"), "NUMBER", "$sec")
                                        }else if(min==0L && sec in 1..30){
                                            Labels.replacePlaceholder(Labels.getLabel("seconds"), "NUMBER", "$sec")
                                        }else if(min==1L){
                                            Labels.replacePlaceholder(Labels.getLabel("minute"), "NUMBER", "$min")
                                        }else {
                                            Labels.replacePlaceholder(Labels.getMinutes(), "NUMBER", "$min")
                                        }
                                    }
                                    if (timeRemaining.isNotEmpty()) {
                                        var timeRemainingText = Labels.getLabel("remaining")
                                        timeRemainingText = Labels.replacePlaceholder(timeRemainingText, "VALUE", timeRemaining)
                                        timeRemainingValue = Labels.boldComponents(timeRemainingText, o_2.d(timeRemaining))
                                    } else {
                                        timeRemainingValue = timeRemaining
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
                // For other item types, or without content or playState, timeRemainingValue is
                // still null and the TextView shows no text.
                llTimeRemaining.text = timeRemainingValue
            }
        }
    }

    override fun onClick(view: View) {
        TODO("Add Assignment click action handling")
    }
}
