/*
 * Loads the helper's url into the web activity's WebView, reading url and webActivity when run
 * rather than when the runnable is created.
 */
package d.a.a.a.a.web;

import android.webkit.WebView;

import app.ui.ViewIds;

public final class LoadUrlRunnable implements Runnable
{
    public final AuthHelper authHelper;

    @Override
    public final void run()
    {
        ((WebView) this.authHelper.webActivity.findCachedViewById(ViewIds.webview)).loadUrl(this.authHelper.url);
    }

    public LoadUrlRunnable(AuthHelper authHelper)
    {
        this.authHelper = authHelper;
    }
}
