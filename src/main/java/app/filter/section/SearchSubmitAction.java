/*
 * Click handler for a SearchAndFilterView. It reads the text of the view's cached search field and
 * passes it to the view's delegate, as a search for non-empty text or a clear for empty text, and
 * then tells the view the search was applied.
 */
package app.filter.section;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.ui.ViewIds;

import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.SearchAndFilterView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitAction extends Lambda<Unit> implements Function1<View, Unit> {
	public SearchSubmitAction(SearchAndFilterView searchAndFilterView) {
		super(1);
		this.searchAndFilterView = searchAndFilterView;
	}

	@Override
	public final Unit invoke(View it) {
		if (it == null) {
			Intrinsics.checkNotNullParameter(null, "it");
			throw null;
		}
		SearchView searchView = (SearchView) this.searchAndFilterView.findCachedView(ViewIds.search);
		Intrinsics.checkExpressionValueIsNotNull(searchView, "search");
		String query = searchView.getQuery().toString();
		SearchAndFilterView.SearchAndFilterDelegate filterValues = this.searchAndFilterView.filterValues;
		// With no delegate attached, the click does nothing at all, not even onSearchApplied.
		if (filterValues != null) {
			// An empty query, e.g. after the user deletes all text, becomes onSearchCleared rather
			// than a search for an empty string; both branches then call onSearchApplied.
			if (query != null && (query.length() > 0 ? 1 : 0) != 0) {
				filterValues.onSearch(query);
				this.searchAndFilterView.onSearchApplied();
			} else {
				filterValues.onSearchCleared();
				this.searchAndFilterView.onSearchApplied();
			}
		}
		return Unit.INSTANCE;
	}

	public final SearchAndFilterView searchAndFilterView;
}
