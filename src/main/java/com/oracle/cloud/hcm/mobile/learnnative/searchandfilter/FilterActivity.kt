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
import com.oracle.cloud.hcm.mobile.learnnative.AssignmentsType
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import d.d.a.b.d.l.o_2

class FilterActivity : LearnBaseActivity() {

    lateinit var viewModel: FiltersViewModel
    private lateinit var filterFragment: FilterFragment

    override val activityLayoutResource: Int
        get() = R.layout.filter_activity_layout

    override val showSlider: Boolean
        get() = true

    override fun updateTheme() {
        super.updateTheme()
        val theme = MyApp.getInstance().getThemeConfig()
        theme?.let {
            it.getPrimaryColor()?.let {
                findViewById<Toolbar>(ViewIds.navToolbar).setBackgroundColor(it.toInt())
            }
            it.getSecondaryToolbarColor()?.let {
                findViewById<Toolbar>(ViewIds.secondaryToolBar).setBackgroundColor(it.toInt())
            }
            it.getButtonTextColor()?.let {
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
        viewModel = ViewModelProviders.of(this).get(FiltersViewModel::class.java)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.navToolbar))
        supportActionBar?.title = ""

        findViewById<TextView>(ViewIds.secondaryBarTitle).apply {
            text = Labels.getFilters()
        }

        findViewById<TextView>(ViewIds.cancelButton).apply {
            text = Labels.getCancel()
            ViewUtils.setOnClickAction(this) { finish() }
        }

        findViewById<TextView>(ViewIds.applyButton).apply {
            this.text = Labels.getLabel("apply")
            // filterFragment is assigned further down in onCreate, before any click can reach this
            // listener.
            ViewUtils.setOnClickAction(this) { filterFragment.applyFilters() }
        }

        val bundle = intent.extras
        bundle?.let {
            // These casts assume the launching intent put each key with the matching type. A
            // missing key or another type makes the cast throw.
            viewModel.setActivityFilter(bundle.getSerializable("activityFilter") as Boolean)
            // The ViewModel survives recreation, so selections already held there take priority
            // over the options first passed in the intent.
            if (viewModel.getSelectedFilterOptions().isEmpty()) {
                viewModel.setSelectedFilterOptions(bundle.getSerializable("filterSelectedOptions") as HashMap<FilterType, FilterSectionRowRowData>)
            }
            viewModel.setExpandedAndCollapsedFilters(bundle.getSerializable("expandedcollapsedfilters") as HashMap<FilterType, Boolean>)
            viewModel.setAssignmentType(bundle.getSerializable("ASSIGNMENT_TYPE") as AssignmentsType)
            // This key is optional, so when it is absent the ViewModel keeps its current
            // outstanding-view value.
            if (bundle.containsKey("outstandingView")) {
                viewModel.setOutstandingView(bundle.getSerializable("outstandingView") as Boolean)
            }
        }


        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        filterFragment = FilterFragment()
        transaction.add(R.id.fragment_container, filterFragment)
        transaction.commit()
        // This runs last, so every view and toolbar it colours already exists.
        updateTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This copies the fragment's expanded and collapsed sections into the ViewModel, which
        // outlives the activity.
        viewModel.setExpandedAndCollapsedFilters(filterFragment.getExpandedAndCollapsedFilters2())
    }
}
