/*
 * A WorkManager job that uploads offline data. doWork asks for a retry when there is no network;
 * otherwise it starts an upload unless one is already being posted, and it reports success. The
 * upload pings the chosen account's host, and a sync handler passes the outcome back through
 * UploadResultHandler. A failed upload is retried after a 15-second sleep, for up to three tries
 * counted in the shared uploadAttempt, and then a failure notification is shown.
 */
package com.oracle.cloud.hcm.mobile.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.account.AccountManager
import app.animation.Labels
import app.animation.NetworkType
import app.animation.NetworkUtil
import app.core.util.FileLogger
import app.sync.SyncService
import app.sync2.SyncLearnDataHandler
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp

class BackgroundSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    companion object {
        /**
         * This counter is shared by every instance in the process and counts tries from 1. It is
         * reset to 1 after a success or after the third failure.
         */
        var uploadAttempt = 1
    }

    override fun doWork(): Result {
        val result: Result
        val nu = NetworkUtil.getInstance(applicationContext)
        // If either check fails, the device counts as offline, and Result.retry lets WorkManager
        // reschedule the job under its backoff policy.
        if (nu.getConnectivityStatus() == NetworkType.NOT_CONNECTED || !nu.isConnected) {
            FileLogger.instance.release("MOB_1ST", "syncLearnData(): Unable to start sync because network is not available.")
            result = Result.retry()
        } else {
            // An upload starts only when none is under way. Success is returned in both cases.
            if (! SyncService.getInstance().isPostingOfflineUpdates) {
                postOfflineDataToServer()
            }
            result = Result.success()
        }
        return result
    }

    /**
     * Upload offline data to the server in the background.
     */
    fun postOfflineDataToServer() {
        FileLogger.instance.release("MOB_1ST", "Uploading offline data in background to server try No: $uploadAttempt started")
        val onUploadResultCompleted = UploadResultHandler()
        val networkUtil = NetworkUtil.getInstance(applicationContext)

        val accountManager = AccountManager.getInstance(applicationContext)
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // When the multiple_accounts preference is on, the last account supplies the host;
        // otherwise the primary account does.
        val host =
            (if (prefs.getBoolean("multiple_accounts", false)) accountManager.getLastAccount() else accountManager.getPrimaryAccount()).host
        // The second argument keeps its default value
        networkUtil.pingServerAsync("https://$host", onPingServerCompleted = { SyncLearnDataHandler(onUploadResultCompleted).a(it) })
    }

    // Retries the upload up to three times, 15 seconds apart, then shows a notification
    private inner class UploadResultHandler : (Boolean) -> Unit {
        /**
         * Example: the first failure raises uploadAttempt from 1 to 2 and retries, and the second
         * raises it from 2 to 3 and retries. The third failure sees 3, so it notifies and resets
         * the counter to 1, which gives three uploads in all.
         */
        override fun invoke(success: Boolean) {
            if (!success) {
                if (uploadAttempt == 3) {
                    showUploadFailedNotifications()
                    uploadAttempt = 1
                } else {
                    uploadAttempt++
                    Thread.sleep(15000)
                    postOfflineDataToServer()
                }
            } else {
                uploadAttempt = 1
            }
        }
    }

    /**
     * Shows "Upload Failed" notification, unless sync notifications are hidden.
     */
    fun showUploadFailedNotifications() {
        val app = MyApp.getInstance()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        if (prefs.getBoolean("hide_sync_notifications", false)) {
            return
        }
        val bigText = Labels.getLabel("background_post_failed_notification_msg")
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(bigText)

        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
        builder.setSmallIcon(R.drawable.watermark)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        builder.setStyle(bigTextStyle)

        // Since android Oreo notification channel is needed.
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not duplicate it, so this can run on
        // every failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL, Labels.getLabel("app_name_long"), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(NOTIFICATION_CHANNEL)
        }

        FileLogger.instance.release("MOB_1ST", "Showing Background Upload offline status failed notification")
        // Because the id is fixed, a later failure notification replaces an earlier one instead of
        // stacking.
        notificationManager.notify(BACKGROUND_UPLOAD_STATUS_FAILED, builder.build())
    }
}

/**
 * This channel id is shared by the builder and by the channel created on Oreo and later.
 */
const val NOTIFICATION_CHANNEL = "oracle_hcm_mobile"
const val BACKGROUND_UPLOAD_STATUS_FAILED = 12345
