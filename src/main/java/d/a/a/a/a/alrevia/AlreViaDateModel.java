/*
 * Holds one date and answers two questions by comparing its epoch milliseconds with local-midnight
 * bounds from the default Calendar: whether it falls on the current day, and whether it falls on
 * the day that began seven days ago. The constructor rejects a null date. It also builds dateLabel
 * by taking the daily time events label and replacing its DATE placeholder with the today label.
 */
package d.a.a.a.a.alrevia;

import app.animation.Labels;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AlreViaDateModel
{
    public Date currentDate;

    public final void setCurrentDate(Date date)
    {
        if (date != null)
        {
            this.currentDate = date;
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public String dateLabel;

    public final boolean isToday()
    {
        boolean inRange;
        Calendar calenderObj = Calendar.getInstance();
        // Get calendar set to current date and time
        calenderObj.set(Calendar.HOUR_OF_DAY, 0); // Set the hour to 0
        calenderObj.set(Calendar.MINUTE, 0); // Set the minute to 0
        calenderObj.set(Calendar.SECOND, 0);
        calenderObj.set(Calendar.MILLISECOND, 0);

        Intrinsics.checkExpressionValueIsNotNull(calenderObj, "calenderObj");
        long todayStart = calenderObj.getTime().getTime();
        calenderObj.add(Calendar.DATE, 1);

        long todayEnd = calenderObj.getTime().getTime();
        long dateInMilliseconds = this.currentDate.getTime();

        // Both bounds are inclusive, so a date at exactly the next local midnight also counts as
        // today, while one millisecond before today's midnight does not.
        inRange = todayStart <= dateInMilliseconds
                && todayEnd >= dateInMilliseconds;

        return inRange;
    }

    public final boolean isWithinLastWeek()
    {
        boolean inRange;
        Calendar calenderObj = Calendar.getInstance();
        // Get calendar set to current date and time
        calenderObj.set(Calendar.HOUR_OF_DAY, 0); // Set the hour to 0
        calenderObj.set(Calendar.MINUTE, 0); // Set the minute to 0
        calenderObj.set(Calendar.SECOND, 0);
        calenderObj.set(Calendar.MILLISECOND, 0);

        // Moving back seven days before the start is read makes the window run from midnight seven
        // days ago to midnight six days ago, both ends inclusive. On a Thursday, for example, only
        // the previous Thursday matches.
        calenderObj.add(Calendar.DATE, -7);

        Intrinsics.checkExpressionValueIsNotNull(calenderObj, "calenderObj");
        long fromDateInMilliseconds = calenderObj.getTime().getTime();
        calenderObj.add(Calendar.DATE, 1);

        long toDateInMilliseconds = calenderObj.getTime().getTime();
        long dateInMilliseconds = this.currentDate.getTime();

        inRange = fromDateInMilliseconds <= dateInMilliseconds
                && toDateInMilliseconds >= dateInMilliseconds;

        return inRange;
    }

    public AlreViaDateModel(Date date)
    {
        if (date != null)
        {
            this.currentDate = date;
            this.dateLabel = "";
            this.dateLabel = Labels.INSTANCE.getDailyTimeEvents();
            Labels instance = Labels.INSTANCE;
            // The replacement value is the today label, not currentDate, so every instance ends up
            // with the same dateLabel text.
            this.dateLabel = instance.replacePlaceholder(this.dateLabel, "DATE", instance.getToday());

            return;
        }
        Intrinsics.checkNotNullParameter(null, "currentDate");
        throw null;
    }
}
