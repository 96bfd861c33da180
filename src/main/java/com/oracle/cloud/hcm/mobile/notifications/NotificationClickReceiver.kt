package com.oracle.cloud.hcm.mobile.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.account.AccountManager
import com.oracle.cloud.hcm.mobile.WebActivity
import com.oracle.cloud.hcm.mobile.app.MyApp

/**
 * A tapped push notification (action NOTIFICATION_CLICK_ACTION): opens the web shell for the
 * current account, on the notification's page (extra notification_url) when it has one.
 */
class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val url = intent.getStringExtra("notification_url").orEmpty()
        val account = MyApp.getInstance().account ?: AccountManager.getInstance(context).getLastAccount()
        val open = Intent(context, WebActivity::class.java).putExtra("current_account", account).putExtra("AUTO_LOGIN", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (url.isNotEmpty()) open.putExtra("deeplink", url)
        context.startActivity(open)
    }
}
