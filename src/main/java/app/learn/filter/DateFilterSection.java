/*
 * Holds one date filter row's state: the chosen comparison and the from and to date strings, which
 * start as NotSet and empty. Rows are built through the companion's create, which fixes the row
 * type to Date and copies the label from the filter type. loadSelectionFromPreviousSelection
 * carries an earlier row's choice into a fresh row, and reset returns every selection field,
 * filterApplied included, to its starting value.
 */
package app.learn.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateFilterSection extends FilterSectionRow {

    public static final DateFilterSectionCompanion Companion = new DateFilterSectionCompanion(null);
    public String labelText;
    public DateSelectionType selectedPortDateSelectionType;
    public String selectedFromDate;
    public String selectedToDate;

    public DateFilterSection(PortFilterType portFilterType, FilterRowType filterSectionType) {
        super(portFilterType, filterSectionType);
        this.labelText = "";
        // NotSet with empty dates is the unselected state that reset restores.
        this.selectedPortDateSelectionType = DateSelectionType.NotSet;
        this.selectedFromDate = "";
        this.selectedToDate = "";
    }

    public final void setSelectedPortDateSelectionType(DateSelectionType dateSelectionType) {
        this.selectedPortDateSelectionType = dateSelectionType;
    }

    @Override // app.learn.filter.FilterSectionRow
    public void loadSelectionFromPreviousSelection(FilterSectionRow filterSectionRow) {
        // A null row or a row of another subclass is ignored, so this row keeps its defaults.
        if (filterSectionRow != null && (filterSectionRow instanceof DateFilterSection)) {
            DateFilterSection dateFilterSection = (DateFilterSection) filterSectionRow;
            this.selectedPortDateSelectionType = dateFilterSection.selectedPortDateSelectionType;
            this.selectedFromDate = dateFilterSection.selectedFromDate;
            this.selectedToDate = dateFilterSection.selectedToDate;
            // filterApplied is copied with the dates, so a restored row still counts as applied in
            // validateSelections.
            this.filterApplied = filterSectionRow.filterApplied;
        }
    }

    public void reset() {
        this.selectedPortDateSelectionType = DateSelectionType.NotSet;
        this.selectedFromDate = "";
        this.selectedToDate = "";
        this.filterApplied = false;
    }

    public static final class DateFilterSectionCompanion {

        public DateFilterSectionCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Sets the row type to Date regardless of portFilterType, then uses that type's label as
         * the row's label.
         */
        public final DateFilterSection create(PortFilterType portFilterType) {
            DateFilterSection dateFilterSection = new DateFilterSection(portFilterType, FilterRowType.Date);
            String label = portFilterType.getLabel();
            dateFilterSection.labelText = label;
            return dateFilterSection;
        }
    }
}
