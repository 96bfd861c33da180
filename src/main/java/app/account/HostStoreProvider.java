/*
 * Zero-argument function object that returns the HostStore for the owning AccountManager's
 * context, fetched through HostStore.Companion.getInstance on each call.
 */
package app.account;

import kotlin.jvm.internal.Lambda;
import app.ui.HostStore;

public final class HostStoreProvider extends Lambda implements o.c0.b.a {
    public final AccountManager owner;

    public HostStoreProvider(AccountManager owner) {
        super(0);
        this.owner = owner;
    }

    public Object c() {
        return (HostStore) HostStore.Companion.getInstance(this.owner.context);
    }
}
