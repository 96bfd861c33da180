/*
 * Connects AssignmentProgressView to the FilterValues interface. getValues supplies the option
 * list from SearchAndFilterUtils. setApplied passes the filter-button state on, together with the
 * view's screen-size flag. setSearchText turns the text into a view-by type and redraws.
 * clearValues, removeValue and setFilterValue do nothing.
 */
package app.assignment.summary.view;

import app.filter.section.ActivityFilterType;
import app.filter.section.FilterType;
import app.filter.section.FilterValues;
import app.filter.section.SearchAndFilterUtils;

import java.util.ArrayList;

public final class OptionListener implements FilterValues {
    public final AssignmentProgressView presenter;

    public OptionListener(AssignmentProgressView assignmentProgressView) {
        this.presenter = assignmentProgressView;
    }

    @Override
    public void clearValues() {
    }

    @Override
    public ArrayList<String> getValues() {
        return SearchAndFilterUtils.companion.getOptions();
    }

    @Override
    public void removeValue(String str) {
    }

    @Override
    public void setApplied(boolean applied) {
        AssignmentProgressView assignmentProgressView = this.presenter;
        // isLargeScreen is read from the presenter each time this is called, not captured at
        // construction.
        assignmentProgressView.handleFilterButtonClicked(applied, assignmentProgressView.isLargeScreen);
    }

    @Override
    public void setFilterValue(FilterType filterType, String str) {
    }

    @Override
    public void setSearchText(String str) {
        AssignmentProgressView assignmentProgressView = this.presenter;
        // The text is read as a view-by option value through ActivityFilterType.fromValue and
        // stored before refreshView, so the redraw uses the new choice.
        assignmentProgressView.selectedViewBy = ActivityFilterType.companion.fromValue(str);
        assignmentProgressView.refreshView();
    }
}
