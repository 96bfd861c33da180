package app.learn.assignments.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.assignments.model.OutstandingHeaderItem
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.app.MyApp

/**
 * The header of one enrollment's outstanding activities: its title, due date and the download
 * state of all its activities (tap: download them, or explain what failed). Hidden when the list
 * is shown without headers.
 */
class ActivityHeaderViewHolder(view: View, @JvmField val context: Context, private val showHeader: Boolean) : OutStandingBase(view, context) {

    private var headerItem: OutstandingHeaderItem? = null

    fun getHeaderItem(): OutstandingHeaderItem = headerItem!!

    fun bind(item: OutstandingHeaderItem?) {
        headerItem = item ?: return
        itemView.findViewById<View>(ViewIds.headerRootContainer).visibility = if (showHeader) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(ViewIds.item_title).text = item.title
        val dueText = itemView.findViewById<TextView>(ViewIds.dueDateText)
        val dueDate = item.dueDate
        dueText.visibility = if (dueDate == null) View.GONE else View.VISIBLE
        dueText.text = if (dueDate == null) "" else Labels.getLabel("due_date") + " " + MyApp.getInstance().dateFormat.format(dueDate)
        val state = item.progressState
        val icon = itemView.findViewById<ImageView>(ViewIds.header_progress_icon)
        icon.background = state.progressIcon(context)
        icon.contentDescription = state.accessibilityString
        ViewUtils.setOnClickAction(icon, DownloadStateClickHandler(this))
    }

    /** Starts the download of every activity of the enrollment that can be downloaded. */
    fun startDownload() {
        getHeaderItem().activities.forEach { issueDownload(it) }
    }
}
