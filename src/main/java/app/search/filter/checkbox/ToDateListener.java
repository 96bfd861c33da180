/*
 * Handles the to-date picker result in the same way as the from-date listener. It builds a
 * Calendar from the picker's day, month and year, passes the Date to the owner's date section,
 * refreshes its clear button and then notifies the section's filter delegate, if set. The owner
 * supplies that section through its dateSection field.
 */
package app.search.filter.checkbox;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView;

import java.util.Calendar;
import java.util.Date;

public final class ToDateListener implements DatePickerDialog.OnDateSetListener {
    public final ToDatePickerOwner owner;

    public ToDateListener(ToDatePickerOwner toDatePickerOwner) {
        this.owner = toDatePickerOwner;
    }

    @Override
    public final void onDateSet(DatePicker datePickerView, int i, int i2, int i3) {
        // Starts from the current moment, so the time of day is kept; the int callback arguments
        // are unused and the picker is read directly.
        Calendar toCalender = Calendar.getInstance();
        toCalender.set(Calendar.DAY_OF_MONTH, datePickerView.getDayOfMonth());
        // Fields 2 and 1 are Calendar.MONTH and Calendar.YEAR, with the picker's month zero-based
        // like Calendar's.
        toCalender.set(2, datePickerView.getMonth());
        toCalender.set(1, datePickerView.getYear());
        FilterDateSectionView filterDateSectionView = this.owner.dateSection;
        Date time = toCalender.getTime();
        FilterDateSectionView.access$selectToDateOf(filterDateSectionView, time);
        this.owner.dateSection.updateClearButtonUI();
        final FilterChangeCallback filterChangeCallback = this.owner.dateSection.filterParameterDelegate;
        if(filterChangeCallback != null)
            ((FilterView.FilterChangeHandler) filterChangeCallback).onFilterChanged();
    }
}
