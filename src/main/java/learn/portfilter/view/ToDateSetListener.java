/*
 * Handles a date picked for the to-date of a DateRangeFilterView reached through owner.owner. It
 * stores the new date and then redraws the to-date container with it.
 */
package learn.portfilter.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import app.ui.ViewIds;

import java.util.Calendar;

public final class ToDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  public final ToDateOwner owner;
  
  public ToDateSetListener(ToDateOwner paramToDateOwner)
  {
    owner = paramToDateOwner;
  }
  
  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
  {
    // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. The picker's month is zero-based, as
    // Calendar.MONTH expects.
    Calendar toCalender = Calendar.getInstance();
    toCalender.set(5, datePicker.getDayOfMonth());
    toCalender.set(2, datePicker.getMonth());
    toCalender.set(1, datePicker.getYear());
    DateRangeFilterView.setToDate(owner.owner, toCalender.getTime());
    DateRangeFilterView filterView = owner.owner;
    // Reads toDate after setToDate so the new value is drawn.
    filterView.updateDateView(false, filterView.toDate, (RelativeLayout)filterView.findCachedView(ViewIds.to_date_container));
  }
}
