/*
 * Runnable that reports a successful post-login sync by calling the owner's post-login callback
 * with the current profile and true. The callback must be set, because it is invoked without a
 * null check.
 */
package app.login.tasks;

import com.oracle.cloud.hcm.mobile.ConfigModels.Profile;
import com.oracle.cloud.hcm.mobile.app.PostLoginSync;

public final class ProfileRunnable implements Runnable {
    public final PostLoginSync owner;

    public ProfileRunnable(PostLoginSync owner) {
        this.owner = owner;
    }

    public final void run() {
        ((kotlin.jvm.functions.Function2) owner.getPostLoginCallback()).invoke(Profile.INSTANCE.getCurrent(), true);
    }
}
