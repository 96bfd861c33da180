/*
 * Receives the filter sections chosen in the filter UI, puts them into the AssignmentProgressView
 * it was built with, and redraws that view.
 */
package app.assignment.summary.view;

import app.filter.section.FilterSection;
import app.filter.section.FilterSelectionConsumer;
import app.filter.section.FilterType;

import java.util.HashMap;

public final class FilterSelectionListener implements FilterSelectionConsumer {
    public final AssignmentProgressView presenter;

    public FilterSelectionListener(AssignmentProgressView assignmentProgressView) {
        this.presenter = assignmentProgressView;
    }

    @Override
    public void acceptSelections(HashMap<FilterType, FilterSection> hashMap) {
        AssignmentProgressView assignmentProgressView = this.presenter;
        // The map is assigned as received, and this must happen before refreshView, which redraws
        // from selectedFiltersMap.
        assignmentProgressView.selectedFiltersMap = hashMap;
        assignmentProgressView.refreshView();
    }
}
