package com.oracle.cloud.hcm.mobile.mfvideo;

import m0.n.f;
import m0.n.i;
import m0.n.m;
import m0.n.s;

public class CustomVideoView_LifecycleAdapter implements f {
    public final CustomVideoView videoView;

    public CustomVideoView_LifecycleAdapter(CustomVideoView customVideoView) {
        this.videoView = customVideoView;
    }

    // Forwards pause, stop and destroy events to the video view; when a logger is given it must approve each call.
    @Override
    public void a(m owner, i.a event, boolean anyEvent, s logger) {
        boolean hasLogger = logger != null;
        // When anyEvent is true nothing is forwarded, so the view gets no pause, stop or destroy
        // callback on that call.
        if (anyEvent) {
            return;
        }
        // Only these three events are forwarded. Each branch returns, so at most one view callback
        // runs per call.
        if (event == i.a.ON_PAUSE) {
            if (!hasLogger || logger.a("onActivityPause", 1)) {
                this.videoView.onActivityPause();
                return;
            }
            return;
        }
        if (event == i.a.ON_STOP) {
            if (!hasLogger || logger.a("onActivityStop", 1)) {
                this.videoView.onActivityStop();
                return;
            }
            return;
        }
        if (event == i.a.ON_DESTROY) {
            if (!hasLogger || logger.a("onActivityDestroy", 1)) {
                this.videoView.onActivityDestroy();
            }
        }
    }
}
