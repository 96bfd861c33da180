package app.core.session

import android.content.res.AssetManager
import app.account.Account
import com.oracle.cloud.hcm.mobile.app.MyApp

/**
 * One signed-in session with the server, begun when the web sign-in reached the welcome page.
 * MyApp.session holds the current one; it is null while signed out.
 */
class AppSession(val currentAccount: Account) {
    val startTime = System.currentTimeMillis()

    /** The bearer token for REST calls, or null when none is loaded or it has expired. */
    fun jwtToken(): String? = MyApp.getInstance().getJwtToken()

    fun userLanguage(): String? = MyApp.getInstance().userLanguage

    /** The app's assets, where the demo server's data lives. */
    val assets: AssetManager get() = MyApp.getInstance().assets

    companion object {
        /**
         * The current session; while signed out, one for the account last signed in to (its JWT,
         * left to expire, still serves a sign-out's device token de-registration); throws before
         * any sign-in.
         */
        fun instance(): AppSession = MyApp.getInstance().let { it.session ?: AppSession(it.account!!) }
    }
}
