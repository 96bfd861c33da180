/*
 * Shows a list of learning activities in a RecyclerView, with three kinds of row: a header, an
 * activity row and a no-results row. `getItemViewType` picks each row's kind from its item's
 * class, and `onCreateViewHolder` inflates the matching layout. The full bind fills an activity
 * row with its title, its location or type/effort text, its progress indicator, its click actions
 * and its accessibility text. The payload bind only refreshes the progress bar while a download is
 * running. `selectedPosition` decides the row background, and one `itemStates` map is shared by
 * every activity holder.
 */
package app.learn.assignments.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.assignments.model.ActivityItem
import app.learn.assignments.model.ListItem
import app.learn.assignments.model.OutStandingClassroomsLoader
import app.learn.assignments.model.OutstandingHeaderItem
import app.learn.assignments.model.OutstandingNoResultsItem
import app.learn.assignments.model.ProgressViewMode
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.ProgressState
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB

/**
 * `ListAdapter` diffs each submitted list with `AssignmentDiffCallback`. `context` supplies colors
 * and is handed to holders, and `showHeader` goes to both header and activity holders.
 */
class ActivityListAdapter(private val context: Context, private val showHeader: Boolean) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(AssignmentDiffCallback()) {

    /**
     * A row gets the selection background only when its position equals this value. NO_POSITION is
     * -1 and matches no real position, so by default no row is highlighted.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * A single map instance is given to every `ProgressItemViewHolder` created. Entries stored
     * there therefore outlive holder recycling and are visible to all rows.
     */
    private val itemStates = HashMap<Long, Boolean>()

    /**
     * Partial bind for payload updates. With the "MEDIA_DOWNLOADED_SIZE" payload, a downloading
     * activity row with completed progress only has its progress bar refreshed. Anything else falls
     * through to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // Every holder made by `onCreateViewHolder` is cast to `OutStandingBase`; a holder of any
        // other type would throw `ClassCastException`.
        val holder2 = holder as OutStandingBase
        val item = currentList[position]
        if (item is OutstandingHeaderItem) {
            (holder2 as ActivityHeaderViewHolder).bind(item as OutstandingHeaderItem?)
        } else if (item is ActivityItem) {
            // A payload list of ["MEDIA_DOWNLOADED_SIZE"] takes the partial path. An empty list,
            // or one with other payloads only, rebinds the whole row.
            if (payloads.isNotEmpty() && payloads.contains("MEDIA_DOWNLOADED_SIZE"))
            {
                // Reads the item at this position in currentList.
                val activityItem = holder2 as ProgressItemViewHolder
                // The fresh item is stored on the holder before the status check, so both the
                // check and any fallback read current data.
                activityItem.activity = item
                // When the payload is present but the item isn't downloading, or nothing is
                // completed yet, the row falls back to a full rebind.
                if (activityItem.activity.downloadStatus.isDownloading() && activityItem.activity.completedCount > 0) {
                    // These are the same flags used by the `completedCount` branch of the full
                    // bind, so partial and full binds leave the row in the same visual state.
                    activityItem.setProgressVisibility(false, false, true)
                    val progressBar = activityItem.itemView.findViewById<ProgressBar>(com.oracle.cloud.hcm.mobile.R.id.progress_bar)
                    // `progressPercent` is written straight into the bar; the bar's maximum is not
                    // set by this adapter.
                    progressBar.progress = activityItem.activity.progressPercent
                } else {
                    // Delegates to the two-argument overload, which redraws every part of the row.
                    onBindViewHolder(holder2, position)
                }
            }
            else
            {
                onBindViewHolder(holder2, position)
            }
        } else if (item is OutstandingNoResultsItem) {
            (holder2 as OutstandingNoDataFoundViewHolder).bindItem()
        } else {
            onBindViewHolder(holder2, position)
        }
    }

    /**
     * These numbers must match the cases in `onCreateViewHolder`: 0 is the header, 1 is an
     * activity and any other item is 2.
     */
    override fun getItemViewType(position: Int) =
        when (currentList[position]) {
            is OutstandingHeaderItem -> 0
            is ActivityItem -> 1
            else -> 2
        }

    /**
     * Full bind for a row. Since holders are recycled, every view property that varies per item is
     * set again here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OutStandingBase
        val item = currentList[position]
        if (item is OutstandingHeaderItem) {
            (viewHolder as ActivityHeaderViewHolder).bind(item)
        } else if (item is ActivityItem) {
            // Setting the background on each bind stops a recycled row from keeping the highlight
            // of the row it showed before.
            val previousColor = if (selectedPosition == position) {
                ContextCompat.getColor(context, R.color.learning_activity_list_item_selection)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
            val activityHolder = viewHolder as ProgressItemViewHolder
            activityHolder.itemView.setBackgroundColor(previousColor)
            // Click handlers built below receive the holder, so they read this stored activity
            // when they run.
            activityHolder.activity = item
            // The course-name line shows the activity's `url` value.
            activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.activity_course_name).text =
                activityHolder.activity.url
            // set separator visibility
            activityHolder.itemView.findViewById<View>(com.oracle.cloud.hcm.mobile.R.id.separator).visibility =
                if (activityHolder.activity.visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // An expanded row uses the normal text color and gets no new click action. A collapsed
            // row becomes clickable and uses the accent color.
            if (activityHolder.expanded) {
                activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.activity_course_name).setTextColor(
                    ContextCompat.getColor(
                        activityHolder.context,
                        com.oracle.cloud.hcm.mobile.R.color.textNormal1
                    )
                )
            } else {
                ViewUtils.setOnClickAction(activityHolder.itemView, ActivityOpenAction(activityHolder))
                val tw = activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.activity_course_name)
                val accentColor =
                    MyApp.getInstance().themeConfig?.accentColor?.toInt() ?: Color.parseColor("#0080d3")
                tw.setTextColor(accentColor)
            }
            // The two _IL types hide the type/effort label and fill the location text. Every other
            // type hides the location and fills the type/effort label.
            when (activityHolder.activity.activityType) {
                ActivityType.Onsite_IL, ActivityType.Online_IL -> {
                    activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.type_effort_label).visibility =
                        View.GONE
                    val roomNames = activityHolder.activity.fileName
                    val classrooms =
                        if (roomNames.isNullOrBlank().not()) d.d.a.b.d.l.o_2.b {
                            OutStandingClassroomsLoader(activityHolder.activity)()
                        }?.filterNotNull() else null
                    val builder = StringBuilder()
                    // Worked example with display text D: classrooms with resource texts "A<BR>B"
                    // and "" give D, newline, A, newline, B, then a blank-line gap and D again.
                    // The resource line appears only for the first classroom, because the second
                    // has no resource text.
                    classrooms?.forEach { classroom ->
                        if (builder.isNotEmpty()) {
                            builder.append(System.getProperty("line.separator")) // new line
                                .append(System.getProperty("line.separator")) // new line
                        }
                        builder.append(activityHolder.activity.buildDisplayText())

                        // prepare resource display text
                        val sb = StringBuilder()
                        if (classroom.getResourceText().isNullOrEmpty().not()) {
                            // The `true` argument makes the match ignore case, so "<br>" is also
                            // turned into a newline.
                            var text = classroom.getResourceText().replace("<BR>", "\n", true)
                            if (sb.isNotEmpty()) {
                                text = ", $text"
                            }
                            sb.append(text)
                        }

                        // add resource display text to summary builder
                        if (sb.isNotEmpty()) {
                            builder.append(System.getProperty("line.separator"))
                        }
                        builder.append(sb)
                    }
                    // If the classrooms yield no text, the activity's own display text is used. If
                    // that is empty too, the location view is hidden.
                    var locationStr = builder.toString()
                    if (locationStr.isEmpty()) {
                        locationStr = activityHolder.activity.buildDisplayText()
                    }
                    if (locationStr.isNotEmpty()) {
                        activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).visibility =
                            View.VISIBLE
                        activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).text =
                            locationStr
                    } else {
                        activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).visibility =
                            View.GONE
                        // Clearing the text matters because the accessibility text below reads
                        // this view only when it is visible.
                        activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).text =
                            ""
                    }
                }

                else -> {
                    // set location field visibility
                    activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).visibility =
                        View.GONE
                    // When `detailText` is null, only the type label is shown. With label L,
                    // detail 10 and unit label U, the text is "L | 10 U".
                    var effortText = activityHolder.activity.activityType.label
                    if (activityHolder.activity.detailText != null) {
                        effortText =
                            "$effortText | ${activityHolder.activity.detailText} ${activityHolder.activity.durationUnit.label}"
                    }
                    activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.type_effort_label).visibility =
                        View.VISIBLE
                    activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.type_effort_label).text =
                        effortText
                }
            }

            // Progress is reset to 0 on each bind so a recycled row never shows an old percentage.
            // Only the `completedCount` branch below sets it again.
            activityHolder.itemView.findViewById<ProgressBar>(com.oracle.cloud.hcm.mobile.R.id.progress_bar).progress = 0
            activityHolder.itemView.findViewById<ProgressBar>(com.oracle.cloud.hcm.mobile.R.id.loading_progress_bar).contentDescription =
                Labels.getLabel("download_in_progress")
            activityHolder.itemView.findViewById<ProgressBar>(com.oracle.cloud.hcm.mobile.R.id.progress_bar).contentDescription =
                Labels.getLabel("downloading")

            // An unsynced item always takes upload mode, even when it is downloadable. The else
            // branch below treats download mode and no-progress mode alike.
            var progressMode = ProgressViewMode.ProgressViewModeNone
            if (activityHolder.activity.syncStatus.isSynced().not()) {
                progressMode = ProgressViewMode.ProgressViewModeUpload
            } else if (activityHolder.activity.trackingType.isDownloadable()) {
                progressMode = ProgressViewMode.ProgressViewModeDownload
            }

            if (progressMode == ProgressViewMode.ProgressViewModeUpload) {
                // In upload mode the icon state comes from the sync status, and only the first
                // visibility flag is set.
                activityHolder.progressState = activityHolder.activity.syncStatus.toProgressState()
                activityHolder.setProgressVisibility(true, false, false)
            } else {
                // The checks run in order and the first match wins. For example, an item that is
                // offline-accessible but also has a failed download shows DownloadSuccess. Manual
                // download is shown only when the app allows it.
                if (activityHolder.activity.downloadStatus.isManualDownload()) {
                    activityHolder.progressState = ProgressState.ManualDownload
                    activityHolder.setProgressVisibility(
                        MyApp.getInstance().isManualDownloadAllowed(),
                        false,
                        false
                    )
                } else if (activityHolder.activity.isOfflineAccessible()) {
                    activityHolder.progressState = ProgressState.DownloadSuccess
                    activityHolder.setProgressVisibility(true, false, false)
                } else if (activityHolder.activity.downloadStatus.isDownloaded()) {
                    activityHolder.progressState = ProgressState.DownloadSuccess
                    activityHolder.setProgressVisibility(true, false, false)
                } else if (activityHolder.activity.downloadStatus.isDownloadFailed()) {
                    activityHolder.progressState = ProgressState.DownloadFailed
                    activityHolder.setProgressVisibility(true, false, false)
                } else if (activityHolder.activity.downloadStatus.isDownloadError()) {
                    activityHolder.progressState = ProgressState.DownloadFailed
                    activityHolder.setProgressVisibility(true, false, false)
                } else if(activityHolder.activity.completedCount > 0){
                    activityHolder.setProgressVisibility(false, false, true)
                    val progressBar = activityHolder.itemView.findViewById<ProgressBar>(com.oracle.cloud.hcm.mobile.R.id.progress_bar)
                    progressBar.progress = activityHolder.activity.progressPercent
                } else if (activityHolder.activity.downloadStatus.isQueued()) {
                    // Queued, downloading and pending all set only the second flag, so these three
                    // states look the same.
                    activityHolder.setProgressVisibility(false, true, false)
                } else if (activityHolder.activity.downloadStatus.isDownloading()) {
                    activityHolder.setProgressVisibility(false, true, false)
                } else if (activityHolder.activity.downloadStatus.isPending()) {
                    activityHolder.setProgressVisibility(false, true, false)
                } else if (activityHolder.activity.downloadStatus.isCancelled()) {
                    activityHolder.setProgressVisibility(false, false, false)
                } else {
                    if (activityHolder.activity.downloadStatus == MediaDownloadStatus.NotSet) {
                        activityHolder.setProgressVisibility(false, false, false)
                    } else {
                        activityHolder.setProgressVisibility(false, false, false)
                    }
                }

            }

            // The icon, its description and its click handler all come from `progressState` as it
            // stands after the chain above.
            activityHolder.itemView.findViewById<ImageView>(com.oracle.cloud.hcm.mobile.R.id.progress_icon).background =
                activityHolder.progressState.progressIcon(activityHolder.context)
            activityHolder.itemView.findViewById<ImageView>(com.oracle.cloud.hcm.mobile.R.id.progress_icon).contentDescription =
                activityHolder.progressState.getAccessibilityString()
            ViewUtils.setOnClickAction(
                activityHolder.itemView.findViewById(com.oracle.cloud.hcm.mobile.R.id.progress_icon),
                ProgressActionHandler(
                    activityHolder
                )
            )

            // This must run after the label and location views are filled, because it reads their
            // visibility and text. With url U and a visible label "L | 10 U", the result is " U ,
            // L | 10 U ,".
            var contentDescription = ""
            if (activityHolder.activity.url.isNullOrEmpty().not()) {
                contentDescription = "$contentDescription ${activityHolder.activity.url} ,"
            }
            if (activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.type_effort_label).visibility == View.VISIBLE) {
                contentDescription =
                    "$contentDescription ${activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.type_effort_label).text} ,"
            }
            if (activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).visibility == View.VISIBLE) {
                contentDescription =
                    "$contentDescription ${activityHolder.itemView.findViewById<TextView>(com.oracle.cloud.hcm.mobile.R.id.booking_location).text} ,"
            }
            activityHolder.itemView.contentDescription = contentDescription

        } else {
            (viewHolder as OutstandingNoDataFoundViewHolder).bindItem()
        }
    }

    /**
     * `viewType` comes from `getItemViewType`. Layouts are inflated with `attachToRoot` false
     * because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.outstanding_activity_header_item, parent, false) as View
                ActivityHeaderViewHolder(view, context, showHeader)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.outstanding_activity_list_item, parent, false) as View
                // Each activity holder receives the same `itemStates` map rather than its own
                // copy.
                ProgressItemViewHolder(view, context, showHeader, itemStates)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.mf_no_data_found_item_layout, parent, false) as View
                // Any view type other than 0 or 1 gets the no-results layout, matching the else
                // case of `getItemViewType`.
                OutstandingNoDataFoundViewHolder(view, context)
            }
        }
    }

}
