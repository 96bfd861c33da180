/*
 * Reacts to the date-mode dropdown of a DateRangeFilterView. It compares the chosen option text
 * with the owner's three option strings. A single-date choice hides the to-date area and clears
 * the to-date, and the range choice shows that area again and restores the owner's default
 * to-date.
 */
package learn.portfilter.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ViewIds;

import kotlin.text.StringsKt;

public final class FilterSpinnerItemListener
  implements AdapterView.OnItemSelectedListener
{
  public final DateRangeFilterView owner;
  public final String[] options;
  
  public FilterSpinnerItemListener(DateRangeFilterView paramDateRangeFilterView, String[] paramArrayOfString)
  {
    owner = paramDateRangeFilterView;options = paramArrayOfString;
  }
  
  // Single-date options hide the to-date picker, the range option shows it again
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
  {
    // Index i picks from the options array given at construction, so that array must match the
    // adapter's order and size.
    String str = options[i];
    // Matching ignores case. An option that equals none of the three strings leaves visibility and
    // dates unchanged.
    if ((StringsKt.equals(str, DateRangeFilterView.Companion.getFirstSingleDateOption(), true)) || (StringsKt.equals(str, DateRangeFilterView.Companion.getSecondSingleDateOption(), true)))
    {
      RelativeLayout toDateContainer = (RelativeLayout)owner.findCachedView(ViewIds.to_date_container);
      // 8 is View.GONE, so the hidden container takes up no layout space.
      toDateContainer.setVisibility(8);
      TextView dateDivider = (TextView)owner.findCachedView(ViewIds.date_divider);
      dateDivider.setVisibility(8);
      owner.clearToDate();
    }
    else if (StringsKt.equals(str, DateRangeFilterView.Companion.getDateRangeOption(), true))
    {
      RelativeLayout toDateContainer = (RelativeLayout)owner.findCachedView(ViewIds.to_date_container);
      // 0 is View.VISIBLE.
      toDateContainer.setVisibility(0);
      TextView dateDivider = (TextView)owner.findCachedView(ViewIds.date_divider);
      dateDivider.setVisibility(0);
      owner.applyDefaultToDate(owner.defaultToDate);
    }
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {}
}
