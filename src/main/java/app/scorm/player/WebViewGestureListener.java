/*
 * Turns vertical scroll gestures into a direction callback on CustomWebView's scroll listener,
 * while letting every event pass on.
 */
package app.scorm.player;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.oracle.cloud.hcm.mobile.scorm.CustomWebView;

public final class WebViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public CustomWebView.ScrollListener scrollListener;

    /**
     * The context is only null-checked, not kept.
     */
    public WebViewGestureListener(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        CustomWebView.ScrollListener scrollListener;
        // f2 is the vertical scroll distance, and moves under 15 pixels are ignored: 10 reports
        // nothing, 20 reports true and -20 reports false.
        if (motionEvent == null || motionEvent2 == null || (scrollListener = this.scrollListener) == null || Math.abs(f2) < 15) {
            return false;
        }
        scrollListener.onScrollDirection(f2 >= 0);
        // Both exits return false, so the scroll is never consumed here.
        return false;
    }
}
