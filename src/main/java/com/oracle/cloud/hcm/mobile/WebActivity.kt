package com.oracle.cloud.hcm.mobile

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.account.Account
import app.account.AccountManager
import app.animation.VersionManager

/**
 * The web shell: shows the server's pages for the account in the extra current_account (else the
 * last one used), starting at its welcome page, which signs the user in first.
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val account = intent.getSerializableExtra("current_account") as? Account
            ?: AccountManager.getInstance(this).getLastAccount()
        title = account.name
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://" + account.host + VersionManager.getInstance(this).welcomePath)
    }
}
