package learn.portfilter.view;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Tap on the to-date field of a date filter row: picks the date (starting at the one shown, else
 * today) and hands it to ToDateSetListener.
 */
public final class ToDateOwner implements View.OnClickListener {
    public final DateRangeFilterView owner;

    public ToDateOwner(DateRangeFilterView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Calendar shown = Calendar.getInstance();
        if (owner.toDate != null) shown.setTime(owner.toDate);
        new DatePickerDialog(view.getContext(), new ToDateSetListener(this),
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH)).show();
    }
}
