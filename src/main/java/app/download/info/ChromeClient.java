/*
 * Forwards a popup WebView's window and file-chooser events to the PopupChromeClient that owns it,
 * so nested popups are handled by the same host. A close request makes the host shut the popup
 * before WebChromeClient's own handling runs, and a new-window request marks the host as nesting a
 * popup before passing the request on.
 */
package app.download.info;

import android.net.Uri;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ChromeClient extends WebChromeClient {
    public final PopupChromeClient host;

    public ChromeClient(PopupChromeClient host) {
        this.host = host;
    }

    @Override
    public void onCloseWindow(WebView window) {
        host.closePopup(true, false);
        super.onCloseWindow(window);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Debug line that is built but never logged.
        String logLine = this.host.dbgName + ":" + this.host.parentDbgName
                + " >>> chrome client.onCreateWindow - dialog[" + isDialog + "] gesture[" + isUserGesture
                + "] result[" + resultMsg + "]";
        // The flag is set before forwarding so the host's onCreateWindow already sees the nested
        // state while it handles this request.
        PopupChromeClient host = this.host;
        host.popupInsidePopup = true;
        host.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        // Returning true tells WebView that the app creates the new window and delivers resultMsg
        // itself.
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        if (webView == null) {
            Intrinsics.checkNotNullParameter(null, "webView");
            throw null;
        }
        if (filePathCallback == null) {
            Intrinsics.checkNotNullParameter(null, "filePathCallback");
            throw null;
        }
        if (fileChooserParams == null) {
            Intrinsics.checkNotNullParameter(null, "fileChooserParams");
            throw null;
        }
        // Returning true commits the app to calling filePathCallback, which is handed to the host
        // here.
        PopupChromeClient.localShowFileChooser(this.host, webView, filePathCallback, fileChooserParams);
        return true;
    }
}
