/*
 * Handles SCORM player button clicks as one-argument functions that receive the clicked View. The
 * constructor fixes a kind and the activity it acts on, and a branches on that kind. Each branch
 * rejects a null View, reads or calls state on ScormPlayerActivity, and returns Unit, so a click
 * has effect only through the activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import app.scorm.player.ScrollToTocRunnable;
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity;

// Click handlers of the SCORM player: 0 shows the table of contents, 1 reloads the SCO,
// 2 goes to the previous item and 3 to the next one.
public final class ScormPlayerClickListener extends Lambda implements o.c0.b.l {
    public final int kind;
    /**
     * Kinds 0 to 3 each cast this to ScormPlayerActivity, so a different type here fails with
     * ClassCastException on the first click.
     */
    public final Object activity;

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        // Kinds outside 0 to 3 end in a NullPointerException from throw null.
                        throw null;
                    }
                    if ((View) obj == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    ScormPlayerActivity scormPlayerActivity = (ScormPlayerActivity) this.activity;
                    Number l = scormPlayerActivity.nextItemId;
                    if (l != null) {
                        long longValue = l.longValue();
                        // Navigation needs a non-null id above zero; for example, a nextItemId of
                        // 0 or null makes the click do nothing and still return Unit.
                        if (longValue > 0) {
                            scormPlayerActivity.navigateToNewContent(longValue);
                        }
                    }
                    return Unit.INSTANCE;
                }
                if ((View) obj == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                ScormPlayerActivity scormPlayerActivity2 = (ScormPlayerActivity) this.activity;
                Number l2 = scormPlayerActivity2.previousItemId;
                if (l2 != null) {
                    long longValue2 = l2.longValue();
                    // The same rule applies to previousItemId: navigateToNewContent runs only for
                    // a positive id.
                    if (longValue2 > 0) {
                        scormPlayerActivity2.navigateToNewContent(longValue2);
                    }
                }
                return Unit.INSTANCE;
            } else if ((View) obj == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                ScormPlayerActivity scormPlayerActivity3 = (ScormPlayerActivity) this.activity;
                // Reloads the activity's current scoUrl, then hands the page its init data again.
                scormPlayerActivity3.resetScoUrl(scormPlayerActivity3.scoUrl, () -> {
                    scormPlayerActivity3.restoreScoInitData();
                    return kotlin.Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        } else if ((View) obj == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            ScormPlayerActivity scormPlayerActivity4 = (ScormPlayerActivity) this.activity;
            // tocDialog must already be set before kind 0 is clicked.
            Dialog dialog = scormPlayerActivity4.tocDialog;
            if (dialog != null) {
                dialog.show();
                // The scroll is posted 500 ms after show() rather than run at once, so
                // ScrollToTocRunnable runs later on the looper of the thread that handled the
                // click.
                new Handler().postDelayed(new ScrollToTocRunnable(scormPlayerActivity4), 500L);
                return Unit.INSTANCE;
            }
            // A tocDialog that is still null is reported as an uninitialized property named
            // tocDialog, and nothing is shown.
            Intrinsics.throwUninitializedPropertyAccessException("tocDialog");
            throw null;
        }
    }

    public ScormPlayerClickListener(int i, Object obj) {
        // Arity 1 matches the View argument that a takes.
        super(1);
        this.kind = i;
        this.activity = obj;
    }
}
