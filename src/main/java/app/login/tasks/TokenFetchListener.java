/*
 * Completion listener for the device-token fetch. On success it stores the token under
 * "device_token" in the app's preferences, then registers the token with the server through the
 * messaging service's companion. On failure it only logs the exception message under MyApp.TAG.
 * The store happens before registration, so both use the same result.
 */
package app.login.tasks;

import android.content.SharedPreferences;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.app.PostLoginSync;
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService;

import app.core.util.FileLogger;
import app.core.util.PreferenceWriter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

import kotlin.jvm.internal.Intrinsics;

public final class TokenFetchListener<TResult> implements OnCompleteListener<InstanceIdResult> {
    public final PostLoginSync owner;

    public TokenFetchListener(PostLoginSync owner) {
        this.owner = owner;
    }

    public final void onComplete(Task<InstanceIdResult> task) {
        String token;
        String message = null;
        if (task != null) {
            if (task.isSuccessful()) {
                InstanceIdResult result = task.getResult();
                if (result != null) {
                    // A successful task can still return a null result; the token is then null and
                    // is written to preferences as null.
                    token = result.getToken();
                } else {
                    token = null;
                }
                SharedPreferences prefs = this.owner.app.getPrefs();
                // Missing preferences throw an uninitialized-property exception, so the token is
                // neither stored nor registered.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                PreferenceWriter.INSTANCE.writeString(prefs, "device_token", token);
                // Null becomes the empty string only for registration; the preference write above
                // has already received null.
                if (token == null) {
                    token = "";
                }
                HCMFirebaseMessagingService.Companion.registerDeviceWithFusionServer(token);
                return;
            }
            FileLogger logger = FileLogger.instance;
            String tag = MyApp.TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("getInstanceId failed - ");
            Exception exception = task.getException();
            // With no exception the message stays null, and the log line ends in "null" because
            // StringBuilder appends null as that text.
            if (exception != null) {
                message = exception.getMessage();
            }
            sb.append(message);
            logger.error(tag, sb.toString());
            return;
        }
        // A null task is only rejected here, after both the success and failure branches are
        // skipped.
        Intrinsics.checkNotNullParameter(null, "task");
        throw null;
    }
}
