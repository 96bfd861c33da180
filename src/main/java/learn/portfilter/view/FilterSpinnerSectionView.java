package learn.portfilter.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.learn.filter.FilterLayout;
import app.learn.filter.FilterSectionRow;
import app.learn.filter.PortFilterType;
import app.learn.filter.SpinnerFilterSection;
import app.ui.ViewIds;

/**
 * Choice row of the classic list's filter panel (item type, completion status, assignment type):
 * the section's label and a spinner of its options. Its state lives in the SpinnerFilterSection
 * passed to bindItem; the first option is the row's untouched state and leaves it unapplied.
 */
public final class FilterSpinnerSectionView extends FilterLayout {
    public SpinnerFilterSection spinnerSection;

    public FilterSpinnerSectionView(Context context) {
        super(context, null, 0);
    }

    @Override public int getLayoutResource() {
        return R.layout.filter_port_spinner_section_view_layout;
    }

    @Override public PortFilterType getFilterType() {
        return spinnerSection.portFilterType;
    }

    @Override public void bindItem(Object item) {
        if (!(item instanceof SpinnerFilterSection)) return;
        spinnerSection = (SpinnerFilterSection) item;
        ((TextView) findCachedView(ViewIds.title_label)).setText(spinnerSection.labelText);
        Spinner spinner = (Spinner) findCachedView(ViewIds.spinner_view);
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, spinnerSection.optionsList));
        if (spinnerSection.filterApplied) {
            spinner.setSelection(Math.max(spinnerSection.optionsList.indexOf(spinnerSection.selectedValue), 0));
        }
    }

    @Override public void updateFilter() {
        ((Spinner) findCachedView(ViewIds.spinner_view)).setSelection(0);
        spinnerSection.selectedValue = "";
        spinnerSection.filterApplied = false;
    }

    /**
     * The row's section with the picked option; applied once an option past the first is picked
     * (the item type lists start with "", the assignment type list with All, which every item
     * matches and which would otherwise make any row match under Match any).
     */
    @Override public FilterSectionRow getSelection() {
        Spinner spinner = (Spinner) findCachedView(ViewIds.spinner_view);
        Object picked = spinner.getSelectedItem();
        spinnerSection.selectedValue = picked == null ? "" : picked.toString();
        spinnerSection.filterApplied = spinner.getSelectedItemPosition() > 0;
        return spinnerSection;
    }

    /** A picked option is never in error, so the row has no error border to show. */
    @Override public void setExpanded(boolean expand) {
    }
}
