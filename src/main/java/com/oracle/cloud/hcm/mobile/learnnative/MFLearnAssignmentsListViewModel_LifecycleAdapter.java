/*
 * Routes lifecycle events to MFLearnAssignmentsListViewModel: create, resume, pause and destroy
 * each call the view model method of the same name, and every other event does nothing.
 */
package com.oracle.cloud.hcm.mobile.learnnative;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MFLearnAssignmentsListViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final MFLearnAssignmentsListViewModel viewModel;

  public MFLearnAssignmentsListViewModel_LifecycleAdapter(MFLearnAssignmentsListViewModel vm) {
    viewModel = vm;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    // Any-event dispatches return before any callback runs.
    if(onAny){
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With no logger the call always happens; with one, approveCall decides whether it runs.
      if (!hasLogger || logger.approveCall("onCreate", 1)) {
        viewModel.onCreate();
      }
      // Each branch returns after handling its event, so the later checks are skipped.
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
