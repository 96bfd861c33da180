/*
 * Zero-argument callback that clears the web activity's WebView by loading about:blank, then
 * returns Unit.
 */
package d.a.a.a.a.web;

import android.webkit.WebView;

import app.ui.ViewIds;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AboutBlankAction extends Lambda implements o.c0.b.a
{
    public final AuthHelper authHelper;

    @Override
    public Object c()
    {
        ((WebView) this.authHelper.getWebActivity().findCachedViewById(ViewIds.webview)).loadUrl("about:blank");
        return Unit.INSTANCE;
    }

    public AboutBlankAction(AuthHelper authHelper)
    {
        // Arity 0 marks the callback as taking no arguments.
        super(0);
        this.authHelper = authHelper;
    }
}
