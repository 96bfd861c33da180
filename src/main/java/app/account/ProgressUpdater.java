/*
 * Runnable that ends a host validation attempt on the fragment held by a HostValidationCallback.
 * It first hides the progress bar. On success it starts the app's client check with the fragment's
 * context and the owner's callback; on failure it sets the "host_validation_failed" label as an
 * error on the host input. A null progress bar or context throws an uninitialized-property
 * exception.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;

import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.Labels;
public final class ProgressUpdater implements Runnable {
    public final HostValidationCallback owner;
    public final boolean succeeded;

    public ProgressUpdater(HostValidationCallback owner, boolean succeeded) {
        this.owner = owner;
        this.succeeded = succeeded;
    }

    public final void run() {
        ProgressBar progressBar = this.owner.fragment.progressBar;
        if (progressBar != null) {
            // 8 is View.GONE, so the bar stops taking space in the layout rather than only being
            // hidden.
            progressBar.setVisibility(8);
            if (this.succeeded) {
                MyApp app = MyApp.getInstance();
                Context context = this.owner.fragment.context;
                if (context != null) {
                    // The context is cast to Activity, so a fragment whose context is not an
                    // Activity throws ClassCastException here.
                    app.startClientCheck((Activity) context, this.owner.callback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            } else {
                this.owner.fragment.getHostInput().setError(Labels.INSTANCE.getLabel("host_validation_failed"));
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
    }
}
