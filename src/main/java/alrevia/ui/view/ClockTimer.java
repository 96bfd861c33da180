/*
 * Runs a countdown that writes the current wall-clock time into the parent header's current-time
 * text view on every tick. The countdown length only sets how long updates continue: the remaining
 * millis are ignored and onFinish does nothing.
 */
package alrevia.ui.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockTimer extends CountDownTimer {
    public final boolean compactFormat;
    public final AlreViaHeaderView parent;

    @Override
    public void onFinish() {
    }

    public ClockTimer(AlreViaHeaderView alreViaHeaderView, boolean compactFormat, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.parent = alreViaHeaderView;
        this.compactFormat = compactFormat;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String pattern;
        // Compact format drops the seconds, e.g. 09:05 AM instead of 09:05:07 AM in an English
        // default locale.
        if (this.compactFormat) {
            pattern = "hh:mm a";
        } else {
            pattern = "hh:mm:ss a";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        TextView textView = (TextView) this.parent.findViewById(ViewIds.current_time_value);
        textView.setText(simpleDateFormat.format(new Date()));
    }
}
