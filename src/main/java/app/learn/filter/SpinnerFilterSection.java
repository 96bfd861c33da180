/*
 * Holds the data behind a dropdown filter row: its caption, its choices and the chosen value. Rows
 * are built through DEFAULT_FACTORY.createSpinner, and a new row can inherit the user's earlier
 * choice from a row of the same kind.
 */
package app.learn.filter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpinnerFilterSection extends FilterSectionRow {

    public String labelText = "";
    public ArrayList<String> optionsList;
    public String selectedValue = "";

    public SpinnerFilterSection(PortFilterType portFilterType, FilterRowType rowType) {
        super(portFilterType, rowType);
    }

    /**
     * Copies only selectedValue and filterApplied. A null previous row, or one of another
     * subclass, leaves this row at its defaults (empty selection).
     */
    @Override
    public void loadSelectionFromPreviousSelection(FilterSectionRow previousSelection) {
        if(previousSelection != null && previousSelection instanceof SpinnerFilterSection) {
            SpinnerFilterSection spinnerSection = (SpinnerFilterSection) previousSelection;
            this.selectedValue = spinnerSection.selectedValue;
            this.filterApplied = spinnerSection.filterApplied;
        }
    }

    public final ArrayList<String> getOptionsList() {
        return optionsList;
    }

    /**
     * Factory holder; the null marker argument is ignored by the Companion constructor.
     */
    public static final Companion DEFAULT_FACTORY = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Fixes the row type to Spinner and takes the caption from portFilterType.getLabel(), so a
         * type without a caption gets an empty label. The caller's list object is stored as is.
         */
        public final SpinnerFilterSection createSpinner(PortFilterType portFilterType, ArrayList<String> spinnerOptions) {
            SpinnerFilterSection filterSection = new SpinnerFilterSection(portFilterType, FilterRowType.Spinner);
            String label = portFilterType.getLabel();
            filterSection.labelText = label;
            filterSection.optionsList = spinnerOptions;
            return filterSection;
        }

    }
}
