/*
 * Holds one free-text filter row: the label shown for it and the text the user typed, both empty
 * at first. The companion's create builds a row of type EditText labelled from its filter type.
 * loadSelectionFromPreviousSelection copies an earlier row's typed text and applied flag into this
 * one, so a rebuilt filter screen can keep what was entered.
 */
package app.learn.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditTextFilterSection extends FilterSectionRow {

    public static final EditTextFilterSectionCompanion Companion = new EditTextFilterSectionCompanion(null);
    public String enteredText;
    public String labelText;

    public EditTextFilterSection(PortFilterType portFilterType, FilterRowType filterSectionType) {
        super(portFilterType, filterSectionType);
        this.labelText = "";
        this.enteredText = "";
    }

    @Override // app.learn.filter.FilterSectionRow
    public void loadSelectionFromPreviousSelection(FilterSectionRow filterSectionRow) {
        // A null row or a non-text row is skipped, so enteredText stays empty and filterApplied
        // keeps its current value.
        if (filterSectionRow != null && (filterSectionRow instanceof EditTextFilterSection)) {
            this.enteredText = ((EditTextFilterSection) filterSectionRow).enteredText;
            this.filterApplied = filterSectionRow.filterApplied;
        }
    }

    public static final class EditTextFilterSectionCompanion {

        public EditTextFilterSectionCompanion(DefaultConstructorMarker marker) {
        }

        public final EditTextFilterSection create(PortFilterType portFilterType) {
            // The row type is always EditText here, whatever portFilterType is passed.
            EditTextFilterSection editTextFilterSection = new EditTextFilterSection(portFilterType, FilterRowType.EditText);
            String label = portFilterType.getLabel();
            editTextFilterSection.labelText = label;
            return editTextFilterSection;
        }
    }
}
