/*
 * Builds a vertical stack of filter section views from the view model's metadata, one view per
 * checkbox, date or text section, each loaded with the matching earlier selection. setUp unwraps
 * the context to reach the filter screen, takes its view model, list type and selection, then
 * calls bindData. Any other owner must call setSelectedFilters before bindData for the selection
 * to be loaded. All section views report through one shared change handler: expand and collapse
 * state goes into the view model, and every change hands the delegate the selection read from all
 * sections. sectionViews holds what the two getters read, so they reflect only the last bindData.
 */
package com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.filter.section.FilterCheckboxSection
import app.filter.section.FilterDateSection
import app.filter.section.FilterEditTextSection
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.FiltersViewModel
import app.learn.assignments.ui.AssignmentFilter
import app.search.filter.checkbox.AbstractFilterSectionView
import app.search.filter.checkbox.CheckBoxSectionView
import app.search.filter.checkbox.FilterDateSectionView
import app.search.filter.checkbox.FilterEditTextSectionView
import app.search.filter.checkbox.FilterChangeCallback
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.FilterActivity

/**
 * The filter sections of a list, one section view per filter of the view model's metadata, each
 * loaded with the selection passed in; shown by the filter screen or inline on large screens.
 */
class FilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Told when the user changes a section's selection or opens or closes a section. */
    interface FilterChangeHandler : FilterChangeCallback {
        fun onSectionExpanded(filterType: FilterType)
        fun onSectionCollapsed(filterType: FilterType)
        fun onFilterChanged()
    }

    /** The owner of an inline filter view, handed the selection each time it changes. */
    interface SearchDelegate {
        fun cancelButtonAction()
        fun eraseData()
        fun searchText(view: View?, searchString: String?)
        fun showFilters(view: View?)
        fun showMenu()
        fun showMore()
        fun filterSelectedOptions(filters: HashMap<FilterType, FilterSectionRowRowData>)
    }

    var filterViewModel = FiltersViewModel()
    var assignmentsType = AssignmentFilter.ALL
    private var delegate: SearchDelegate? = null
    private var selectedFilters: HashMap<FilterType, FilterSectionRowRowData>? = null
    private val sectionViews = ArrayList<AbstractFilterSectionView>()

    /**
     * Shared by every section view. Expand and collapse state is kept in the view model map, so it
     * outlives bindData rebuilding the views. A change sends a selection rebuilt from all
     * sections, not only the changed one, and is dropped when no delegate is set.
     */
    private val changeHandler = object : FilterChangeHandler {
        override fun onSectionExpanded(filterType: FilterType) { filterViewModel.expandedAndCollapsedFilters[filterType] = true }
        override fun onSectionCollapsed(filterType: FilterType) { filterViewModel.expandedAndCollapsedFilters[filterType] = false }
        override fun onFilterChanged() { delegate?.filterSelectedOptions(getSelectedFilters()) }
    }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.filter_view_layout, this)
    }

    /** Takes the filter screen's view model (selection, expanded sections, list type) and shows its sections. */
    fun setUp() {
        // The view's context may be a ContextWrapper around the activity, so baseContext is
        // followed until a FilterActivity or a plain context is reached. If none is found, the
        // current fields stay and bindData still runs with them.
        var owner = context
        while (owner !is FilterActivity && owner is ContextWrapper) owner = owner.baseContext
        (owner as? FilterActivity)?.viewModel?.let {
            filterViewModel = it
            assignmentsType = it.assignmentType
            selectedFilters = it.selectedFilterOptions
        }
        bindData()
    }

    fun setFilterFor(delegate: SearchDelegate) {
        this.delegate = delegate
    }

    fun setSelectedFilters(filters: HashMap<FilterType, FilterSectionRowRowData>?) {
        selectedFilters = filters
    }

    fun setFilterViewVisibility() {
        findViewById<View>(ViewIds.filter_view_container).visibility = View.VISIBLE
    }

    /** Rebuilds the section views from the metadata of the list type, each holding its earlier selection. */
    fun bindData() {
        val container = findViewById<LinearLayout>(ViewIds.filter_view_container)
        // The container and sectionViews are cleared together. Without clearing sectionViews,
        // getSelectedFilters would also read sections from an earlier bind.
        container.removeAllViews()
        sectionViews.clear()
        // activityFilter is tested first, so it wins when both flags are set. Only when neither is
        // set does assignmentsType pick the metadata.
        val sections = when {
            filterViewModel.activityFilter -> filterViewModel.getActivityFiltersMetadata()
            filterViewModel.isOutstandingView -> filterViewModel.getOutstandingFiltersMetaData()
            else -> filterViewModel.getFiltersMetaData(assignmentsType)
        }
        for (section in sections) {
            // A null map or a missing key passes null as the earlier selection.
            section.loadSelectionFromPreviousSelection(selectedFilters?.get(section.filterType))
            // A section of any other kind is skipped. It gets no view and never appears in
            // getSelectedFilters.
            val sectionView: AbstractFilterSectionView = when (section) {
                is FilterCheckboxSection -> CheckBoxSectionView(context, null, 0, 6)
                is FilterDateSection -> FilterDateSectionView(context)
                is FilterEditTextSection -> FilterEditTextSectionView(context)
                else -> continue
            }
            sectionView.initViewWith(section, changeHandler, false)
            // Only an explicit false collapses the section; a missing key leaves it as
            // initViewWith set it.
            if (filterViewModel.expandedAndCollapsedFilters[section.filterType] == false) sectionView.collapseFilter()
            container.addView(sectionView)
            sectionViews.add(sectionView)
        }
    }

    fun getSelectedFilters(): HashMap<FilterType, FilterSectionRowRowData> {
        val filters = HashMap<FilterType, FilterSectionRowRowData>()
        // Keyed by filter type, so if two sections share a type the later one wins.
        for (sectionView in sectionViews) filters[sectionView.getFilterType()] = sectionView.getSelection()
        return filters
    }

    fun getExpandedAndCollapsedFilters(): HashMap<FilterType, Boolean> {
        val filters = HashMap<FilterType, Boolean>()
        // Read live from the section views, not from the view model map.
        for (sectionView in sectionViews) filters[sectionView.getFilterType()] = sectionView.isFilterExpanded
        return filters
    }
}
