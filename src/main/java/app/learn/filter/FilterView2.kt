package app.learn.filter

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity
import java.util.HashMap

class FilterView2 {

    // kind 0 applies the entered filters, 1 resets them, 2 toggles the expanded state
    class FilterClickListener(
        private val kind: Int,
        private val owner: FilterView2
    ) : (View) -> Unit {
        public override fun invoke(view: View) {
            // Any kind other than 0, 1 or 2 throws when clicked.
            when (kind) {
                0 -> {
                    owner.clearValidationErrors()
                    val listener = owner.filterMarker
                    // Without a filterMarker, apply only clears the old errors. It skips
                    // validation, leaves the error view alone and changes no expansion.
                    if (listener != null) {
                        val filterValues = owner.filterValues
                        val (isValid, errorText) = FilterValidator.validate(filterValues)
                        owner.viewModelObj.hasValidationError = !isValid
                        if (!isValid) {
                            // On failure, the filter still counts as applied only when the error
                            // text contains one of the two error keys. Any other error marks it
                            // not applied.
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
                            // Stays NotSet when neither the all nor the any radio button is
                            // checked.
                            var mode = MatchMode.NotSet
                            if (owner.findViewById<RadioButton>(ViewIds.filter_condition_all).isChecked()) {
                                mode = MatchMode.All
                            } else if (owner.findViewById<RadioButton>(ViewIds.filter_condition_any).isChecked()) {
                                mode = MatchMode.Any
                            }
                            // filterMarker must be a LearnAssignmentsListActivity.FilterListener,
                            // or this cast throws ClassCastException.
                            val listener2 = listener as LearnAssignmentsListActivity.FilterListener
                            // The match mode is set before the filter values are handed on.
                            listener2.activity.viewModel.setMatchMode(mode)
                            listener2.activity.viewModel.filters.updateFilters(filterValues)
                            owner.viewModelObj.hasOnlyDateValidationError = true
                            owner.updateFilterVisibility()
                        }
                        // Expansion rule: once applied, port filter types stay open only while a
                        // validation error exists and all other types collapse. When not applied,
                        // every FilterLayout follows hasValidationError.
                        val childCount = owner.findViewById<LinearLayout>(ViewIds.filter_container).getChildCount()
                        for (i in 0 until childCount) {
                            val child =
                                owner.findViewById<LinearLayout>(ViewIds.filter_container).getChildAt(i)
                            if (child is FilterLayout) {
                                if (owner.viewModelObj.isFilterApplied) {
                                    if (child.filterType.isPortFilterType()) {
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
                    owner.viewModelObj.hasValidationError = false
                    owner.viewModelObj.isFilterApplied = false
                    owner.viewModelObj.hasOnlyDateValidationError = false
                    owner.updateFilterVisibility()
                    val listener3 = owner.filterMarker
                    // Local state is reset even with no filterMarker. Only the activity update is
                    // skipped.
                    if (listener3 != null) {
                        val listener4 = listener3 as LearnAssignmentsListActivity.FilterListener
                        listener4.activity.viewModel.setMatchMode(MatchMode.NotSet)
                        // Reset pushes NotSet with an empty filter map.
                        listener4.activity.viewModel.filters.updateFilters(HashMap<FilterType, Any>())
                    }
                }
                2 -> {
                    // Flips the stored flag first, then applies the new value to the view.
                    owner.viewModelObj.filterExpanded = !owner.viewModelObj.filterExpanded
                    owner.applyExpanded(owner.viewModelObj.filterExpanded)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
