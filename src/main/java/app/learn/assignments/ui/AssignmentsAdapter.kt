/*
 * Feeds a RecyclerView from one mixed list, where String entries become a section header, the
 * filter row or an empty-state message, and Assignment entries become course cards.
 * getItemViewType gives each entry a code: 0 for a header, 1 for an active card, 2 for the filter
 * row, 3 for the empty state and 4 for a completed card. onCreateViewHolder builds the layout for
 * that code, and onBindViewHolder fills it by re-reading the same code. The values set through
 * setFilters and setAssignmentFilter are read only at bind time, by the filter row and the
 * empty-state message, so they show on rows bound after the call. Taps on a card go to the
 * constructor's listener, wrapped with the tapped assignment.
 */
package app.learn.assignments.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.PersonType
import com.oracle.cloud.hcm.mobile.model.RecordStatus

import app.common.util.loadBitmap
import app.learn.assignments.model.Assignment
import app.learn.filter.FilterMarker
import app.learn.filter.FilterSectionRow
import app.learn.filter.FilterView2
import app.learn.filter.MatchMode
import app.learn.filter.PortFilterType
import app.animation.TextDrawable
import app.animation.AppConstants
import app.animation.Labels
import app.animation.ViewUtils

/**
 * adapterItems is a public var that holds Strings and Assignments. An entry of any other type is
 * classed as a header (code 0) and then binds nothing, because its String cast gives null.
 */
class AssignmentsAdapter(
    private val mContext: Context,
    var adapterItems: ArrayList<Any>,
    private val clickListener: o.c0.b.l<Any?, Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed unchanged to the FilterView2 row when that row is bound. It stays null until
     * setFilters is called.
     */
    private var filterMap: HashMap<PortFilterType, FilterSectionRow>? = null
    /**
     * Together with assignmentType, this picks the empty-state message and is handed to the filter
     * row. Only the Required case reads it, to choose between the required message and the past
     * message.
     */
    private var showPast: Boolean = false
    /**
     * Delegate given to the filter row on bind. It stays null until setAssignmentFilter runs.
     */
    private var filterListener: FilterMarker? = null
    private var filterMatchType = MatchMode.NotSet
    /**
     * Starts at All, so until setAssignmentFilter is called an empty list shows the catalog label
     * when no search is active.
     */
    private var assignmentType: AssignmentType = AssignmentType.All


    /**
     * Only stores the values and triggers no redraw. The filter row picks them up when it is next
     * bound.
     */
    fun setFilters(filters: HashMap<PortFilterType, FilterSectionRow>?, filterMatchType: MatchMode) {
        filterMap = filters
        this.filterMatchType = filterMatchType
    }

    /**
     * Like setFilters, this only stores state. The empty-state row and the filter row read it on
     * their next bind.
     */
    fun setAssignmentFilter(forType: AssignmentType, showPast: Boolean, filterListener: FilterMarker) {
        assignmentType = forType
        this.showPast = showPast
        this.filterListener = filterListener
    }

    override fun getItemCount(): Int {
        return adapterItems.size
    }

    /**
     * The viewType codes come from getItemViewType. Code 1, and any code not listed, falls through
     * to the active-card layout. Headers, completed cards and active cards all share
     * TimeRemainingHolder, and the unchecked casts in onBindViewHolder rely on this mapping.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        // SECTION HEADER
        if (viewType == 0) {
            val itemView = inflater.inflate(R.layout.grid_section_header, parent, false)
            return TimeRemainingHolder(itemView, mContext)
        }
        // FILTER ITEM
        else if (viewType == 2) {
            // The filter row is built directly from the context instead of being inflated from
            // XML.
            return AssignmentViewHolder(FilterView2(mContext), mContext)
        }
        // EMPTY VIEW ITEM
        else if (viewType == 3) {
            val itemView = inflater.inflate(R.layout.no_data_found_item_layout, parent, false)
            return ContextViewHolder(itemView, mContext)
        }
        // COMPLETED COURSES
        else if (viewType == 4) {
            val itemView = inflater.inflate(R.layout.card_learn_assignment_completed, parent, false)
            return TimeRemainingHolder(itemView, mContext)
        }
        // NORMAL CONTENT
        else {
            val itemView = inflater.inflate(R.layout.card_learn_assignment, parent, false)
            return TimeRemainingHolder(itemView, mContext)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns quietly for a position past the end, for example when the public adapterItems
        // was replaced with a shorter list before this bind.
        if (position >= adapterItems.size) {
            // no item exists at this position
            return
        }

        val item = adapterItems[position]

        // Taken from the same item, so the branch below matches the layout that onCreateViewHolder
        // chose for this code.
        val viewType = getItemViewType(position)

        if (viewType == 0) {
            // SECTION HEADER
            val sectionTitle = item as? String
            // Headers share TimeRemainingHolder with the cards. A non-String item leaves whatever
            // the recycled header view already showed.
            val headerHolder = holder as TimeRemainingHolder
            if (sectionTitle != null) {
                val title = headerHolder.itemView.findViewById<View>(R.id.item_title) as TextView
                title.text = sectionTitle
                // Alignment and the white background are applied on every bind, not only on first
                // creation.
                title.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                title.setBackgroundResource(R.color.white)
            }
        } else if (getItemViewType(position) == 2) {
            // FILTER ITEM
            val filterHolder = holder as AssignmentViewHolder
            val filterView = filterHolder.itemView
            // The holder's itemView is a FilterView2 only if it came from the code 2 branch of
            // onCreateViewHolder, and this check guards the calls below.
            if (filterView is FilterView2) {
                filterView.setFilterDelegate(filterListener)
                filterView.setFilters(filterMap, filterMatchType)
                filterView.setAssignmentType(assignmentType, showPast)
            }
        } else if (viewType == 3) {
            // EMPTY VIEW ITEM
            val emptyHolder = holder as ContextViewHolder
            val context = emptyHolder.context
            // The search layout is used only when the host is LearnAssignmentsListActivity with
            // searchAndFilterAdded set. Any other context takes the full-height path with the
            // type-specific message.
            val searchAdded = context is LearnAssignmentsListActivity && context.searchAndFilterAdded

            val container = emptyHolder.itemView.findViewById<View>(R.id.noDataContainer) as LinearLayout
            val params = container.layoutParams
            val title: String
            // When search is active, the container wraps its text. Otherwise it is stretched to
            // MATCH_PARENT and fills the list.
            if (searchAdded) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                title = Labels.getLabel("no_items_to_display_message")
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                // For example, Required with showPast true gives the past-items string, while
                // Recommended ignores showPast. Voluntary and All read from Labels and the other
                // cases use string resources. The else branch covers any other enum value with the
                // required message.
                title = when (assignmentType) {
                    AssignmentType.Required -> {
                        if (!showPast) {
                            context.resources.getString(R.string.no_required_learning_items)
                        } else {
                            context.resources.getString(R.string.no_past_learning_items)
                        }
                    }
                    AssignmentType.Recommended -> context.resources.getString(R.string.no_recommended_learning_items)
                    AssignmentType.Voluntary -> {
                        Labels.getLabel("no_voluntary_learning_items")
                    }
                    AssignmentType.All -> {
                        Labels.getLabel("no_learning_catalog_text")
                    }
                    else -> context.resources.getString(R.string.no_required_learning_items)
                }
            }
            // Assigning layoutParams back is what requests a new layout with the changed height.
            // Only changing fields on the params object would not.
            container.layoutParams = params
            (emptyHolder.itemView.findViewById<View>(R.id.noDataText) as TextView).text = title
        } else if (viewType == 4) {
            // COMPLETED COURSES
            val assignment = item as? Assignment
            val cardHolder = holder as TimeRemainingHolder
            if (assignment != null) {
                val itemView = cardHolder.itemView
                // Resources and the theme come from the holder's own context, not from the
                // adapter's mContext.
                val context = cardHolder.mContext

                // tapping card does a user-defined action
                ViewUtils.setOnClickAction(itemView, CourseItemClickListener(clickListener, assignment))

                // TITLE
                (itemView.findViewById<View>(R.id.courseName) as TextView).apply {
                    // The title uses the theme config's accent colour. It falls back to a fixed
                    // colour when there is no theme config or no accent.
                    text = assignment.title
                    setTextColor(
                        MyApp.getInstance().themeConfig?.accentColor?.toInt()
                            ?: Color.parseColor("#0080d3")
                    )
                }

                // THUMBNAIL
                val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
                // The thumbnail is filled only when the completed layout shows it. A GONE
                // thumbnail gets no image work at all.
                if (thumbnail.visibility != View.GONE) {
                    val thumbnailUrl = assignment.thumbnailUrl()
                    if (thumbnailUrl != null) {
                        // Requested at 360 by 200. Here a null bitmap leaves the view's existing
                        // image as it is.
                        val bitmap = loadBitmap(thumbnailUrl, 360, 200)
                        bitmap?.let { thumbnail.setImageBitmap(it) }
                    } else {
                        val defaultThumbnail =
                            context.resources.getDrawable(R.drawable.default_video_thumbnail)
                        // SRC_ATOP tints only the drawable's opaque pixels and keeps its
                        // transparency.
                        defaultThumbnail.setColorFilter(
                            context.resources.getColor(R.color.default_thumbnail_tint),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        thumbnail.setImageDrawable(defaultThumbnail)
                    }
                }

                // LEARNING TYPE ICON
                val learningTypeIcon = itemView.findViewById<View>(R.id.learningTypeIcon) as ImageView
                // An empty name skips the lookup. getIdentifier returns 0 when no drawable has
                // that name, so both cases reach the resourceId > 0 check and end with the icon
                // cleared.
                val typeIconName = assignment.learningTypeIcon()
                val resourceId = if (typeIconName.isNotEmpty()) {
                    context.resources.getIdentifier(
                        typeIconName,
                        "drawable",
                        MyApp.getInstance().packageName
                    )
                } else {
                    -1
                }
                if (resourceId > 0) {
                    learningTypeIcon.setImageDrawable(context.resources.getDrawable(resourceId, context.theme))
                } else {
                    learningTypeIcon.setImageDrawable(null)
                }

                // Must run before the TalkBack block, because that block reads the timeRemaining
                // text as it stands after this call.
                cardHolder.bindTimeRemaining(itemView, assignment)

                // TALKBACK
                val timeRemaining = itemView.findViewById<View>(R.id.timeRemaining) as TextView
                val timeRemainingString = timeRemaining.text.toString()
                // For a type whose name is Video, a title of Intro and a time text of 5 min, this
                // gives "Video. Intro. 5 min. ". An empty time text drops its whole part,
                // including the separator.
                itemView.contentDescription =
                    assignment.learningItemType.name + ". " + assignment.title + ". " +
                            (if (timeRemainingString.isEmpty()) "" else "$timeRemainingString. ")
            }
        } else {
            // NORMAL CONTENT
            val assignment = item as? Assignment
            val cardHolder = holder as TimeRemainingHolder
            if (assignment != null) {
                val itemView = cardHolder.itemView
                val context = cardHolder.mContext

                // tapping card does a user-defined action
                ViewUtils.setOnClickAction(itemView, ResultItemClickListener(clickListener, assignment))

                // TITLE
                (itemView.findViewById<View>(R.id.courseName) as TextView).apply {
                    text = assignment.title
                    setTextColor(
                        MyApp.getInstance().themeConfig?.accentColor?.toInt()
                            ?: Color.parseColor("#0080d3")
                    )
                }

                // ASSIGNER
                val assignerHolder: View = itemView.findViewById(R.id.assignerHolder)
                // Voluntary items and completed records get no assigner row. Its visibility is
                // also read back later for the spoken text.
                val hideAssigner = assignment.assignmentType == AssignmentType.Voluntary ||
                        assignment.recordStatus == RecordStatus.Completed
                assignerHolder.visibility = if (hideAssigner) View.GONE else View.VISIBLE
                if (!hideAssigner) {
                    val prescribedBy = itemView.findViewById<View>(R.id.prescribedBy) as TextView
                    // Cleared first, so a recycled card never keeps an earlier card's assigner
                    // text when assignedBy is null.
                    prescribedBy.text = ""
                    // The names are split on commas without trimming, so "A, B" gives "A" and " B"
                    // with its leading space. An empty string gives one empty name, which takes
                    // the single-assigner path.
                    val assigners = assignment.assignedBy?.split(',')
                    if (assigners != null) {
                        when (assigners.size) {
                            0 -> prescribedBy.text = ""
                            1 -> {
                                // The "assigned" wording is used only for a Required item with one
                                // assigner. Any other type gets the "recommended" wording.
                                val label = if (assignment.assignmentType == AssignmentType.Required) {
                                    Labels.getLabel("ac_assigned_this")
                                } else {
                                    Labels.getLabel("ac_1_recommended_this")
                                }
                                val withName = Labels.replacePlaceholder(label, "NAME", assigners[0])
                                prescribedBy.text = Labels.boldComponents(withName, assigners)
                            }
                            2 -> {
                                val label = Labels.getLabel("ac_2_recommended_this")
                                val withName = Labels.replacePlaceholder(label, "NAME", assigners[0])
                                // With two assigners, NAME and NAME2 are filled in order from the
                                // split list.
                                val withNames = Labels.replacePlaceholder(withName, "NAME2", assigners[1])
                                prescribedBy.text = Labels.boldComponents(withNames, assigners)
                            }
                            else -> {
                                val label = Labels.getLabel("ac_n_recommended_this")
                                val withName = Labels.replacePlaceholder(label, "NAME", assigners[0])
                                // With three or more assigners, only the first is named and the
                                // rest are counted. For example, "A,B,C,D" puts A in NAME and 3 in
                                // COUNT, and those two strings are the parts passed to
                                // boldComponents.
                                val withCount = Labels.replacePlaceholder(
                                    withName,
                                    "COUNT",
                                    (assigners.size - 1).toString()
                                )
                                prescribedBy.text = Labels.boldComponents(
                                    withCount,
                                    listOf(assigners[0], (assigners.size - 1).toString())
                                )
                            }
                        }
                    }
                }

                // BUTTON
                val button: Button = itemView.findViewById(R.id.button)
                // Hidden on every bind so a recycled card never keeps a visible button. It becomes
                // visible only when the condition below holds and the action title is not empty.
                button.visibility = View.GONE
                button.text = assignment.actionTitle()
                ViewUtils.setOnClickAction(button, CourseItemClickListener(clickListener, assignment))
                // Shows the button only for records that are not Completed, not Recommended, and
                // whose download status reports playable.
                if ((MyApp.getInstance().isOfflineMode() || assignment.recordStatus != RecordStatus.Completed) &&
                    assignment.recordStatus != RecordStatus.Completed &&
                    assignment.assignmentType != AssignmentType.Recommended &&
                    assignment.downloadStatus().isPlayable()
                ) {
                    // A null or empty actionTitle keeps the button hidden even when every
                    // condition above passes.
                    button.visibility = if (button.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                // THUMBNAIL
                val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
                val thumbnailUrl = assignment.thumbnailUrl()
                if (thumbnailUrl != null) {
                    // Requested at 360 by 200. A null bitmap clears the view's current image.
                    val bitmap = loadBitmap(thumbnailUrl, 360, 200)
                    if (bitmap != null) thumbnail.setImageBitmap(bitmap) else thumbnail.setImageDrawable(null)
                } else {
                    val defaultThumbnail =
                        context.resources.getDrawable(R.drawable.default_video_thumbnail)
                    defaultThumbnail.setColorFilter(
                        context.resources.getColor(R.color.default_thumbnail_tint),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    thumbnail.setImageDrawable(defaultThumbnail)
                }

                // AVATAR
                val circularCardView: CardView = itemView.findViewById(R.id.circularCardView)
                val avatarSpace: Space = itemView.findViewById(R.id.avatarSpace)
                val personIcon: ImageView = itemView.findViewById(R.id.personIcon)
                // Reset to the avatar layout on every bind. A non-person assigner swaps the
                // circular card for the Space.
                circularCardView.visibility = View.VISIBLE
                avatarSpace.visibility = View.GONE
                if (assignment.assignerType == PersonType.Person) {
                    // A person with an image URI shows that image. Without one, initials are drawn
                    // instead.
                    if (assignment.assignerImageUri() != null) {
                        personIcon.setImageURI(Uri.parse(assignment.assignerImageUri()))
                    } else {
                        // initials of the first and last word of the first assigner's name
                        val names = assignment.assignedBy?.split(",")
                        // Uses the first letters of the first and last space-separated words of
                        // the first name. For example, "First Middle Last" gives "FL" and a single
                        // word gives one letter. For " Last" after a comma, the split gives ["",
                        // "Last"], so only "L" is kept.
                        var initials = ""
                        if (names != null && names.isNotEmpty()) {
                            val nameParts = names[0].split(" ")
                            if (nameParts.isNotEmpty() && nameParts[0].isNotEmpty()) {
                                initials += nameParts[0].substring(0, 1)
                            }
                            if (nameParts.size > 1 && nameParts[nameParts.size - 1].isNotEmpty()) {
                                initials += nameParts[nameParts.size - 1].substring(0, 1)
                            }
                        }
                        val displayMetrics = context.resources.displayMetrics
                        // Drawn as text in black at size 15 and scaled with the display metrics,
                        // with no network fetch.
                        personIcon.setImageDrawable(TextDrawable(initials, 15.0f, Color.BLACK, displayMetrics))
                    }
                } else {
                    circularCardView.visibility = View.GONE
                    avatarSpace.visibility = View.VISIBLE
                }

                // LEARNING TYPE ICON
                val learningTypeIcon = itemView.findViewById<View>(R.id.learningTypeIcon) as ImageView
                // Same icon lookup as the completed card. A missing or unknown name clears the
                // icon.
                val typeIconName = assignment.learningTypeIcon()
                val resourceId = if (typeIconName.isNotEmpty()) {
                    context.resources.getIdentifier(
                        typeIconName,
                        "drawable",
                        MyApp.getInstance().packageName
                    )
                } else {
                    -1
                }
                if (resourceId > 0) {
                    learningTypeIcon.setImageDrawable(context.resources.getDrawable(resourceId, context.theme))
                } else {
                    learningTypeIcon.setImageDrawable(null)
                }

                // Runs before the TalkBack block below, which reads the timeRemaining view.
                cardHolder.bindTimeRemaining(itemView, assignment)

                // DOWNLOAD STATUS
                val cloudIcon = itemView.findViewById<View>(R.id.cloudIcon) as ImageView
                // A completed record gets no cloud icon, and no icon click action is attached on
                // this path.
                if (assignment.recordStatus == RecordStatus.Completed) {
                    cloudIcon.visibility = View.GONE
                } else {
                    val status = assignment.downloadStatus()
                    when (status) {
                        is MediaDownloadStatus.NotSet -> {
                            cloudIcon.visibility = View.GONE
                        }
                        is MediaDownloadStatus.Queued -> {
                            cloudIcon.visibility = View.VISIBLE
                            // While offline, a queued item shows the plain cloud icon instead of
                            // the queue icon. The spoken description is the same in both cases.
                            if (MyApp.getInstance().isOfflineMode()) {
                                cloudIcon.setImageDrawable(
                                    context.resources.getDrawable(R.drawable.ic_cloud_white_36dp, context.theme)
                                )
                            } else {
                                cloudIcon.setImageDrawable(
                                    context.resources.getDrawable(R.drawable.ic_cloud_queue_white_36dp, context.theme)
                                )
                            }
                            cloudIcon.contentDescription =
                                context.resources.getString(R.string.content_queued_for_download)
                        }
                        is MediaDownloadStatus.RequireWiFi -> {
                            cloudIcon.visibility = View.VISIBLE
                            cloudIcon.setImageDrawable(
                                context.resources.getDrawable(R.drawable.ic_cloud_off_white_36dp, context.theme)
                            )
                            cloudIcon.contentDescription =
                                context.resources.getString(R.string.content_not_available_for_playback)
                        }
                        is MediaDownloadStatus.Completed -> {
                            cloudIcon.visibility = View.VISIBLE
                            cloudIcon.setImageDrawable(
                                context.resources.getDrawable(R.drawable.ic_cloud_done_white_36dp, context.theme)
                            )
                            cloudIcon.contentDescription =
                                context.resources.getString(R.string.content_available_for_playback)
                        }
                        else -> {
                            cloudIcon.visibility = View.VISIBLE
                            cloudIcon.setImageDrawable(
                                context.resources.getDrawable(R.drawable.ic_cloud_off_white_36dp, context.theme)
                            )
                            cloudIcon.contentDescription =
                                context.resources.getString(R.string.content_not_available_for_playback)
                        }
                    }
                    // Attached for every non-completed status, including NotSet where the icon is
                    // hidden. The listener gets the holder and the status computed above.
                    ViewUtils.setOnClickAction(cloudIcon, MediaIconClickListener(cardHolder, status))
                }

                // DUE DAYS
                val dueDayContainer = itemView.findViewById<LinearLayout>(R.id.duedayContainer)
                val divider = itemView.findViewById<View>(R.id.divider) as View
                // The due counter shows only for Required records that are Overdue or Upcoming.
                // Every other case hides the container and the divider, so a recycled card does
                // not keep them.
                if (assignment.assignmentType == AssignmentType.Required) {
                    val recordStatus = assignment.recordStatus
                    if (recordStatus == RecordStatus.Overdue || recordStatus == RecordStatus.Upcoming) {
                        dueDayContainer.visibility = View.VISIBLE
                        divider.visibility = View.VISIBLE
                        val duedayLabel = itemView.findViewById<View>(R.id.duedayLabel) as TextView
                        // The singular label is used only for exactly 1. A value of 0 uses the
                        // plural, giving "0 days".
                        duedayLabel.text = if (assignment.dueDays == 1) {
                            Labels.getLabel("day")
                        } else {
                            Labels.getLabel("days")
                        }
                        val duedayValue = itemView.findViewById<View>(R.id.duedayValue) as TextView
                        duedayValue.text = assignment.dueDays.toString()
                        // Red marks an overdue item and the dark system colour marks an upcoming
                        // one. The value, the label and the divider all share the same colour.
                        val color = if (assignment.recordStatus == RecordStatus.Overdue) {
                            context.resources.getColor(android.R.color.holo_red_dark)
                        } else {
                            context.resources.getColor(android.R.color.background_dark)
                        }
                        duedayLabel.setTextColor(color)
                        duedayValue.setTextColor(color)
                        divider.setBackgroundColor(color)
                    } else {
                        dueDayContainer.visibility = View.GONE
                        divider.visibility = View.GONE
                    }
                } else {
                    dueDayContainer.visibility = View.GONE
                    divider.visibility = View.GONE
                }

                // TALKBACK
                val dueText: String
                // The spoken due text reads back the due value and label views. The due-days block
                // above has set those views for exactly the Overdue and Upcoming statuses handled
                // here.
                if (assignment.assignmentType == AssignmentType.Required) {
                    val duedayLabel = itemView.findViewById<View>(R.id.duedayLabel) as TextView
                    val duedayValue = itemView.findViewById<View>(R.id.duedayValue) as TextView
                    // For example, Overdue with dueDays 5 replaces %1$@ in due_days_ago with ",5
                    // days,", commas included. Days 0 and 1 use the fixed today, yesterday or
                    // tomorrow texts instead.
                    val dueDescription = when (assignment.recordStatus) {
                        RecordStatus.Overdue -> when (assignment.dueDays) {
                            0 -> Labels.getDueToday()
                            1 -> Labels.getDueYesterday()
                            else -> context.resources.getString(R.string.due_days_ago).replace(
                                "%1\$@",
                                ",${duedayValue.text} ${duedayLabel.text},"
                            )
                        }
                        RecordStatus.Upcoming -> when (assignment.dueDays) {
                            0 -> Labels.getDueToday()
                            1 -> Labels.getLabel("due_tomorrow")
                            else -> context.resources.getString(R.string.due_in_days).replace(
                                "%1\$@",
                                ",${duedayValue.text} ${duedayLabel.text},"
                            )
                        }
                        else -> ""
                    }
                    // For a Required record in any other status, dueDescription is empty and this
                    // is just ". ".
                    dueText = "$dueDescription. "
                } else {
                    dueText = ""
                }

                val assignerView: View = itemView.findViewById(R.id.assignerHolder)
                // The text is read back from the view, so the spoken assigner matches what is
                // shown. It is empty whenever the row or its text view is not visible.
                val assignerText = if (assignerView.visibility != View.GONE) {
                    val prescribedByView = itemView.findViewById<View>(R.id.prescribedBy) as TextView
                    if (prescribedByView.visibility == View.VISIBLE) {
                        prescribedByView.text.toString()
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                val contentTypeName = assignment.learningItemType.name
                val actionTitle = assignment.actionTitle()
                val timeRemaining = itemView.findViewById<View>(R.id.timeRemaining) as TextView
                val timeRemainingString = timeRemaining.text.toString()
                // When there is a tap action, its phrase has the action title put in place of
                // %1$@. It may be cleared below depending on the cloud icon.
                var tapAction = if (assignment.hasTapAction) {
                    context.resources.getString(R.string.ac_tap_action).replace("%1\$@", actionTitle)
                } else {
                    ""
                }
                val cloudIconView = itemView.findViewById<View>(R.id.cloudIcon) as ImageView
                val cloudDescription: String
                // The cloud description is spoken only when online. The tap action is dropped when
                // that description equals the not-available string, which is a text comparison
                // with the resource.
                if (cloudIconView.visibility == View.VISIBLE) {
                    cloudDescription = if (!MyApp.getInstance().isOfflineMode()) {
                        cloudIconView.contentDescription.toString()
                    } else {
                        ""
                    }
                    // no tap action is announced when the content cannot be played
                    if (cloudDescription == context.resources.getString(R.string.content_not_available_for_playback)) {
                        tapAction = ""
                    }
                } else {
                    cloudDescription = ""
                }
                // Parts are spoken in this order: type, title, assigner, due text, time remaining,
                // cloud status, tap action. An empty part is skipped together with its ". "
                // separator.
                itemView.contentDescription =
                    "$contentTypeName. " + assignment.title + ". " +
                            (if (assignerText.isEmpty()) "" else "$assignerText. ") + dueText +
                            (if (timeRemainingString.isEmpty()) "" else "$timeRemainingString. ") +
                            (if (cloudDescription.isEmpty()) "" else "$cloudDescription. ") + tapAction
            }
        }
    }

    /**
     * Classifies each entry by content. The two marker strings are matched ignoring case, and any
     * other String is a header. An Assignment is 4 when Completed and 1 otherwise, and any other
     * object is 0. Unlike onBindViewHolder, there is no bounds check here, so an out-of-range
     * position throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = adapterItems[position]
        if (item is String) {
            return when {
                item.equals(AppConstants.PORT_FILTER, true) -> 2
                item.equals(AppConstants.NO_DATA_FOUND_ITEM, true) -> 3
                else -> 0
            }
        } else if (item is Assignment) {
            if (item.recordStatus == RecordStatus.Completed) {
                return 4
            }
            return 1
        }
        return 0
    }
}
