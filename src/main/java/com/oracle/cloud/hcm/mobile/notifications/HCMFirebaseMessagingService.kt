/*
 * Registers this device's push token with the server and shows each incoming push message as a
 * system notification. onNewToken saves the new token to the default preferences, then passes it
 * to registerDeviceWithFusionServer. That method builds a JSON body and, on a background thread
 * and only while a session exists, looks up an existing token id before posting the token. The
 * companion's deviceTokenId holds the result of that lookup or post and is shared across service
 * instances. enableRemoteNotifications, which checks the app version against a fixed minimum,
 * gates both registration and message display.
 */
package com.oracle.cloud.hcm.mobile.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.net.response.RestExecutor
import app.animation.AppUtils
import app.animation.VersionManager
import app.concurrent.runInBackground
import app.core.util.FileLogger
import app.core.util.PreferenceWriter.writeString
import app.loader.DeviceTokenIdLoader
import org.json.JSONObject
import java.util.Random

class HCMFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        val restExecutor = RestExecutor()
        /**
         * An empty value means no registered id is known. The lookup overwrites it on each
         * registration attempt, and a 201 response overwrites it again.
         */
        var deviceTokenId = ""

        val enableRemoteNotifications: Boolean
        get() {
            // Evaluated on every read. Notifications are enabled when compareVersion returns zero
            // or more for the running app version against the fixed minimum.
            val appVersion = VersionManager.getInstance(MyApp.getInstance()).versionString
            val minVersionToDoRegisterAppMapping = "11.13.20.07.0"
            return AppUtils.compareVersion(appVersion, minVersionToDoRegisterAppMapping) >= 0
        }

        fun registerDeviceWithFusionServer(deviceToken: String){
            if(!enableRemoteNotifications) {
                FileLogger.instance.release("MOB_1ST", "Remote Notifications is disabled. Skipping device registration with fusion server.")
                return
            }

            val app = MyApp.getInstance()
            // The JSON body is built on the calling thread, and only the finished string crosses
            // into the background block.
            val deviceTokenRequestObject = JSONObject().apply {
                put("DeviceToken", deviceToken)
                put("DeviceName", android.os.Build.MODEL)
                put("DeviceType", DeviceTokenIdLoader.INSTANCE.deviceType)
                // Dots become hyphens, so a package name "a.b.c" is sent as "a-b-c".
                put("MobileAppName", MyApp.getInstance().packageName.replace(".", "-", true))
            }
            val tokenDataToPost = deviceTokenRequestObject.toString()
            // Registration talks to the server, so it runs off the calling thread
            runInBackground {
                // With no session nothing happens: no lookup, no post, and no retry from this
                // method.
                app.session?.let {
                    // An empty result from the lookup is what triggers the post below.
                    deviceTokenId = DeviceTokenIdLoader.INSTANCE.loadDeviceTokenId(deviceToken)
                    if(deviceTokenId.isEmpty()) {
                        FileLogger.instance.release("MOB_1ST", "Device Token is not registered with fusion server -> Registering now")
                        sendDeviceTokenToFusionServer(tokenDataToPost)
                    } else {
                        FileLogger.instance.release("MOB_1ST", "Device Token is already registered with fusion server")
                    }
                }
            }
        }

        private fun sendDeviceTokenToFusionServer(tokenDataToPost: String) {
            val app = MyApp.getInstance()
            // The token body is posted to the device-tokens URL, authorised with the app's JWT.
            val postResponse = restExecutor.postJson(DeviceTokenIdLoader.INSTANCE.getDeviceTokensUrl(), app.getJwtToken(), tokenDataToPost, false)
            // Only a status of "201" counts as success; its DeviceTokenId is kept for the
            // de-registration at sign-out. Any other status is logged and not retried here.
            val responseStatus = postResponse["status"] as String
            if ("201" == responseStatus) {
                // optString yields an empty string when DeviceTokenId is absent, which leaves the
                // device looking unregistered.
                deviceTokenId = JSONObject(postResponse["response"]!!).optString("DeviceTokenId")
                FileLogger.instance.release("MOB_1ST", "Registering Device Token with Fusion is successful..! with responseStatus : $responseStatus")
            } else {
                FileLogger.instance.release("MOB_1ST", "Registering Device Token Fusion is failed with responseStatus : $responseStatus")
            }
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        FileLogger.instance.release("MOB_1ST", "Device token generated")

        val context = MyApp.getInstance()
        // The token is stored before registration, so it is kept even when registration is skipped
        // or fails.
        PreferenceManager.getDefaultSharedPreferences(context).writeString("device_token", newToken)
        registerDeviceWithFusionServer(newToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        FileLogger.instance.error("MOB_1ST", "Notification message received")

        // Messages arriving while notifications are disabled are dropped, not queued.
        if(!enableRemoteNotifications) {
            FileLogger.instance.release("MOB_1ST", "Remote Notifications is disabled. Discarding message received from server.")
            return
        }

        var title = ""
        var body = ""
        var notificationUrl = ""

        val data = remoteMessage.data
        // Two payload shapes are handled. One with a "message" key takes its title from "title"
        // and carries no URL. Otherwise "task", "body" and "displayUrl" are used. Any missing key
        // becomes an empty string.
        if (data.containsKey("message")) {
            title = data["title"] ?: ""
            body = data["message"] ?: ""
        } else {
            title = data["task"] ?: ""
            body = data["body"] ?: ""
            notificationUrl = data["displayUrl"] ?: ""
        }

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channelId = "HCMMobileCloud"
        val name = "HCMMobileCloud Channel"
        val description = "HCMMobileCloud Description"
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created on every message. Android accepts repeated creation with the same
        // id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            channel.lightColor = Color.RED
            channel.enableLights(true)
            channel.enableVibration(true)
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
            manager.createNotificationChannel(channel)
        }

        // The id is random in 0..59999, so notifications normally stack. A repeated id replaces
        // the earlier notification.
        val id = Random().nextInt(60000)
        val notificationClickIntent = Intent(this, NotificationClickReceiver::class.java).apply {
            action = "NOTIFICATION_CLICK_ACTION"
            putExtra("notification_url", notificationUrl)
        }

        val pendingIntentFlag = PendingIntent.FLAG_CANCEL_CURRENT
        // A random request code together with FLAG_CANCEL_CURRENT keeps each notification's
        // broadcast intent distinct, so each one carries its own notification_url.
        val requestCode = Random().nextInt(Integer.MAX_VALUE)
        val notificationClickPendingIntent = PendingIntent.getBroadcast(this, requestCode, notificationClickIntent, pendingIntentFlag)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var builder = NotificationCompat.Builder(this, channelId)
        builder.setSmallIcon(R.drawable.watermark)
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setContentIntent(notificationClickPendingIntent)
        // This sound applies below Android O. From O onward the channel's sound is used instead.
        builder.setSound(soundUri)
        builder.setColor(ContextCompat.getColor(this, R.color.app_icon_color))

        // The expanded view shows the whole body rather than one truncated line.
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.bigText(body)
        builder.setStyle(bigTextStyle)
        // An empty title leaves the content title unset rather than showing a blank one.
        if (title.isNotEmpty()) {
            builder.setContentTitle(title)
        }
        manager.notify(id, builder.build())
    }
}
