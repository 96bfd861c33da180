/*
 * Feeds a RecyclerView with a mixed list of rows for an activity's details screen. getItemViewType
 * turns each item into an integer from RowType, and onCreateViewHolder builds the matching view
 * and holder for that integer. onBindViewHolder then casts the item at that position back to its
 * row class and passes it to the view's bindData. The three methods must stay in step: a type
 * added to one chain but not the others falls into the summary fallback or fails a cast. The items
 * list is the only shared state, and all three callbacks read it.
 */
package app.learn.activity.rows

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.details.view.ActivityDescriptionView
import app.activity.details.view.ActivitySummaryView
import app.activity.details.view.ActivityVideoView
import app.activity.details.view.HowToCompleteView
import app.activity.details.view.InstructorInfoView
import app.activity.details.view.PastTriesSectionView
import app.activity.details.view.RelatedMaterialsSectionView
import app.activity.details.view.WarningSectionView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp

internal class ActivityDetailsAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and can be replaced from outside, but the adapter never notifies
     * RecyclerView itself, so whoever changes it must call the notify methods afterwards.
     */
    var items: ArrayList<Any> = ArrayList()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only ActivityRow items carry their own type. Every other object is treated as a section
        // header, so onBindViewHolder casts it to SectionRow, and any other class placed in items
        // throws ClassCastException there.
        if (items[position] is ActivityRow) return (items[position] as ActivityRow).rowType.value
        return RowType.Section.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == RowType.Section.value) {
            // Section headers are the only rows inflated from XML; every other row is a view built
            // in code.
            holder = GenericViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_details_parent_item, parent, false))
        } else if (viewType == RowType.Warning.value) {
            val view = WarningSectionView(context, null, 0, 6)
            // Views built in code get full width and content height, so they stretch across the
            // list.
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = DetailsViewHolder(view)
        } else if (viewType == RowType.ActivitySummary.value) {
            val view = ActivitySummaryView(context, null, 0, 6)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = SummaryViewHolder(view)
        } else if (viewType == RowType.ActivityDetails.value) {
            val view = ActivityDescriptionView(context, null, 0, 6)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = TextViewHolder(view)
        } else if (viewType == RowType.HowToComplete.value) {
            val view = HowToCompleteView(context, null, 0, 6)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = ProgressViewHolder(view)
        } else if (viewType == RowType.ActivityVideo.value) {
            // ActivityVideoView and PastTriesSectionView are built from the context alone, unlike
            // the other custom views.
            val view = ActivityVideoView(context)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = VideoViewHolder(view)
        } else if (viewType == RowType.Instructors.value) {
            val view = InstructorInfoView(context, null, 0, 6)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = ButtonViewHolder(view)
        } else if (viewType == RowType.PastTries.value) {
            val view = PastTriesSectionView(context)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = PastTriesViewHolder(view)
        } else if (viewType == RowType.RelatedMaterials.value) {
            val view = RelatedMaterialsSectionView(context, null, 0, 6)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            holder = RelatedMaterialsViewHolder(view)
        } else {
            // Any unlisted type gets a summary view, which matches the summary fallback in
            // onBindViewHolder.
            val view = ActivitySummaryView(context, null, 0, 6)
            holder = SummaryViewHolder(view)
        }
        // Every branch assigns holder, so this non-null assertion cannot fail.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the value getItemViewType returned when this holder was created, so each
        // cast below matches the holder class chosen in onCreateViewHolder.
        val type = holder.itemViewType
        if (type == RowType.Section.value) {
            val viewHolder: GenericViewHolder = holder as GenericViewHolder
            viewHolder.row = items[position] as SectionRow
            (viewHolder.itemView.findViewById<View>(ViewIds.section_title) as TextView).text = viewHolder.row.sectionTitle
            // The title colour comes from the app-wide theme and is applied only when both the
            // theme and titleColor are non-null. Otherwise the TextView keeps whatever colour it
            // already had, which for a recycled holder is the one set by an earlier bind.
            val theme = MyApp.getInstance().themeConfig
            theme?.titleColor?.let {
                (viewHolder.itemView.findViewById<View>(ViewIds.section_title) as TextView).setTextColor(it.toInt())
            }
        } else if (type == RowType.Warning.value) {
            val viewHolder = holder as DetailsViewHolder
            viewHolder.view.bindData(items[position] as WarningSection)
        } else if (type == RowType.ActivitySummary.value) {
            val viewHolder = holder as SummaryViewHolder
            viewHolder.view.bindData(items[position] as ActivitySummaryRow)
        } else if (type == RowType.ActivityDetails.value) {
            val viewHolder = holder as TextViewHolder
            viewHolder.view.bindData(items[position] as ActivityDetailsRow)
        } else if (type == RowType.HowToComplete.value) {
            val viewHolder = holder as ProgressViewHolder
            viewHolder.view.bindData(items[position] as HowToCompleteRow)
        } else if (type == RowType.ActivityVideo.value) {
            val viewHolder = holder as VideoViewHolder
            viewHolder.view.bindData(items[position] as ActivityVideoRow)
        } else if (type == RowType.Instructors.value) {
            val viewHolder = holder as ButtonViewHolder
            viewHolder.view.bindData(items[position] as InstructorInfo)
        } else if (type == RowType.PastTries.value) {
            val viewHolder = holder as PastTriesViewHolder
            viewHolder.view.bindData(items[position] as PastTriesSection)
        } else if (type == RowType.RelatedMaterials.value) {
            val viewHolder = holder as RelatedMaterialsViewHolder
            viewHolder.view.bindData(items[position] as RelatedMaterialsSection)
        } else {
            val viewHolder = holder as SummaryViewHolder
            viewHolder.view.bindData(items[position] as ActivitySummaryRow)
        }
    }
}
