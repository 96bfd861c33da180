package com.oracle.cloud.hcm.mobile

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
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
        val service = Robolectric.setupService(HCMFirebaseMessagingService::class.java)
        // what Firebase hands the service
        service.onMessageReceived(RemoteMessage.Builder("app").addData("task", "Approval").addData("body", "A course waits for you")
            .addData("displayUrl", "https://learn.example.com/tasks/7").build())
        val shown = shadowOf(appContext.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Approval" to "A course waits for you",
            shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        shown.contentIntent.send()
        idle()
        val opened = shadowOf(appContext as Application).nextStartedActivity
        assertEquals(WebActivity::class.java.name, opened.component!!.className)
        assertEquals("https://learn.example.com/tasks/7", opened.getStringExtra("deeplink"))
    }
}
