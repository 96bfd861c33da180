/*
 * Timer task that reads the stored "primary_host" preference from the owning AccountManager's
 * preferences and passes it to checkHost. The lookup chooses a getter by the requested type, and
 * here that type is String.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import java.util.TimerTask;

import o.c0.c.x;

public final class HostPreferenceTask extends TimerTask {
    public final AccountManager owner;

    public HostPreferenceTask(AccountManager owner) {
        this.owner = owner;
    }

    public void run() {
        SharedPreferences prefs = this.owner.prefs;
        // The empty string is both the getString default and the fallback when getString returns
        // null, so the String branch always hands checkHost a non-null host.
        String host = "";
        // Typed preference lookup; only the String branch applies to "primary_host".
        o.a.d_2 type = x.a(String.class);
        if (Intrinsics.areEqual(type, x.a(String.class))) {
            String string = prefs.getString("primary_host", host);
            if (string != null) {
                host = string;
            }
        } else if (Intrinsics.areEqual(type, x.a(Integer.TYPE))) {
            host = (String) (Object) Integer.valueOf(prefs.getInt("primary_host", (Integer) (Object) host));
        } else if (Intrinsics.areEqual(type, x.a(Boolean.TYPE))) {
            host = (String) (Object) Boolean.valueOf(prefs.getBoolean("primary_host", (Boolean) (Object) host));
        } else if (Intrinsics.areEqual(type, x.a(Float.TYPE))) {
            host = (String) (Object) Float.valueOf(prefs.getFloat("primary_host", (Float) (Object) host));
        } else if (Intrinsics.areEqual(type, x.a(Long.TYPE))) {
            host = (String) (Object) Long.valueOf(prefs.getLong("primary_host", (Long) (Object) host));
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }
        // Runs on the Timer's background thread, so checkHost is called off the main thread.
        this.owner.checkHost(host);
    }
}
