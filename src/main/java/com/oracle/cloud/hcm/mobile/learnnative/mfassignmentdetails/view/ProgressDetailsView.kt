/*
 * Binds one ProgressDetailsItem to an inflated row and keeps that item so the static toggleDetails
 * can flip its isExpand flag and show or hide the sub-details grid. Divider visibility is set
 * through a constructor flag or the setter, and each bind applies it again.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.animation.ViewUtils
import app.assignment.summary.ProgressDetailsItem
import app.assignment.summary.view.ProgressDetailsClickListener
import app.learn.assignments.ui.BaseInflatingLayout
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/**
 * One activity row of an assignment's progress: status icon, name, status, where or what it is and
 * when; a tap shows or hides its detail rows.
 */
class ProgressDetailsView : BaseInflatingLayout {
    private var showBottomDivider = true
    /**
     * Null until a ProgressDetailsItem is bound; toggleDetails does nothing while it is null.
     */
    private var item: ProgressDetailsItem? = null

    /**
     * The flag is only stored here; bindData applies it to the divider view.
     */
    constructor(context: Context, showBottomDivider: Boolean) : super(context) {
        this.showBottomDivider = showBottomDivider
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val layoutResource: Int
        get() = R.layout.assignment_summary_progress_item

    fun setShowBottomDivider(show: Boolean) {
        showBottomDivider = show
        findViewById<View>(ViewIds.progress_details_footer_divider).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bindData(data: Any) {
        // Data of any other type is ignored and leaves the view and the stored item unchanged.
        val row = data as? ProgressDetailsItem ?: return
        item = row
        findViewById<TextView>(ViewIds.section_title).text = row.learnActivity.title
        findViewById<TextView>(ViewIds.progress_text).text = row.activityStatusText
        findViewById<TextView>(ViewIds.section_description).text = row.bookingAddressOrActivityType
        findViewById<TextView>(ViewIds.progressTextView).text = row.bookingDateTime
        findViewById<ImageView>(ViewIds.progress_icon).setImageResource(row.activityStatusIconResID)
        // Every sub-detail row is passed on, including rows with empty values, because
        // hideEmptyValues keeps its default of false.
        findViewById<CustomGridView>(ViewIds.progress_sub_details_grid_view).populateMenus(row.subDetailsList)
        setShowBottomDivider(showBottomDivider)
        // Expansion is read from the item, so rebinding an item that was opened earlier shows it
        // open again.
        showDetails(row.isExpand)
        contentDescription = "${row.learnActivity.title}, ${row.activityStatusAccessibilityText}"
        ViewUtils.setOnClickAction(this, ProgressDetailsClickListener(this)::invoke)
    }

    private fun showDetails(expanded: Boolean) {
        findViewById<View>(ViewIds.progress_sub_details_grid_view).visibility = if (expanded) View.VISIBLE else View.GONE
    }

    companion object {
        /** Shows the row's detail rows when hidden, hides them when shown. */
        @JvmStatic
        fun toggleDetails(view: ProgressDetailsView) {
            val row = view.item ?: return
            // The flag lives on the item rather than the view, so a recycled view bound to another
            // item does not inherit it.
            row.isExpand = !row.isExpand
            view.showDetails(row.isExpand)
        }
    }
}
