/*
 * Forwards lifecycle events from an owner to the matching LearnAssignmentsViewModel callbacks.
 * Create, resume, pause and destroy each reach one method of the same name, while start, stop and
 * any-event dispatches do nothing.
 */
package com.oracle.cloud.hcm.mobile.learnnative;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LearnAssignmentsViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final LearnAssignmentsViewModel viewModel;

    public LearnAssignmentsViewModel_LifecycleAdapter(LearnAssignmentsViewModel vm) {
        viewModel = vm;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // Any-event dispatches return at once, so only the pass for a specific event reaches the
        // view model.
        if(onAny){
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger every call goes through. With one, the callback runs only when
            // approveCall accepts it, which lets the logger filter the call.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                viewModel.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                viewModel.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                viewModel.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                viewModel.onDestroy();
            }
            return;
        }
    }
}
