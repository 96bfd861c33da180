/*
 * Binds a SpecializationCourseItem to a row that shows its assignment's title and status. The row
 * also fills a grid that holds only the started and completed dates the assignment has. The
 * expanded state comes from the item at bind time, and showExpanded only switches the grid's
 * visibility. getAssignment hands the bound item back to the toggle logic.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.animation.Labels
import app.animation.ViewUtils
import app.assignment.summary.SpecializationCourseItem
import app.assignment.summary.view.SpecializationToggleListener
import app.core.util.HCMAppUtils
import app.learn.assignments.ui.BaseInflatingLayout
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/**
 * A course of a specialization's section that the learner has an assignment for: its title and
 * status; a tap shows or hides its dates.
 */
class SpecializationAssignmentView : BaseInflatingLayout {
    private var showBottomDivider = true
    /**
     * Set by the first successful bindData; getAssignment throws
     * UninitializedPropertyAccessException if it is called before then.
     */
    private lateinit var item: SpecializationCourseItem

    constructor(context: Context, showBottomDivider: Boolean) : super(context) {
        this.showBottomDivider = showBottomDivider
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val layoutResource: Int
        get() = R.layout.assignment_summary_specialization_assignment

    fun setShowBottomDivider(show: Boolean) {
        showBottomDivider = show
        findViewById<View>(ViewIds.progress_details_footer_divider).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bindData(data: Any) {
        // A value of another type returns before assignment, so the earlier item stays bound.
        item = data as? SpecializationCourseItem ?: return
        val assignment = item.assignment
        findViewById<TextView>(ViewIds.courseName).text = assignment.title
        findViewById<TextView>(ViewIds.progressTextView).text = assignment.status.title
        // Missing dates are dropped by listOfNotNull, and passing true also drops rows whose
        // formatted date is empty. Example: a course that is started but not completed gets a
        // single Started row.
        findViewById<CustomGridView>(ViewIds.expansion_details_custom_grid_view).populateMenus(listOfNotNull(
            assignment.startedDate?.let { Labels.getStartedOn() to HCMAppUtils.formatDate(it) },
            assignment.completedDate?.let { Labels.getCompletedOnLabel() to HCMAppUtils.formatDate(it) }), true)
        setShowBottomDivider(showBottomDivider)
        // The grid's visibility follows item.expanded; showExpanded sets visibility only and never
        // writes the flag back to the item.
        showExpanded(item.expanded)
        contentDescription = "${assignment.title}, ${assignment.status.title}"
        ViewUtils.setOnClickAction(this, SpecializationToggleListener(this)::invoke)
    }

    /** Shows the dates when expanded. */
    fun showExpanded(expanded: Boolean) {
        findViewById<View>(ViewIds.expansion_details_custom_grid_view).visibility = if (expanded) View.VISIBLE else View.GONE
    }

    /**
     * getAssignment is static so a listener can read the row from the view without direct access
     * to its private field.
     */
    companion object {
        /** The row the view shows. */
        @JvmStatic
        fun getAssignment(view: SpecializationAssignmentView): SpecializationCourseItem = view.item
    }
}
