/*
 * Zero-argument callback holding a ScormPlayerActivity; c() forwards to that activity's
 * onBackPressed and returns Unit, so back navigation can be passed where such callbacks are
 * expected.
 */
package app.scorm.player;

import kotlin.jvm.internal.Lambda;
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity;

import kotlin.Unit;

public final class BackPressedAction extends Lambda implements o.c0.b.a<Unit> {
    public final ScormPlayerActivity activity;

    public BackPressedAction(ScormPlayerActivity scormPlayerActivity) {
        super(0);
        this.activity = scormPlayerActivity;
    }

    @Override // o.c0.b.a
    public Unit c() {
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
