/*
 * Runnable that shows an info dialog on the app's current activity, titled with R.string.error and
 * carrying the minclient_check_failed text. Clicking the dialog's button calls the owner's
 * post-login callback with the current profile and false, so the login flow learns that the client
 * check failed.
 */
package app.login.tasks;

import android.content.DialogInterface;

import com.oracle.cloud.hcm.mobile.ConfigModels.Profile;
import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.PostLoginSync;

import app.animation.DialogHelper;

import androidx.appcompat.app.AppCompatActivity;

import o.c0.b.p;
import kotlin.jvm.internal.Intrinsics;

public final class MinClientCheckRunnable implements Runnable {
    public final PostLoginSync owner;

    public MinClientCheckRunnable(PostLoginSync owner) {
        this.owner = owner;
    }

    public final void run() {
        AppCompatActivity activity = this.owner.app.getCurrentActivity();
        // With no current activity, a NullPointerException is thrown before any text is loaded or
        // any dialog is built.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String string = this.owner.app.getString(R.string.minclient_check_failed);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.minclient_check_failed)");
        DialogHelper.INSTANCE.showInfoDialog(activity, false, R.string.error, string, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                kotlin.jvm.functions.Function2 callback = owner.getPostLoginCallback();
                // Unlike ProfileRunnable, a missing post-login callback is skipped here and
                // nothing is invoked.
                if (callback != null) {
                    callback.invoke(Profile.INSTANCE.getCurrent(), false);
                }
            }
        });
    }
}
