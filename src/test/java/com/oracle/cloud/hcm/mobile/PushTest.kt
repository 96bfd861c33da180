/*
 * Follows a push message from the broadcast that delivers it to the notification it shows and the
 * page that a tap on it opens. The Firebase init provider is set up first. Then a receive
 * broadcast is sent, the messaging service intent it starts is captured,
 * HCMFirebaseMessagingService is run by hand with that intent, and the notification's content
 * intent is fired. The message's task and body become the notification's title and text, and its
 * displayUrl reaches WebActivity as the deeplink extra.
 */
package com.oracle.cloud.hcm.mobile

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.provider.FirebaseInitProvider
import com.oracle.cloud.hcm.mobile.notifications.HCMFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun aMessageShowsANotificationWhoseTapOpensItsPageInTheApp() {
        managedConfiguration()
        // the process starts the manifest's providers: Firebase's sets up the default app from the app's resources
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // a high-priority message as Play services delivers it: Firebase's receiver hands it on to the app's messaging service
        appContext.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(appContext.packageName).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "0:1").putExtra("task", "Approval").putExtra("body", "A course waits for you")
            .putExtra("displayUrl", "https://learn.example.com/tasks/7"))
        var handedOn: Intent? = null
        // nextStartedService removes the intent it returns, so the intent is captured in handedOn
        // as soon as it is non-null.
        waitUntil { shadowOf(appContext as Application).nextStartedService?.also { handedOn = it } != null }
        // Android starts the service that declares the messaging event (the app's)
        assertEquals("com.google.firebase.MESSAGING_EVENT" to appContext.packageName, handedOn!!.action to handedOn!!.`package`)
        // Robolectric records a started service but doesn't run it, so the service is built from
        // the captured intent and given one start command.
        Robolectric.buildService(HCMFirebaseMessagingService::class.java, handedOn).create().startCommand(0, 1)
        val notifications = shadowOf(appContext.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("Approval" to "A course waits for you",
            shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Sending the content intent starts its activity, which is read from the application's
        // shadow once the looper is idle.
        shown.contentIntent.send()
        idle()
        val opened = shadowOf(appContext as Application).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://learn.example.com/tasks/7", opened.getStringExtra("deeplink"))
    }
}
