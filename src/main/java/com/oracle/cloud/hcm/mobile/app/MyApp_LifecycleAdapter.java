/*
 * Forwards lifecycle events to MyApp: start calls onMoveToForeground, stop calls
 * onMoveToBackground, resume calls onResume. Each call runs only when no logger is passed or the
 * logger approves it.
 */
package com.oracle.cloud.hcm.mobile.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApp_LifecycleAdapter implements GeneratedAdapter {
    public final MyApp receiver;

    public MyApp_LifecycleAdapter(MyApp myApp) {
        this.receiver = myApp;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The any-event pass does nothing here, because no handler takes every event. Events other
        // than start, stop and resume are ignored as well.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                this.receiver.onMoveToForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                this.receiver.onMoveToBackground();
            }
        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.receiver.onResume();
            }
        }
    }
}
