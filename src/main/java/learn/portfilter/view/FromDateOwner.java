package learn.portfilter.view;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Tap on the from-date field of a date filter row: picks the date (starting at the one shown, else
 * today) and hands it to FromDateSetListener.
 */
public final class FromDateOwner implements View.OnClickListener {
    public final DateRangeFilterView owner;

    public FromDateOwner(DateRangeFilterView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Calendar shown = Calendar.getInstance();
        if (owner.fromDate != null) shown.setTime(owner.fromDate);
        new DatePickerDialog(view.getContext(), new FromDateSetListener(this),
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
