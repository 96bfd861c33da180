/*
 * Builds a collapsible filter panel for an assignment list. setAssignmentType fills a container
 * with one section view per filter row of the chosen type, preloading any selections handed in
 * earlier through setFilters. Three buttons share one listener class, keyed by an int. Apply
 * validates the section selections and either shows an error or pushes the match mode and
 * selections into the list activity's view model; reset clears them and pushes an empty map; the
 * toggle shows or hides the panel. Apply and reset record their outcome in flags on viewModelObj,
 * which updateFilterVisibility mirrors in the toggle's selected state.
 */
package app.learn.filter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import learn.portfilter.view.DateRangeFilterView
import learn.portfilter.view.FilterEditTextSectionView
import learn.portfilter.view.FilterSpinnerSectionView
import java.util.HashMap

/**
 * The classic list's filter row: a toggle that opens the sections of the shown assignment type
 * (FilterViewModel.getFilterSectionData), all/any matching, apply and reset. Apply hands the
 * sections' selections to the list's FilterListener (filterMarker).
 */
class FilterView2(context: Context) : LinearLayout(context) {

    /**
     * Set by setFilterDelegate; while it is null, apply only clears errors and collapses sections,
     * and reset never reaches the list.
     */
    var filterMarker: FilterMarker? = null
    val viewModelObj = FilterViewModel()

    /** The selections of the shown sections, by type. */
    val filterValues: HashMap<PortFilterType, FilterSectionRow>
        get() = HashMap(sections().mapNotNull { s -> s.getSelection()?.let { s.getFilterType() to it } }.toMap())

    /**
     * Each button gets its own FilterClickListener, whose kind picks the action; the panel starts
     * collapsed.
     */
    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.learn_filter_view, this)
        findViewById<View>(ViewIds.applyButton).setOnClickListener { FilterClickListener(0, this)(it) }
        findViewById<View>(ViewIds.port_reset_button).setOnClickListener { FilterClickListener(1, this)(it) }
        findViewById<View>(ViewIds.filter_button).setOnClickListener { FilterClickListener(2, this)(it) }
        applyExpanded(false)
    }

    fun setFilterDelegate(listener: FilterMarker?) {
        filterMarker = listener
    }

    /**
     * Holds the selections last applied, by type; setAssignmentType copies them into the matching
     * rows, and resetFilterState drops them.
     */
    private var previous: HashMap<PortFilterType, FilterSectionRow>? = null

    /**
     * MatchMode.NotSet leaves both radio buttons unchecked, which apply later reads back as
     * NotSet.
     */
    fun setFilters(filters: HashMap<PortFilterType, FilterSectionRow>?, mode: MatchMode) {
        previous = filters
        findViewById<RadioButton>(ViewIds.filter_condition_all).isChecked = mode == MatchMode.All
        findViewById<RadioButton>(ViewIds.filter_condition_any).isChecked = mode == MatchMode.Any
    }

    /** Lays out the sections of this assignment type, with the selections last applied. */
    fun setAssignmentType(type: AssignmentType, showPast: Boolean) {
        val container = findViewById<LinearLayout>(ViewIds.filter_container)
        // Removing the old views first keeps sections() from picking up sections of a previously
        // shown type.
        container.removeAllViews()
        for (row in viewModelObj.getFilterSectionData(type, showPast).filterIsInstance<FilterSectionRow>()) {
            // The previous selection is loaded into the row before its view binds it, so the view
            // shows it; rows that the when below skips also receive it.
            previous?.get(row.portFilterType)?.let { row.loadSelectionFromPreviousSelection(it) }
            // Rows that are not date, text or spinner sections get no view, so they never
            // contribute to filterValues.
            val view: FilterLayout = when (row) {
                is DateFilterSection -> DateRangeFilterView(context)
                is EditTextFilterSection -> FilterEditTextSectionView(context, null, 0, 0)
                is SpinnerFilterSection -> FilterSpinnerSectionView(context)
                else -> continue
            }
            view.bindItem(row)
            container.addView(view)
        }
    }

    private fun sections(): List<FilterLayout> {
        val container = findViewById<LinearLayout>(ViewIds.filter_container)
        // Only children that are FilterLayout count, so any other view in the container is
        // ignored.
        return (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<FilterLayout>()
    }

    fun clearValidationErrors() {
        findViewById<TextView>(ViewIds.search_error_textview).visibility = View.GONE
        // Collapsing every section here means apply starts with all sections closed and reopens
        // them only through the loop at the end of kind 0.
        sections().forEach { it.setExpanded(false) }
    }

    fun resetFilterState() {
        // Each section's updateFilter runs before previous is cleared; setFilters(null, NotSet)
        // then unchecks both match radios.
        sections().forEach { it.updateFilter() }
        previous = null
        setFilters(null, MatchMode.NotSet)
    }

    /** The toggle shows whether a filter is applied. */
    fun updateFilterVisibility() {
        findViewById<View>(ViewIds.filter_button).isSelected = viewModelObj.isFilterApplied
    }

    fun applyExpanded(expand: Boolean) {
        findViewById<View>(ViewIds.filter_expand_collapse_container).visibility = if (expand) View.VISIBLE else View.GONE
    }

    companion object {
        /** The date labels a required-date message names: such an error still leaves the filter applied. */
        fun errorKeyPrimary(): String = Labels.getRecommendationDate()
        fun errorKeySecondary(): String = Labels.getCompletionDate()
    }

    // kind 0 applies the entered filters, 1 resets them, 2 toggles the expanded state
    class FilterClickListener(
        private val kind: Int,
        private val owner: FilterView2
    ) : (View) -> Unit {
        public override fun invoke(view: View) {
            when (kind) {
                0 -> {
                    owner.clearValidationErrors()
                    // With no delegate, the click stops after clearing errors and leaves the flags
                    // and the list untouched.
                    val listener = owner.filterMarker
                    if (listener != null) {
                        // Sections with no selection are absent; if two sections share a type,
                        // only the later one's selection is kept, because toMap keeps the last
                        // pair for each key.
                        val filterValues = owner.filterValues
                        val (isValid, errorText) = FilterSectionRow.Companion.validateSelections(filterValues)
                        owner.viewModelObj.hasValidationError = !isValid
                        if (!isValid) {
                            // A failed check still counts as applied when the message names either
                            // date label. For example, a message containing the completion date
                            // label sets isFilterApplied to true while the error stays visible.
                            owner.viewModelObj.isFilterApplied =
                                errorText.contains(FilterView2.errorKeyPrimary()) ||
                                    errorText.contains(FilterView2.errorKeySecondary())
                            owner.findViewById<TextView>(ViewIds.search_error_textview).setText(errorText)
                            owner.findViewById<TextView>(ViewIds.search_error_textview).setVisibility(
                                View.VISIBLE
                            )
                            owner.viewModelObj.hasOnlyDateValidationError = false
                            owner.updateFilterVisibility()
                        } else {
                            owner.findViewById<TextView>(ViewIds.search_error_textview).setText("")
                            owner.findViewById<TextView>(ViewIds.search_error_textview).setVisibility(
                                View.GONE
                            )
                            // When neither radio is checked, as after a reset, the mode is NotSet.
                            var mode = MatchMode.NotSet
                            if (owner.findViewById<RadioButton>(ViewIds.filter_condition_all).isChecked()) {
                                mode = MatchMode.All
                            } else if (owner.findViewById<RadioButton>(ViewIds.filter_condition_any).isChecked()) {
                                mode = MatchMode.Any
                            }
                            // The delegate must be the list activity's FilterListener; any other
                            // FilterMarker makes this cast throw ClassCastException.
                            val listener2 = listener as LearnAssignmentsListActivity.FilterListener
                            listener2.activity.viewModel.sortType = mode
                            // Writing filterMap's value hands the selections to the list
                            // activity's view model, with sortType already holding the chosen
                            // mode.
                            listener2.activity.viewModel.filterMap.value = filterValues
                            owner.viewModelObj.isFilterApplied = true
                            owner.viewModelObj.hasOnlyDateValidationError = true
                            owner.updateFilterVisibility()
                        }
                        // This pass reopens sections by outcome. Valid input leaves applied true
                        // with no error, so every section stays collapsed. A date-label error
                        // leaves applied true with an error, so date sections open and the others
                        // stay closed. Any other error leaves applied false, so every section
                        // opens.
                        val childCount = owner.findViewById<LinearLayout>(ViewIds.filter_container).getChildCount()
                        for (i in 0 until childCount) {
                            val child =
                                owner.findViewById<LinearLayout>(ViewIds.filter_container).getChildAt(i)
                            if (child is FilterLayout) {
                                if (owner.viewModelObj.isFilterApplied) {
                                    if (child.getFilterType().isDateType()) {
                                        child.setExpanded(owner.viewModelObj.hasValidationError)
                                    } else {
                                        child.setExpanded(false)
                                    }
                                } else {
                                    child.setExpanded(owner.viewModelObj.hasValidationError)
                                }
                            }
                        }
                    }
                }
                1 -> {
                    owner.clearValidationErrors()
                    owner.resetFilterState()
                    // Reset clears all three flags before updateFilterVisibility, so the toggle
                    // shows that no filter is applied.
                    owner.viewModelObj.hasValidationError = false
                    owner.viewModelObj.isFilterApplied = false
                    owner.viewModelObj.hasOnlyDateValidationError = false
                    owner.updateFilterVisibility()
                    val listener3 = owner.filterMarker
                    if (listener3 != null) {
                        val listener4 = listener3 as LearnAssignmentsListActivity.FilterListener
                        listener4.activity.viewModel.sortType = MatchMode.NotSet
                        // An empty map and NotSet tell the list that nothing filters it; the same
                        // cast precondition as apply holds here.
                        listener4.activity.viewModel.filterMap.value = HashMap<PortFilterType, FilterSectionRow>()
                    }
                }
                2 -> {
                    // The expanded state lives in viewModelObj rather than in the view's
                    // visibility, so each click flips the flag and then applies it.
                    owner.viewModelObj.filterExpanded = !owner.viewModelObj.filterExpanded
                    owner.applyExpanded(owner.viewModelObj.filterExpanded)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
