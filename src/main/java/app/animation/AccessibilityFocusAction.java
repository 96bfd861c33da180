/*
 * Zero-argument callable that, unless its activity is already finishing, sends an accessibility
 * event from a view and then requests focus on it; an exception in either step is logged rather
 * than thrown, and c() returns Unit.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;

import app.core.util.FileLogger;

public final class AccessibilityFocusAction extends Lambda implements o.c0.b.a {

  public final Activity activity;
  public final View focusView;

  public AccessibilityFocusAction(Activity activity, View focusView) {
    // Arity 0 is passed to Lambda, which matches c() taking no arguments.
    super(0);
    this.activity = activity;
    this.focusView = focusView;
  }

  @Override
  public Object c() {
    try {
      // A finishing activity is skipped, so no event or focus request targets a view that is being
      // torn down.
      if(activity.isFinishing()) {
        return Unit.INSTANCE;
      } else {
        focusView.sendAccessibilityEvent(0x8);
        focusView.requestFocus();
      }
    } catch (Exception e) {
      // Errors, including a NullPointerException from a null activity or view, are only logged
      // under the MOB_1ST tag, so callers never see them.
      FileLogger.instance.release("MOB_1ST",
          "Exception occurred while " + "setting accessibility focus with message " + ": " + e.getMessage());
    }

    return Unit.INSTANCE;
  }



}
