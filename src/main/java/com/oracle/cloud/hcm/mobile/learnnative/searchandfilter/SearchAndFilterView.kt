package com.oracle.cloud.hcm.mobile.learnnative.searchandfilter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import app.animation.Labels
import app.animation.ViewUtils
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.SearchSubmitAction
import app.filter.section.SearchToggleAction
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/**
 * The bar above a filtered list: a search field, the filter button (with the number of filters
 * applied) and the title of the section shown. On large screens the button opens and closes the
 * inline filter panel; elsewhere it asks for the filter screen.
 */
class SearchAndFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The owner of the bar: told of searches and of the filter button. */
    interface SearchAndFilterDelegate {
        fun cancelButtonAction()
        fun eraseData()
        fun showFilters(view: View?)
        fun changeMode()
        fun showFilterView(fromSearch: Boolean, isLargeScreen: Boolean)
        fun onSearch(query: String) {}
        fun onSearchCleared() {}
        fun onFilterToggled(expanded: Boolean) {}
    }

    private var viewCache: HashMap<Int, View>? = null
    @JvmField var filterValues: SearchAndFilterDelegate? = null
    /** The filter button opens and closes an inline panel (large screens) rather than a screen. */
    @JvmField var filterToggleEnabled = resources.getBoolean(R.bool.large_layout)
    @JvmField var filterExpanded = false
    private var filterSelectedOptions: HashMap<FilterType, FilterSectionRowRowData>? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.search_and_filter_view_layout, this)
        val toggle = SearchToggleAction(this)
        ViewUtils.setOnClickAction(findCachedView(ViewIds.filter_button)) {
            toggle.invoke(it)
            filterValues?.showFilterView(filterExpanded || !filterToggleEnabled, filterToggleEnabled)
        }
        val submit = SearchSubmitAction(this)
        (findCachedView(ViewIds.search) as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                submit.invoke(findCachedView(ViewIds.search))
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean = false
        })
        refreshView()
    }

    fun setDelegate(delegate: SearchAndFilterDelegate) {
        filterValues = delegate
    }

    fun setFilterSection(title: String) {
        (findCachedView(ViewIds.filter_label) as TextView).text = title
    }

    fun setFilterSelectedOptions(options: HashMap<FilterType, FilterSectionRowRowData>?) {
        filterSelectedOptions = options
    }

    /** The filter button shows how many filters are applied. */
    fun refreshView() {
        val applied = filterSelectedOptions?.values?.count { it.isFilterApplied() } ?: 0
        (findCachedView(ViewIds.filter_button) as TextView).text =
            if (applied > 0) "${Labels.getFilters()} ($applied)" else Labels.getFilters()
    }

    /** The filter button is shown selected while the inline panel is open. */
    fun updateFilterState() {
        findCachedView(ViewIds.filter_button).isSelected = filterExpanded
    }

    /** After a search the field gives up the focus (and the keyboard). */
    fun onSearchApplied() {
        findCachedView(ViewIds.search).clearFocus()
    }

    fun findCachedView(idRes: Int): View {
        if (viewCache == null) viewCache = hashMapOf()
        return viewCache!![idRes] ?: findViewById<View>(idRes).also { viewCache!![idRes] = it }
    }
}
