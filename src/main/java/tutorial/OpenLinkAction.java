/*
 * A one-argument callback that opens the section's web link through an ACTION_VIEW intent started
 * from the tutorial activity, then returns Unit. A null argument fails the Kotlin null check
 * instead of opening anything.
 */
package tutorial;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.oracle.cloud.hcm.mobile.learnnative.tutorial.TutorialDetailsActivity;

import app.learn.assignments.model.TutorialSection;

import app.media.status.WebLinkPlayer;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.g0.m;
import kotlin.Unit;

public final class OpenLinkAction extends Lambda implements l {
    public final TutorialDetailsActivity activity;
    public final TutorialSection section;

    @Override // o.c0.b.l
    public Object a(Object it) {
        if (it != null) {
            String url = this.section.getWeblinkUrl();
            // The activity goes into WebLinkPlayer's static context, which is read back below to
            // start the intent. It is set even when the URL turns out to be empty.
            WebLinkPlayer.context = this.activity;
            // A null or empty URL opens nothing but still returns Unit.
            if (url != null && !Intrinsics.areEqual(url, "")) {
                // Links without a scheme are opened as http
                String fullUrl = !m.b(url, "http://", false, 2) && !m.b(url, "https://", false, 2) ? "http://" + url : url;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fullUrl));
                Activity context = WebLinkPlayer.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                context.startActivity(intent);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public OpenLinkAction(TutorialDetailsActivity activity, TutorialSection section) {
        // Arity 1 for Kotlin's Lambda.
        super(1);
        this.activity = activity;
        this.section = section;
    }
}
