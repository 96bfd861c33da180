package app.scorm.player;

import kotlin.jvm.internal.Lambda;
import com.oracle.cloud.hcm.mobile.scorm.CustomWebView;
import com.oracle.cloud.hcm.mobile.scorm.ScormPlayerActivity;
import com.oracle.cloud.hcm.mobile.scorm.ScoInitDataTask;

import app.ui.ViewIds;

import kotlin.Unit;

import org.json.JSONObject;

@o.i(d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
        "", "run"}, mv = {1, 1, 13})
public final class CookieSetupRunnable implements Runnable {
    public final ScoInitDataTask parentTask;
    public final String url;

    public CookieSetupRunnable(ScoInitDataTask scoInitDataTask, String str) {
        this.parentTask = scoInitDataTask;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScormPlayerActivity scormPlayerActivity = this.parentTask.activity;
        scormPlayerActivity.currentUrl = this.url;
        if (scormPlayerActivity.playFromRemote && this.parentTask.cookieName != null && ((String) this.parentTask.cookieValue.element) != null) {
            // The cookie text is quoted so it stays a single JavaScript string literal
            String string = "document.cookie = "
                    + JSONObject.quote(this.parentTask.cookieName + "=" + (String) this.parentTask.cookieValue.element + "; path=/")
                    + ";";
            ((CustomWebView) this.parentTask.activity.findCachedView(ViewIds.webView)).evaluateJavascript(string, null);
        }
        ScormPlayerActivity scormPlayerActivity2 = this.parentTask.activity;
        scormPlayerActivity2.resetScoUrl(scormPlayerActivity2.scoUrl, new ReloadAction());
    }

    final class ReloadAction extends Lambda implements o.c0.b.a<Unit> {
        @Override // o.c0.b.a
        public Unit c() {
            CookieSetupRunnable.this.parentTask.activity.restoreScoInitData();
            return Unit.INSTANCE;
        }

        ReloadAction() {
            super(0);
        }
    }
}
