/*
 * Lists the comparisons a date row can hold. getLabelKey maps each to a label from
 * DateRangeFilterView's companion, and NotSet maps to an empty string.
 */
package app.learn.filter;

import learn.portfilter.view.DateRangeFilterView;

public enum DateSelectionType {
    NotSet(0),
    OnOrBefore(1),
    OnOrAfter(2),
    Between(3);

    DateSelectionType(int value) {
    }

    public final String getLabelKey() {
        // The switch uses ordinal, so reordering the constants changes their labels; the
        // constructor's int is never stored.
        switch (ordinal()) {
            case 0:
                return "";
            case 1:
                return DateRangeFilterView.Companion.getOnOrBeforeLabel();
            case 2:
                return DateRangeFilterView.Companion.getOnOrAfterLabel();
            case 3:
                return DateRangeFilterView.Companion.getBetweenLabel();
            default:
                return "";
        }
    }
}
