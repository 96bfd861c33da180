/*
 * Handles a date picked for the from-date of a DateRangeFilterView reached through owner.owner. It
 * stores the new date and then redraws the from-date container with it.
 */
package learn.portfilter.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import app.ui.ViewIds;

import java.util.Calendar;

public final class FromDateSetListener
  implements DatePickerDialog.OnDateSetListener
{
  public final FromDateOwner owner;
  
  public FromDateSetListener(FromDateOwner paramFromDateOwner)
  {
    owner = paramFromDateOwner;
  }
  
  @Override
  public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth)
  {
    // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. They are read from the picker,
    // and the time of day stays at the current time.
    Calendar fromCalender = Calendar.getInstance();
    fromCalender.set(5, datePicker.getDayOfMonth());
    fromCalender.set(2, datePicker.getMonth());
    fromCalender.set(1, datePicker.getYear());
    DateRangeFilterView.setFromDate(owner.owner, fromCalender.getTime());
    DateRangeFilterView filterView = owner.owner;
    // Redraws after setFromDate so the view shows the newly stored fromDate.
    filterView.updateDateView(false, filterView.fromDate, (RelativeLayout)filterView.findCachedView(ViewIds.from_date_container));
  }
}
