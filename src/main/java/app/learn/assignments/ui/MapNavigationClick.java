/*
 * Each location row gets one of these callbacks. It turns the row's location text into a geo
 * search URI, sends it as an ACTION_VIEW intent limited to one app package, and starts that intent
 * from the context of the row's view.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import o.c0.b.l;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that opens the given location as a geo search. For location "Main Hall" the URI is
 * "geo:0,0?q=Main%20Hall".
 */
public final class MapNavigationClick extends Lambda implements l<View, Unit> {
    public final String $location;
    public final LocationsAdapter.ItemHolder $itemHolder;

    public MapNavigationClick(String str, LocationsAdapter.ItemHolder itemHolder) {
        super(1);
        this.$location = str;
        this.$itemHolder = itemHolder;
    }

    @Override // o.c0.b.l
    public Unit a(View view) {
        if (view != null) {
            StringBuilder builder = new StringBuilder("geo:0,0?q=");
            // Uri.encode escapes spaces and reserved characters, so text containing "&" or "?"
            // stays inside the single q parameter.
            builder.append(Uri.encode(this.$location));
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(builder.toString()));
            // With the package fixed, only that app can handle the intent. If the app is not
            // installed, startActivity throws ActivityNotFoundException.
            intent.setPackage("com.google.android.apps.maps");
            this.$itemHolder.view.getContext().startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
