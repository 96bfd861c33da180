/*
 * Hosts the filter screen, whose state lives in a FiltersViewModel shared with a FilterFragment.
 * onCreate labels the cancel and apply buttons and copies the launch extras into the view model.
 * It then reuses or adds the fragment and applies theme colors. onSaveInstanceState stores the
 * fragment's expand/collapse state in the view model, and onCreate skips the launch extras for it
 * when restoring.
 */
package com.oracle.cloud.hcm.mobile.learnnative.searchandfilter

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.oracle.cloud.hcm.mobile.R
import app.ui.ViewIds
import app.animation.Labels
import app.animation.ViewUtils
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.filter.section.FilterFragment
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.FiltersViewModel
import app.learn.assignments.ui.AssignmentFilter
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import d.d.a.b.d.l.o_2
import unnamed.FilterResultClickHandler

class FilterActivity : LearnBaseActivity() {

    lateinit var viewModel: FiltersViewModel
    lateinit var filterFragment: FilterFragment

    override val activityLayoutResource: Int
        get() = R.layout.filter_activity_layout

    override val showSlider: Boolean
        get() = true

    override fun updateTheme() {
        super.updateTheme()
        val theme = MyApp.getInstance().themeConfig
        theme?.let {
            it.primaryColor?.let {
                findViewById<Toolbar>(ViewIds.navToolbar).setBackgroundColor(it.toInt())
            }
            it.secondaryToolbarColor?.let {
                findViewById<Toolbar>(ViewIds.secondaryToolBar).setBackgroundColor(it.toInt())
            }
            it.buttonTextColor?.let {
                val color = it.toInt()
                findViewById<TextView>(ViewIds.cancelButton).setTextColor(color)
                findViewById<TextView>(ViewIds.applyButton).setTextColor(color)
            }
            findViewById<TextView>(ViewIds.secondaryBarTitle).setTextColor(Color.WHITE)
        }
        val tickmarkLinear = findViewById<LinearLayout>(ViewIds.color_strip)
        o_2.a(tickmarkLinear)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is retained across configuration changes, so values set before a rotation
        // are still present here.
        viewModel = ViewModelProviders.of(this).get(FiltersViewModel::class.java)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.navToolbar))
        supportActionBar?.title = ""

        findViewById<TextView>(ViewIds.secondaryBarTitle).apply {
            text = Labels.getFilters()
        }

        findViewById<TextView>(ViewIds.cancelButton).apply {
            text = Labels.getCancel()
            // Cancel and apply share one handler type, told apart by the first argument: 0 here, 1
            // for apply.
            ViewUtils.setOnClickAction(this, FilterResultClickHandler(0, this@FilterActivity))
        }

        findViewById<TextView>(ViewIds.applyButton).apply {
            this.text = Labels.getLabel("apply")
            ViewUtils.setOnClickAction(this, FilterResultClickHandler(1, this@FilterActivity))
        }

        val bundle = intent.extras
        bundle?.let {
            // A missing "activityFilter" extra makes this non-null cast throw
            // NullPointerException. The map casts below are unchecked.
            viewModel.activityFilter = bundle.getSerializable("activityFilter") as Boolean
            // Selections already held by the view model, for example after a rotation, win over
            // the launch values.
            if (viewModel.selectedFilterOptions.isEmpty()) {
                viewModel.selectedFilterOptions = bundle.getSerializable("filterSelectedOptions") as HashMap<FilterType, FilterSectionRowRowData>
            }
            // When restoring, the expand/collapse state saved by onSaveInstanceState is kept
            // instead of the launch value.
            if (savedInstanceState == null) {
                viewModel.expandedAndCollapsedFilters = bundle.getSerializable("expandedcollapsedfilters") as HashMap<FilterType, Boolean>
            }
            viewModel.assignmentType = bundle.getSerializable("ASSIGNMENT_TYPE") as AssignmentFilter
            // This extra is optional; without it the view model keeps its current value.
            if (bundle.containsKey("outstandingView")) {
                viewModel.isOutstandingView = bundle.getSerializable("outstandingView") as Boolean
            }
        }


        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only the first time; adding it again would stack two.
        val existingFragment = fragmentManager.findFragmentById(R.id.fragment_container) as? FilterFragment
        if (existingFragment != null) {
            filterFragment = existingFragment
        } else {
            val transaction = fragmentManager.beginTransaction()

            filterFragment = FilterFragment()
            transaction.add(R.id.fragment_container, filterFragment)
            transaction.commit()
        }
        // Theme colors are applied last, after the toolbar and buttons are configured.
        updateTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state goes into the retained view model rather than outState, for onCreate to find
        // after recreation.
        viewModel.expandedAndCollapsedFilters = filterFragment.getExpandedAndCollapsedFilters()
    }
}
