/*
 * Keeps per-screen login state for a web activity: flags for login in progress, login cancelled
 * and session active, the current and pending URLs, and debug strings tagged with the creation
 * time. isSessionValid needs both the local sessionActive flag and the app-wide session to be
 * valid. cancelLogin resets the local flags. The constructor requires a context, an account and a
 * web activity, and fetches the app singleton and the VersionManager for the context.
 */
package d.a.a.a.a.web;

import android.content.Context;

import com.oracle.cloud.hcm.mobile.WebActivity;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.account.Account;
import app.animation.VersionManager;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHelper
{
    /**
     * Built as AUTH[ plus the creation time in epoch milliseconds plus ], for example AUTH[1000].
     */
    public String authTag;
    public String debugInfo;

    public Account account;

    public VersionManager authStore;

    public final Context context;

    public MyApp myApp;
    public String url;
    public WebActivity webActivity;

    public boolean loginCancelled;
    public boolean loginInProgress;
    public String pendingUrl;
    public boolean sessionActive;

    public final void cancelLogin()
    {
        // Both branches clear sessionActive and loginCancelled. loginInProgress needs clearing
        // only when it is set, so after either branch all three flags are false.
        if (this.loginInProgress)
        {
            String message = this.authTag + " - cancel_login " + this.debugInfo;
            this.loginInProgress = false;
            this.sessionActive = false;
            this.loginCancelled = false;
            return;
        }

        this.sessionActive = false;
        this.loginCancelled = false;
    }

    public final boolean isSessionValid()
    {
        // Short-circuits, so the app's session is checked only when sessionActive is true.
        return this.sessionActive && this.myApp.hasValidSession();
    }

    public final String getUserName()
    {
        String userName = this.myApp.getUserName();
        if (userName == null)
        {
            return "";
        }
        return userName;
    }

    public AuthHelper(Context context, Account account, WebActivity webActivity)
    {
        if (context == null)
        {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        else if (account != null)
        {
            if (webActivity != null)
            {
                this.context = context;
                this.webActivity = webActivity;
                MyApp application = MyApp.getInstance();
                this.myApp = application;
                StringBuilder sb = new StringBuilder();
                sb.append("AUTH[");
                sb.append(System.currentTimeMillis());
                sb.append(']');
                this.authTag = sb.toString();
                this.account = account;
                StringBuilder info = new StringBuilder();
                info.append("... u:[");
                String userName = application.getUserName();
                if (userName == null)
                {
                    userName = "";
                }
                info.append(userName);
                info.append("] session.auth?[");
                // This runs before any flag is assigned, so sessionActive, loginInProgress and
                // loginCancelled are still false. The debug text therefore always records
                // session.auth?[false], .IN[false] and .OUT[false].
                info.append(isSessionValid());
                info.append("]/");
                info.append(".IN[");
                info.append(this.loginInProgress);
                info.append("]/.OUT[");
                info.append(this.loginCancelled);
                info.append("] deleg[");
                info.append(this.webActivity);
                info.append("]...");
                // debugInfo is a snapshot taken here and is not refreshed when the flags change
                // later, for example after cancelLogin.
                this.debugInfo = info.toString();
                this.url = "";
                this.pendingUrl = "";
                new StringBuilder().append(this.authTag).append(" - INIT AUTH_Helper").toString();
                this.authStore = VersionManager.getInstance(this.context);
                return;
            }
            else
            {
                Intrinsics.checkNotNullParameter(null, "webActivity");
                throw null;
            }
        }
        else
        {
            Intrinsics.checkNotNullParameter(null, "account");
            throw null;
        }
    }

    public final WebActivity getWebActivity()
    {
        return this.webActivity;
    }
}
