/*
 * Holds app-wide version data and a check for whether a received page path matches the one that
 * was requested. The constructor stores the context, gets the account manager, replaces the
 * default cookie handler and wraps the version name and code providers, and getVersionString later
 * reads the name. pathMatches uses none of that state. Instances come from getInstance, which
 * defers to the SingletonHolder in Companion.
 */
package app.animation;

import android.content.Context;

import com.oracle.cloud.hcm.core.model.SingletonHolder;
import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.account.AccountManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VersionManager {
    public static final Companion Companion = new Companion(null);
    public final Context ctx;
    public final Lazy versionName;
    public final String welcomePath;

    public VersionManager(Context context, DefaultConstructorMarker marker) {
        ctx = context;
        // Only the call is needed here; the returned AccountManager is dropped.
        AccountManager.Companion.getInstance(context);
        // Replaces the process-wide java.net default handler, so cookies held by an earlier
        // default are no longer used by connections that consult it.
        CookieHandler.setDefault(new CookieManager());
        versionName = d.d.a.b.d.l.o_2.a(new VersionNameProvider(this));
        // The result for the version code is not kept in any field.
        d.d.a.b.d.l.o_2.a(new VersionCodeProvider(this));
        // Large layouts get the FuseWelcome page, all others FuseMobileWelcome.
        welcomePath = MyApp.getInstance().getResources().getBoolean(R.bool.large_layout)
                ? "/hcmUI/faces/FuseWelcome"
                : "/hcmUI/faces/FuseMobileWelcome";
    }

    public final String getVersionString() {
        // String.valueOf turns a null version name into the text "null" instead of returning null.
        return String.valueOf((String) versionName.getValue());
    }

    /**
     * Compares a received path with the originally requested one by their non-empty
     * segments separated by '/'.
     * @param received The path received
     * @param original The path originally requested
     * @return true if the paths are equivalent.
     */
    public final boolean pathMatches(String received, String original) {
        String[] separators = {"/"};
        Iterable receivedParts = o.g0.m.a(received, separators, false, 0, 6);
        List receivedElems = new ArrayList<>();
        for (Object part : receivedParts) {
            // Zero-length parts are left out, so they never count toward the size comparisons
            // below.
            if (((String) part).length() > 0) {
                receivedElems.add(part);
            }
        }
        // Lists longer than two go through o.w.h.a with 2, the same step the original path gets
        // below, so both sides are treated alike.
        if (receivedElems.size() > 2) {
            receivedElems = o.w.h.a((Iterable) receivedElems, 2);
        }
        Iterable originalParts = o.g0.m.a(original, new String[]{"/"}, false, 0, 6);
        Collection originalElems = new ArrayList<>();
        for (Object part : originalParts) {
            if (((String) part).length() > 0) {
                originalElems.add(part);
            }
        }
        if (originalElems.size() > 2) {
            originalElems = o.w.h.a(originalElems, 2);
        }
        Collection discards = d.d.a.b.d.l.o_2.a((Iterable) originalElems, (Iterable) receivedElems);
        List diff;
        // diff ends up as the received elements not found in discards; when discards is empty that
        // is all of receivedElems.
        if (discards.isEmpty()) {
            diff = o.w.h.m(receivedElems);
        } else {
            ArrayList remaining = new ArrayList<>();
            for (Object elem : receivedElems) {
                if (!discards.contains(elem)) {
                    remaining.add(elem);
                }
            }
            diff = remaining;
        }
        // a single differing segment is accepted when it matches the overview or welcome path
        if (diff.size() == 1 && receivedElems.size() == originalElems.size()
                && (o.g0.m.a("/hcmUI/faces/FndMobileOverview", (String) diff.get(0), false, 2)
                || o.g0.m.a(MyApp.getInstance().getResources().getBoolean(R.bool.large_layout)
                ? "/hcmUI/faces/FuseWelcome" : "/hcmUI/faces/FuseMobileWelcome", (String) diff.get(0), false, 2)
                || o.g0.m.a("/hcmUI/faces/FuseMobileWelcome", (String) diff.get(0), false, 2))) {
            return true;
        }
        // otherwise the path sizes must match and no segment may differ
        return receivedElems.size() == originalElems.size() && diff.size() == 0;
    }

    public static VersionManager getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion extends SingletonHolder<VersionManager, Context> {
        public Companion(DefaultConstructorMarker marker) {
            super(VersionManagerFactory.instance);
        }
    }
}
