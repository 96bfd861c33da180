/*
 * Runs the post-login work as a two-argument callback that receives the server settings. It saves
 * them, waits for the JWT task and copies the token into the app. On a supported server it fills
 * in user details, retunes the periodic job with id 1234 to the cache expiration values, and loads
 * labels. It then rewrites the stored account's user list, applies the sync interval, starts
 * scheduled sync and requests a push instance ID. An unsupported server only gets the
 * minimum-client check.
 */
package com.oracle.cloud.hcm.mobile.app

import android.app.job.JobScheduler
import android.util.Base64
import com.google.firebase.iid.FirebaseInstanceId
import com.oracle.cloud.hcm.mobile.ConfigModels.HcmMobileSettings
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile
import com.oracle.cloud.hcm.mobile.model.LearningCacheExpiration
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import app.core.util.FileLogger
import app.core.util.PreferenceWriter.writeString
import app.account.Account
import app.account.AccountManager
import app.loader.JwtToken
import app.login.tasks.HostCallback
import app.login.tasks.MinClientCheckRunnable
import app.login.tasks.ProfileRunnable
import app.login.tasks.TokenFetchListener
import app.animation.Labels
import app.net.response.HttpHelper
import mobile.support.android.jobs.scheduling.helper.JobSchedulerHelper
import org.json.JSONArray
import org.json.JSONObject

internal class PostLoginSync internal constructor(
    @JvmField val app: MyApp,
    val jwtTokenTask: Deferred<Unit?>,
    val jwtToken: Ref.ObjectRef<JwtToken?>,
    val postLoginCallback: Function2<*, *, *>?,
    val account: Account
) : Lambda<Unit>(2), (Boolean, HcmMobileSettings) -> Unit {
    public override fun invoke(loaded: Boolean, settings: HcmMobileSettings) {
        app.saveSettings(settings)
        // Wait for the JWT token task before reading the token
        runBlocking { jwtTokenTask.await() }
        // The runBlocking await above holds this thread until the token task ends, so element is
        // settled here. A null token leaves the access token and expiry null, but the time is
        // still stamped.
        MyApp.getInstance().jwtAccessToken = jwtToken.element?.accessToken
        MyApp.getInstance().jwtExpiresIn = jwtToken.element?.expiresIn?.toLong()
        // The time is stamped after the await, so expiry counts from when the token became
        // available here.
        MyApp.getInstance().jwtTokenTime = System.currentTimeMillis()
        if (app.isSupported) {
            if (postLoginCallback != null) {
                // This runs only when a callback exists and currentActivity is non-null.
                app.currentActivity?.runOnUiThread(ProfileRunnable(this))
            }
            val pd = Profile.current?.userInfo
            if (pd != null) {
                app.personNumber = pd.personNumber
                app.personId = pd.personId
                if (app.personId == null || app.personId.isNullOrBlank()) {
                    // A blank personId falls back to the text after the last '=' in personIdToken,
                    // e.g. "id=300" gives "300". With no '=', the whole token is kept.
                    app.personId = pd.personIdToken?.split("=")?.last()
                }
                app.displayName = pd.displayName
            }
            val periodicSyncJobScheduler: JobScheduler
            periodicSyncJobScheduler = app.getSystemService("jobscheduler") as JobScheduler

            val pendingJobs = periodicSyncJobScheduler.allPendingJobs

            val cacheCleanJobs = pendingJobs.filter { job ->
                return@filter job.id == 1234
            }

            // singleOrNull gives null when zero or several jobs carry id 1234, and then the
            // interval is left alone.
            val existingJob = cacheCleanJobs.singleOrNull()
            // Match the cache clean job's interval to the server's cache expiration values
            if (existingJob != null) {
                val profileOptions = Profile.current?.profileOptions
                val activeExpiration = profileOptions?.activeCacheExpiration ?: LearningCacheExpiration.defaultActiveExpiration
                val completeExpiration = profileOptions?.completedCacheExpiration ?: LearningCacheExpiration.defaultCompleteExpiration
                val activeInSeconds = activeExpiration.getTimeInSeconds()
                val completeInSeconds = completeExpiration.getTimeInSeconds()

                // The shorter expiration decides. Active 3600 s and completed 172800 s give 3600,
                // which is below 86400, so a daily job is re-registered every 15 minutes. A job
                // already on another interval stays as it is.
                if (Math.min(activeInSeconds, completeInSeconds) < TimeUnit.DAYS.toSeconds(1L) && existingJob.intervalMillis == TimeUnit.DAYS.toMillis(1L)) {

                    FileLogger.instance.d(MyApp.TAG, "change cache clean interval to 15 min as server uses small values")

                    periodicSyncJobScheduler.cancel(1234)

                    JobSchedulerHelper.schedulePeriodic(periodicSyncJobScheduler, app, 1234, TimeUnit.MINUTES.toMillis(15L))

                } else if (Math.min(activeInSeconds, completeInSeconds) >= TimeUnit.DAYS.toSeconds(1L) && existingJob.intervalMillis != TimeUnit.DAYS.toMillis(1L)) {

                    // If both expirations are at least a day, e.g. 86400 and 604800, any non-daily
                    // interval returns to one day.
                    FileLogger.instance.d(MyApp.TAG, "change cache clean interval to one day as server uses large values")

                    periodicSyncJobScheduler.cancel(1234)

                    JobSchedulerHelper.schedulePeriodic(periodicSyncJobScheduler, app, 1234, TimeUnit.DAYS.toMillis(1L))

                }
            }
            app.applySettings(Profile.current)
            val personIdToken = Profile.current?.userInfo?.personIdToken
            val hostName = app.hostName
            if (hostName != null && personIdToken != null) {
                // The host callback runs on its own thread, so the rest of this method does not
                // wait for it.
                thread(start = true, block = { HostCallback(hostName, this, personIdToken).c() })
            }
            var sr = app.serverUrl + "/hcmUI/rest/hcmMobileStrings"
            sr = if (app.isDemoMode()) "demo://demo/learnSyncStrings" else sr
            var jsonStrings = app.restClient.getJsonWithCookies(sr)
            // A null cookie-based response switches to the token-authenticated endpoint on
            // serverUrl, even in demo mode.
            if (jsonStrings == null) {
                sr = app.serverUrl + "/hcmRestApi/resources/latest/learnSyncStrings?onlyData=true&limit=1000"
                jsonStrings = app.restClient.getJsonWithToken(sr)
            }
            Labels.loadLabels(jsonStrings)
            val usersStringSaved: String
            if (this@PostLoginSync.account.users.length > 0) {
                // users holds Base64 text of a UTF-8 JSON array, decoded with the same flag used
                // when it is written back below. An empty value counts as an empty array.
                val bytes: ByteArray = Base64.decode(this@PostLoginSync.account.users, 2)
                usersStringSaved = String(bytes, Charsets.UTF_8)
            } else {
                usersStringSaved = "[]"
            }

            val settingsString = HttpHelper.gsonSettings.toJsonTree(Profile.current)
            "postLogin, usersStringSaved=\n$usersStringSaved"
            val usersStringSaved1 = JSONArray(usersStringSaved)
            val usersStringNew = JSONArray()
            val settingsMap = JSONObject()
            settingsMap.put("userName", app.userName)
            settingsMap.put("sessionStartTime", app.sessionStartTime)
            settingsMap.put("hcmMobileSettings", settingsString)
            val t = app.themeConfig
            if (t != null)
                settingsMap.put("atkThemes", HttpHelper.gsonSettings.toJsonTree(t))
            settingsMap.put("learnSyncStrings", jsonStrings)
            // The current user's entry goes first, followed by each saved entry whose userName
            // differs ignoring case. For example, saved [A, B] with current user "a" becomes
            // [current, B].
            usersStringNew.put(settingsMap)
            for (index in 0 until usersStringSaved1.length()) {
                val userJson = usersStringSaved1.getJSONObject(index)
                val userNameOld = userJson.optString("userName", "")
                "postLogin, userNameOld=$userNameOld"

                // Only keep other accounts, remove existing user stored.
                if (!app.userName.equals(userNameOld, true)) {
                    usersStringNew.put(userJson)
                }
            }
            val usersString = usersStringNew.toString(0)
            "postLogin, usersString=\n$usersString"
            // The account is stored again only when the new list text differs from the decoded
            // saved text.
            if (!(usersString == usersStringSaved)) {
                val usersStringBase64Encoded = Base64.encodeToString(usersString.toByteArray(Charsets.UTF_8), 2)
                // Every field is copied from the old account except users, which gets the new
                // Base64 text.
                val account = Account(
                        this@PostLoginSync.account.id,
                        this@PostLoginSync.account.name,
                        this@PostLoginSync.account.host,
                        this@PostLoginSync.account.server,
                        usersStringBase64Encoded,
                        this@PostLoginSync.account.type
                )
                AccountManager.getInstance(MyApp.getInstance()).addAccount(account)
            }
            FileLogger.instance.log(MyApp.TAG, "postLogin, start scheduled sync ...")
            // The server interval applies only when the user has not chosen one. It is saved in
            // minutes under sync_interval and passed to setDeviceSyncPeriod.
            val shouldSync = !app.isSyncIntervalSetByUser()
            if (shouldSync) {
                val callMeInterval = Profile.current?.profileOptions?.learnSyncInterval
                if (callMeInterval != null) {
                    app.prefs.writeString("sync_interval", callMeInterval.minutes.toString())

                    app.setDeviceSyncPeriod(callMeInterval.minutes)
                }
            }
            app.sessionActive = true

            app.startScheduledSync(5000L, true)

            app.notificationsEnabled = true

            val firebaseInstance = FirebaseInstanceId.getInstance()

            // The instance ID request finishes asynchronously, and TokenFetchListener gets this
            // object when it does.
            firebaseInstance.instanceId.addOnCompleteListener(TokenFetchListener<Unit>(this))
        } else {
            // At this point only the settings save and the token fields have run. The check
            // runnable is skipped if there is no current activity.
            app.currentActivity?.runOnUiThread(MinClientCheckRunnable(this))
        }
    }

}
