/*
 * Click handler that opens a web link from the class-details screen in whatever app handles the
 * view action. It stores the activity in WebLinkPlayer's static context, prefixes a scheme when
 * needed, and starts the view Intent from that static context. A null or empty URL does nothing.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.media.status.WebLinkPlayer;
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;

public final class OpenUrlClickListener extends Lambda implements o.c0.b.l {
    public final LearnClassDetailsActivity activity;
    public final String url;

    public OpenUrlClickListener(String url, LearnClassDetailsActivity activity) {
        super(1);
        this.url = url;
        this.activity = activity;
    }

    @Override
    public Object a(Object view) {
        if (view == null) Intrinsics.checkNotNullParameter(null, "it");
        LearnClassDetailsActivity activity = this.activity;
        String url = this.url;
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "_context");
            throw null;
        }
        // The activity is kept in a static field, so it stays referenced after this click returns.
        WebLinkPlayer.context = activity;
        if (url != null && !Intrinsics.areEqual(url, "")) {
            // Links without a scheme are opened as http.
            String fullUrl = !o.g0.m.b(url, "http://", false, 2) && !o.g0.m.b(url, "https://", false, 2) ? "http://" + url : url;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fullUrl));
            // The Intent is started through the static field rather than the local activity, so
            // whatever that field holds at this point is the one used.
            Activity context = WebLinkPlayer.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
