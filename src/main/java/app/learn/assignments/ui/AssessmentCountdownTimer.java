/*
 * Drives the countdown of a timed assessment. Each tick records elapsed seconds on the activity,
 * refreshes the remaining-time text and sets the two timer labels red or black. When time runs out
 * it forces a final zero tick, closes any open cancel dialog, then submits.
 */
package app.learn.assignments.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import app.ui.ViewIds;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;

public final class AssessmentCountdownTimer extends CountDownTimer {
    public final LearnAssessmentActivity activity;

    public AssessmentCountdownTimer(LearnAssessmentActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        //this method will be called only when time is completed
        onTick(0);
        // The dialog may never have been created, so it is checked for null before asking whether
        // it shows.
        if (this.activity.getCancelAlertDialog() != null) {
            if (activity.getCancelAlertDialog().isShowing()) {
                activity.getCancelAlertDialog().dismiss();
            }
        }
        activity.handleSubmit(false);
    }

    @Override
    public void onTick(long l) {
        // Elapsed time is the limit minus whole seconds left: with a 600-second limit and 125,400
        // ms left, 125 seconds remain and 475 are recorded; the final zero tick records the full
        // limit.
        activity.setTimeTaken((long) activity.getTimeLimitInSeconds() - (l / 1000));
        activity.formatTimeText(l);
        //show the timer texts in red during the last 60 seconds.
        if ((l / 1000) < 60) {
            ((TextView) activity.findCachedView(ViewIds.timerMessage)).setTextColor(Color.RED);
            ((TextView) activity.findCachedView(ViewIds.remaining)).setTextColor(Color.RED);
        } else {
            ((TextView) activity.findCachedView(ViewIds.timerMessage)).setTextColor(Color.BLACK);
            ((TextView) activity.findCachedView(ViewIds.remaining)).setTextColor(Color.BLACK);
        }

    }
}
