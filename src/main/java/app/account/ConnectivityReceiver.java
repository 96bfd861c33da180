/*
 * Broadcast receiver that passes its owning AccountManager and the receiving context to
 * AccountManager.handleConnectivityChange for each broadcast. It never reads the intent's
 * contents.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final AccountManager owner;

    public ConnectivityReceiver(AccountManager owner) {
        this.owner = owner;
    }

    /**
     * A null context or intent fails the Kotlin parameter check and never reaches the manager.
     */
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "ctx");
            throw null;
        } else if (intent != null) {
            AccountManager.handleConnectivityChange(this.owner, context);
        } else {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
    }
}
