/*
 * Binds a SpecializationSection to a section header: title, progress text, lock icon and the top
 * and bottom dividers. The divider flags come from the constructor or the setters, and every bind
 * applies them again to the inflated views.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.assignment.summary.SpecializationSection
import app.learn.assignments.ui.BaseInflatingLayout
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/** The header of a specialization's section: its title, how far along it is, and a lock when locked. */
class SpecializationSectionView : BaseInflatingLayout {
    /**
     * Defaults used by the XML constructor: no top divider, bottom divider shown.
     */
    private var showTopDivider = false
    private var showBottomDivider = true

    constructor(context: Context, showTopDivider: Boolean, showBottomDivider: Boolean) : super(context) {
        this.showTopDivider = showTopDivider
        this.showBottomDivider = showBottomDivider
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override val layoutResource: Int
        get() = R.layout.assignment_summary_specialization_section

    fun setShowTopDivider(show: Boolean) {
        showTopDivider = show
        findViewById<View>(ViewIds.section_header_divider).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setShowBottomDivider(show: Boolean) {
        showBottomDivider = show
        findViewById<View>(ViewIds.section_footer_divider).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun bindData(data: Any) {
        val section = data as? SpecializationSection ?: return
        // The section title stored in the database takes precedence, and the activity title is
        // used only when it is null.
        val title = section.learnActivity.db.sectionTitle ?: section.learnActivity.title
        findViewById<TextView>(ViewIds.section_title).text = title
        val progress = section.sectionProgressText
        findViewById<TextView>(ViewIds.section_status_view).text = progress
        // The lock shows only when sectionLocked is exactly true; null or false hides it.
        findViewById<ImageView>(ViewIds.progress_icon).visibility = if (section.sectionLocked == true) View.VISIBLE else View.GONE
        // The stored flags are applied again because the constructor only records them.
        setShowTopDivider(showTopDivider)
        setShowBottomDivider(showBottomDivider)
        // Screen readers get the title and progress as one phrase; a null progress is read out as
        // "null".
        contentDescription = "$title, $progress"
    }
}
