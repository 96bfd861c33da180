/*
 * Dismisses the helper's fingerprint dialog when one is set, then reports success by passing the
 * helper's cryptoObject to its callback.
 */
package d.a.a.a.a.web;

import android.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FingerPrintDismissRunnable implements Runnable
{
    public final FingerprintAuthHelper viewHolder;

    @Override
    public final void run()
    {
        DialogFragment dialog = this.viewHolder.fingerprintDialog;
        if (dialog != null)
        {
            dialog.dismiss();
        }
        FingerprintAuthHelper helper = this.viewHolder;
        FingerprintAuthHelper.AuthCallback callback = helper.callback;
        // A missing callback throws instead of being skipped, while a null dialog is tolerated, so
        // the callback must be set before this runs.
        if (callback == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("fingerPrintAuthCallback");
            throw null;
        }
        callback.onAuthenticated(helper.cryptoObject);
    }

    public FingerPrintDismissRunnable(FingerprintAuthHelper fingerprintAuthHelper)
    {
        this.viewHolder = fingerprintAuthHelper;
    }
}
