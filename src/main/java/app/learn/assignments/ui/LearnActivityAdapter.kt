/*
 * Shows learning activities as RecyclerView cards, each with a title, an activity type, a status
 * icon and an accessibility description. Each created card gets an ActivityClickAction that
 * receives this adapter and the holder. selectedPosition decides which card gets the selection
 * background on bind. Binding stores the activity on the holder, colours the title from the
 * theme's primary colour or a fixed fallback, and picks the icon and the spoken status from
 * attemptStatus.
 */
package app.learn.assignments.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.assignments.model.LearnActivity
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus

class LearnActivityAdapter(var activities: List<LearnActivity>, val context: Context): RecyclerView.Adapter<ActivityViewHolder>() {
    /**
     * -1 matches no position, so every card binds with the white background until a position is
     * set. A new value shows only after the affected rows are bound again.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val summaryView = LayoutInflater.from(parent.context).inflate(R.layout.card_learn_activity, parent, false)
        val holder = ActivityViewHolder(summaryView, context)
        ViewUtils.setOnClickAction(summaryView, ActivityClickAction(this, holder))
        return holder
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, pos:Int) {

        // selection color
        if (selectedPosition == pos) {
            // Both branches set a colour because holders are recycled; with only one branch, a
            // reused row that had been selected would keep the highlight.
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.learning_activity_list_item_selection))
        }
        else {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        }

        val item = activities[pos]
        // The rest of binding reads the activity through holder.item, so it must be assigned
        // first.
        holder.item = item
        val itemNameView = holder.itemView.findViewById<TextView>(R.id.activityName)
        itemNameView.text = holder.item.title
        val color = MyApp.getInstance().themeConfig?.primaryColor?.toInt() ?: Color.parseColor("#0080d3")
        itemNameView.setTextColor(color)

        val progressIcon = holder.itemView.findViewById<ImageView>(R.id.activityProgressIcon)

        val resources = holder.context.resources
        val id: Int
        // InProgress and NotCompleted share the partial icon, and any status without a branch
        // falls back to ic_notopicstatus.
        when (holder.item.attemptStatus) {
            ActivityAttemptStatus.NotStarted -> {
                id = R.drawable.ic_notstarted
            }
            ActivityAttemptStatus.InProgress -> {
                id = R.drawable.ic_partial
            }
            ActivityAttemptStatus.NotCompleted -> {
                id = R.drawable.ic_partial
            }
            ActivityAttemptStatus.Completed -> {
                id = R.drawable.ic_checkmark
            }
            ActivityAttemptStatus.Exempted -> {
                id = R.drawable.ic_task_exempted
            }
            ActivityAttemptStatus.Incomplete -> {
                id = R.drawable.ic_failed
            }
            else -> {
                id = R.drawable.ic_notopicstatus
            }
        }
        progressIcon.setImageDrawable(resources.getDrawable(id, holder.context.theme))

        val typeView = holder.itemView.findViewById<TextView>(R.id.activityType)
        typeView.text = holder.item.activityType.label

        val timeRemainingText = holder.itemView.findViewById<TextView>(R.id.activityTimeRemaining)
        // The remaining-time view is hidden on every bind. INVISIBLE, unlike GONE, keeps its space
        // in the layout.
        timeRemainingText.visibility = View.INVISIBLE

        var accessibilityName: String
        accessibilityName = holder.item.title + ". "

        var accessibilitystring =""
        // NotCompleted is announced as not started. Any status without a branch leaves the text
        // empty, so the description ends in ". ".
        when (holder.item.attemptStatus) {
            ActivityAttemptStatus.NotStarted -> {
                accessibilitystring = Labels.getActivityStatusNotStarted()
            }
            ActivityAttemptStatus.NotCompleted-> {
                accessibilitystring = Labels.getActivityStatusNotStarted()
            }
            ActivityAttemptStatus.InProgress -> {
                accessibilitystring = Labels.getActivityStatusInProgress()
            }
            ActivityAttemptStatus.Completed -> {
                accessibilitystring = holder.context.resources.getString(R.string.activity_status_completed)
            }
            ActivityAttemptStatus.Exempted -> {
                accessibilitystring = Labels.getActivityStatusExempted()
            }
            else -> {}
        }
        // The type is read back from the view set above, so the description reads "title. type.
        // status". For example, a completed activity titled "Intro" gives "Intro. " followed by
        // its type label, ". " and the completed string.
        accessibilityName = accessibilityName + holder.itemView.findViewById<TextView>(R.id.activityType).text.toString() + ". " + accessibilitystring
        holder.itemView.contentDescription = accessibilityName
    }
}
