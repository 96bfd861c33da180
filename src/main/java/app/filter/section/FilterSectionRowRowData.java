/*
 * Base for one filter row's selection state, built from its filter type and section kind.
 */
package app.filter.section;

import android.os.Parcelable;

public abstract class FilterSectionRowRowData implements Parcelable {
    public final FilterType filterType;
    public FilterSectionType filterSectionType;

    public FilterSectionRowRowData() {
        this(FilterType.NotSet, FilterSectionType.NotSet);
    }

    public FilterSectionRowRowData(FilterType filterType, FilterSectionType filterSectionType) {
        this.filterType = filterType;
        this.filterSectionType = filterSectionType;
    }

    public abstract void loadSelectionFromPreviousSelection(FilterSectionRowRowData previousSelection);

    /**
     * Subclasses that hold an entered value override this, so base rows count as unapplied.
     */
    public boolean isFilterApplied() {
        return false;
    }

    public abstract void reset();
}
