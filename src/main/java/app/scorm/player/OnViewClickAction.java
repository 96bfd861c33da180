/*
 * One-argument click callback holding a ScormPlayerActivity: any clicked view makes it call
 * hideToc on that activity, and it returns Unit. A null view throws before anything is hidden.
 */
package app.scorm.player;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity;

import kotlin.Unit;

public final class OnViewClickAction extends Lambda implements o.c0.b.l<View, Unit> {
    public final ScormPlayerActivity activity;

    public OnViewClickAction(ScormPlayerActivity scormPlayerActivity) {
        super(1);
        this.activity = scormPlayerActivity;
    }

    @Override // o.c0.b.l
    public Unit a(View view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        this.activity.hideToc();
        return Unit.INSTANCE;
    }
}
