/*
 * Reacts to each search-text change by having TutorialDetailsViewModel.updateSelection recompute
 * the owner's selection and then telling the owner's delegate, if set, that the filter changed.
 * Submission is left to SearchView's default handling.
 */
package app.search.filter.checkbox;

import androidx.appcompat.widget.SearchView;

import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final TutorialDetailsViewModel owner;

    public SearchQueryListener(TutorialDetailsViewModel tutorialDetailsViewModel) {
        this.owner = tutorialDetailsViewModel;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        TutorialDetailsViewModel.updateSelection(this.owner);
        FilterChangeCallback filterChangeCallback = this.owner.delegate;
        if (filterChangeCallback != null)
            ((FilterView.FilterChangeHandler) filterChangeCallback).onFilterChanged();
        // True marks the text change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // False lets SearchView run its default submit action.
        return false;
    }
}
