/*
 * Click handler that toggles the filter panel of a SearchAndFilterView. When toggling is enabled,
 * it flips the view's filterExpanded flag, reports the new state to the delegate, and then
 * refreshes the view. Otherwise it only tells the delegate that the filter is open.
 */
package app.filter.section;

import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.SearchAndFilterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SearchToggleAction extends Lambda<Unit> implements Function1<View, Unit> {
	public SearchToggleAction(SearchAndFilterView searchAndFilterView) {
		super(1);
		this.searchAndFilterView = searchAndFilterView;
	}

	@Override
	public final Unit invoke(View it) {
		if (it == null) {
			Intrinsics.checkNotNullParameter(null, "it");
			throw null;
		}
		SearchAndFilterView searchAndFilterView = this.searchAndFilterView;
		if (searchAndFilterView.filterToggleEnabled) {
			// The flag is flipped before the delegate call, so onFilterToggled gets the new state:
			// a false flag becomes true, and true is passed.
			searchAndFilterView.filterExpanded = !searchAndFilterView.filterExpanded;
			SearchAndFilterView view = this.searchAndFilterView;
			SearchAndFilterView.SearchAndFilterDelegate filterValues = view.filterValues;
			if (filterValues != null) {
				filterValues.onFilterToggled(view.filterExpanded);
			}
			this.searchAndFilterView.updateFilterState();
		} else {
			// In this branch filterExpanded and the view's state stay as they were, and the
			// delegate always receives true.
			SearchAndFilterView.SearchAndFilterDelegate filterValues = searchAndFilterView.filterValues;
			if (filterValues != null) {
				filterValues.onFilterToggled(true);
			}
		}
		return Unit.INSTANCE;
	}

	public final SearchAndFilterView searchAndFilterView;
}
