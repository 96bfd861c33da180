/*
 * TimerTask that, each time the timer fires, posts its action's c() call to the activity's UI
 * thread, so work scheduled on the timer's background thread can touch views.
 */
package app.animation;

import android.app.Activity;

import java.util.TimerTask;

public final class UiThreadTimerTask extends TimerTask {
  public final Activity activity;
  public final o.c0.b.a action;

  public UiThreadTimerTask(Activity activity, o.c0.b.a action) {
    super();
    this.activity = activity;
    this.action = action;
  }

  // Runs the action on the activity's UI thread
  @Override
  public void run() {
    // Called off the UI thread, runOnUiThread only posts the call, so the timer thread does not
    // wait for the action.
    activity.runOnUiThread(new Runnable() {
      @Override
      public final void run() {
        UiThreadTimerTask.this.action.c();
      }
    });
  }
}
