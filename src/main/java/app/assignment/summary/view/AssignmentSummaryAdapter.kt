/*
 * Displays a mixed list of assignment summary rows in a RecyclerView. Each entry is a progress
 * item, a specialization section, a specialization course, or a sentinel string that marks the
 * empty state. getItemViewType maps the sentinel to type 1 and everything else to 0.
 * onCreateViewHolder then inflates either a shared container holding all three row views or the
 * empty-state view, and onBindViewHolder shows only the child view that matches the entry's class.
 * The showDividers flag is fixed at construction and decides how dividers are drawn on the first
 * row and on the empty row.
 */
package app.assignment.summary.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewIds
import app.animation.ViewUtils
import app.animation.Labels
import app.assignment.summary.SpecializationCourseItem
import app.assignment.summary.ProgressDetailsItem
import app.assignment.summary.SpecializationSection
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.ProgressDetailsView
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.SpecializationAssignmentView
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.SpecializationSectionView

/**
 * adapterItems is read on each call, so the count and view types follow whatever list is assigned
 * to it. Its elements are typed Any because model rows and the sentinel string share one list.
 */
class AssignmentSummaryAdapter(var adapterItems: ArrayList<Any>, private val showDividers: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return adapterItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        // Every type other than 1 gets the container layout, so one holder kind serves all three
        // model classes.
        if (viewType != 1) {
            val v =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.assignment_summary_progress_item_container,
                    parent,
                    false
                )
            view = SummaryViewHolder2(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.empty_details_view, parent, false)
            val errImage = v.findViewById<ImageView>(ViewIds.empty_details_image)
            val theme = MyApp.getInstance().themeConfig
            // The Redwood drawable is used only when a theme config exists and reports isRedwood;
            // a null config falls back to the default drawable.
            errImage.setImageDrawable(AppCompatResources.getDrawable(parent.context, if (theme != null && theme.isRedwood) R.drawable.qual_emptysearch_redwood else R.drawable.qual_emptysearch))
            val emptyDetailsText = v.findViewById<TextView>(ViewIds.empty_details_text)
            emptyDetailsText.text = Labels.getNoResultsFound()
            ViewUtils.prepareItemView(v)
            view = SummaryViewHolder(v)
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the current list size are skipped without binding.
        if (position < adapterItems.size) {
            val data = adapterItems[position]
            if (getItemViewType(position) != 1) {
                val isFirst = position == 0
                // With three items, position 2 gives 3 - 2 = 1, so it counts as last and its
                // bottom divider is hidden. A single item is both first and last.
                val isLast = adapterItems.size - position <= 1
                (holder as? SummaryViewHolder2)?.itemView?.apply {
                    findViewById<SpecializationSectionView>(ViewIds.specSectionView)
                        .visibility = View.GONE
                    findViewById<SpecializationAssignmentView>(ViewIds.specAssignmentView)
                        .visibility = View.GONE
                    findViewById<ProgressDetailsView>(ViewIds.progressDetailsView).visibility = View.GONE
                    if (data is ProgressDetailsItem) {
                        val view = findViewById<ProgressDetailsView>(ViewIds.progressDetailsView)
                        view.visibility = View.VISIBLE
                        view.setShowBottomDivider(!isLast)
                        view.bindData(data)
                        if (showDividers && isFirst) {
                            view.findViewById<View>(ViewIds.child_divider).visibility = View.GONE
                        }
                        // apply is inline, so this return exits onBindViewHolder itself.
                        return
                    } else if (data is SpecializationSection) {
                        val section = findViewById<SpecializationSectionView>(ViewIds.specSectionView)
                        section.visibility = View.VISIBLE
                        // Only a section in the first row draws a top divider.
                        section.setShowTopDivider(isFirst)
                        section.setShowBottomDivider(!isLast)
                        section.bindData(data)
                        if (showDividers && isFirst) {
                            section.findViewById<View>(ViewIds.section_header_divider).visibility = View.GONE
                        }
                        return
                    } else if (data is SpecializationCourseItem) {
                        val item = findViewById<SpecializationAssignmentView>(ViewIds.specAssignmentView)
                        item.visibility = View.VISIBLE
                        item.setShowBottomDivider(!isLast)
                        item.bindData(data)
                        return
                    }
                }
            } else {
                (holder as? SummaryViewHolder)?.let {
                    with(it.itemView) {
                        val divider = findViewById<View>(ViewIds.child_divider)
                        // The empty row shows its divider only when the adapter was built with
                        // showDividers false.
                        divider.visibility = if (!showDividers) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = adapterItems[position]
        // View type 1 is the empty-state placeholder row
        return if (item == "NO_DATA_FOUND_ITEM") {
            1
        } else {
            0
        }
    }
}
