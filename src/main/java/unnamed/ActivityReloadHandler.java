package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.alrevia.ui.AlreViaView;

/**
 * Click callback picked by mode. Both modes reset the AlreViaView state first. Mode 0 then calls
 * K, mode 1 asks the app to reload the view. Other modes throw.
 */
public final class ActivityReloadHandler extends Lambda implements o.c0.b.l {
    public final int mode;
    public final Object target;

    @Override
    public final Object a(Object it) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                if ((View) it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                AlreViaView.resetState((AlreViaView) this.target);
                MyApp.getInstance().reload((AlreViaView) this.target, false, false);
                return Unit.INSTANCE;
            }
            throw null;
        } else if ((View) it != null) {
            AlreViaView.resetState((AlreViaView) this.target);
            ((AlreViaView) this.target).K();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public ActivityReloadHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }
}
