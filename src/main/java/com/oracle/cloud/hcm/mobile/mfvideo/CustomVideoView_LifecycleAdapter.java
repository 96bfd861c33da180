/*
 * Relays lifecycle events from a lifecycle owner to a CustomVideoView: pause, stop and destroy
 * each call the matching onActivity method on the wrapped view, and every other event does
 * nothing.
 */
package com.oracle.cloud.hcm.mobile.mfvideo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CustomVideoView_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The view that receives every forwarded call; it is set once in the constructor.
     */
    public final CustomVideoView videoView;

    public CustomVideoView_LifecycleAdapter(CustomVideoView customVideoView) {
        this.videoView = customVideoView;
    }

    // Forwards pause, stop and destroy events to the video view; when a logger is given it must approve each call.
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean anyEvent, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged as any-event return at once, so only the specific pause, stop or destroy
        // events reach the view.
        if (anyEvent) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                this.videoView.onActivityPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onActivityStop", 1)) {
                this.videoView.onActivityStop();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                this.videoView.onActivityDestroy();
            }
        }
    }
}
