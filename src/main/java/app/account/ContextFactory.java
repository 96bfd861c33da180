/*
 * Single shared one-argument function object that builds an AccountManager from a Context. a, g
 * and h report the target as the AccountManager constructor that takes a Context.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import o.c0.c.x;

// Function reference to the AccountManager(Context) constructor.
public final class ContextFactory extends o.c0.c.h implements o.c0.b.l {
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(1);
    }

    public final String a() {
        return "<init>";
    }

    public final o.a.f g() {
        return x.a(AccountManager.class);
    }

    public final String h() {
        return "<init>(Landroid/content/Context;)V";
    }

    /**
     * The argument is cast before the null check, so a non-Context object throws
     * ClassCastException, while null fails the check named "p1". The second constructor argument
     * is always null.
     */
    public Object a(Object obj) {
        Context context = (Context) obj;
        if (context != null) {
            return new AccountManager(context, null);
        }
        Intrinsics.checkNotNullParameter(null, "p1");
        throw null;
    }
}
