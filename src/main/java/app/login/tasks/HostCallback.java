/*
 * Zero-argument callback that asks the PostLoginSync owner's app to apply the configuration stored
 * under the file name built from the host and user name, then returns Unit.
 */
package app.login.tasks;

import com.oracle.cloud.hcm.mobile.app.PostLoginSync;

import app.animation.AppUtils;

import o.c0.b.a;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HostCallback extends Lambda implements a {
    public final String host;
    public final String name;
    public final PostLoginSync owner;

    /**
     * The argument order (name, owner, host) differs from the field order, so callers must pass
     * the host last.
     */
    public HostCallback(String name, PostLoginSync owner, String host) {
        super(0);
        this.name = name;
        this.owner = owner;
        this.host = host;
    }

    public Object c() {
        this.owner.app.applyConfig(AppUtils.Companion.fileNameForServerAndUser(this.host, this.name));
        return Unit.INSTANCE;
    }
}
