package learn.portfilter.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import java.text.ParseException;
import java.util.Date;

import app.animation.Labels;
import app.learn.filter.DateFilterSection;
import app.learn.filter.DateSelectionType;
import app.learn.filter.FilterLayout;
import app.learn.filter.FilterSectionRow;
import app.learn.filter.PortFilterType;
import app.ui.ViewIds;

/**
 * Date filter row of the classic list's filter panel: on or before, on or after or between, and the
 * dates picked for it (the to-date only for between). Its state lives in the DateFilterSection
 * passed to bindItem; the dates are kept there as text in the app's date format.
 */
public final class DateRangeFilterView extends FilterLayout {
    public static final DateRangeFilterViewCompanion Companion = new DateRangeFilterViewCompanion();
    public DateFilterSection dateSection;
    public Date fromDate;
    public Date toDate;
    /** The to-date a between row starts with: today. */
    public Date defaultToDate = new Date();

    public DateRangeFilterView(Context context) {
        super(context, null, 0);
    }

    @Override public int getLayoutResource() {
        return R.layout.filter_port_date_section_view_layout;
    }

    @Override public PortFilterType getFilterType() {
        return dateSection.portFilterType;
    }

    @Override public void bindItem(Object item) {
        if (!(item instanceof DateFilterSection)) return;
        dateSection = (DateFilterSection) item;
        ((TextView) findCachedView(ViewIds.title_label)).setText(dateSection.labelText);
        String[] options = {Companion.getFirstSingleDateOption(), Companion.getSecondSingleDateOption(), Companion.getDateRangeOption()};
        Spinner spinner = (Spinner) findCachedView(ViewIds.date_type_selector_spinner);
        spinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, options));
        spinner.setOnItemSelectedListener(new FilterSpinnerItemListener(this, options));
        findCachedView(ViewIds.from_date_container).setOnClickListener(new FromDateOwner(this));
        findCachedView(ViewIds.to_date_container).setOnClickListener(new ToDateOwner(this));
        if (dateSection.filterApplied) {
            spinner.setSelection(Math.max(dateSection.selectedPortDateSelectionType.ordinal() - 1, 0));
            fromDate = parse(dateSection.selectedFromDate);
            toDate = parse(dateSection.selectedToDate);
            // The spinner's listener puts defaultToDate back for between once laid out: keep the picked one.
            if (toDate != null) defaultToDate = toDate;
        }
        updateDateView(false, fromDate, (RelativeLayout) findCachedView(ViewIds.from_date_container));
        updateDateView(false, toDate, (RelativeLayout) findCachedView(ViewIds.to_date_container));
    }

    @Override public void updateFilter() {
        dateSection.reset();
        fromDate = null;
        defaultToDate = new Date();
        ((Spinner) findCachedView(ViewIds.date_type_selector_spinner)).setSelection(0);
        updateDateView(false, null, (RelativeLayout) findCachedView(ViewIds.from_date_container));
        clearToDate();
    }

    /** The row's section with the chosen kind and dates; applied once a from-date is picked. */
    @Override public FilterSectionRow getSelection() {
        int position = ((Spinner) findCachedView(ViewIds.date_type_selector_spinner)).getSelectedItemPosition();
        dateSection.selectedPortDateSelectionType = DateSelectionType.values()[position + 1];
        dateSection.selectedFromDate = format(fromDate);
        dateSection.selectedToDate = format(toDate);
        dateSection.filterApplied = fromDate != null;
        return dateSection;
    }

    /** As in the text row, "expanded" is the error border of the date fields. */
    @Override public void setExpanded(boolean expand) {
        updateDateView(expand, fromDate, (RelativeLayout) findCachedView(ViewIds.from_date_container));
        updateDateView(expand, toDate, (RelativeLayout) findCachedView(ViewIds.to_date_container));
    }

    public final void clearToDate() {
        toDate = null;
        updateDateView(false, null, (RelativeLayout) findCachedView(ViewIds.to_date_container));
    }

    public final void applyDefaultToDate(Date date) {
        toDate = date;
        updateDateView(false, date, (RelativeLayout) findCachedView(ViewIds.to_date_container));
    }

    public static void setFromDate(DateRangeFilterView view, Date date) {
        view.fromDate = date;
    }

    public static void setToDate(DateRangeFilterView view, Date date) {
        view.toDate = date;
    }

    /** Shows date (or nothing) in the container's value text, with the error border when error. */
    public final void updateDateView(boolean error, Date date, RelativeLayout container) {
        int valueId = container.getId() == ViewIds.from_date_container ? ViewIds.from_date_value : ViewIds.to_date_value;
        ((TextView) findCachedView(valueId)).setText(format(date));
        container.setBackgroundResource(error ? R.drawable.port_filter_widgets_error_background : R.drawable.port_filter_widgets_background);
    }

    private static String format(Date date) {
        return date == null ? "" : MyApp.getInstance().getDateFormatter().format(date);
    }

    private static Date parse(String text) {
        try {
            return text.isEmpty() ? null : MyApp.getInstance().getDateFormatter().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The three choices of the row and the labels of the selection types. */
    public static final class DateRangeFilterViewCompanion {
        public final String getOnOrBeforeLabel() {
            return Labels.INSTANCE.getOnOrBefore();
        }

        public final String getOnOrAfterLabel() {
            return Labels.INSTANCE.getOnOrAfter();
        }

        public final String getBetweenLabel() {
            return Labels.INSTANCE.getLabel("between");
        }

        public final String getFirstSingleDateOption() {
            return getOnOrBeforeLabel();
        }

        public final String getSecondSingleDateOption() {
            return getOnOrAfterLabel();
        }

        public final String getDateRangeOption() {
            return getBetweenLabel();
        }
    }
}
