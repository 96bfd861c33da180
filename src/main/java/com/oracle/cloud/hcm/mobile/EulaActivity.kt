package com.oracle.cloud.hcm.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows a legal document. Started bare after the splash, it shows the licence agreement: agreeing
 * goes on to account setup, declining closes the app. Started through createIntent (from the
 * settings) it only shows the given document under the given title.
 */
class EulaActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val ASSETS = "file:///android_asset/"

        fun createIntent(context: Context, url: String, title: String): Intent =
            Intent(context, EulaActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eula)
        val url = intent.getStringExtra(EXTRA_URL)
        title = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.eula)
        val document = url ?: "file:///android_asset/Eula.html"
        val webView = findViewById<WebView>(R.id.eula_webview)
        if (document.startsWith(ASSETS)) {
            // a bundled document is shown as text
            webView.visibility = View.GONE
            findViewById<TextView>(R.id.eula_text).text =
                Html.fromHtml(assets.open(document.removePrefix(ASSETS)).bufferedReader().use { it.readText() })
        } else {
            webView.loadUrl(document)
        }

        val agree = findViewById<View>(R.id.eula_button_agree)
        val disagree = findViewById<View>(R.id.eula_button_disagree)
        if (url != null) {
            agree.visibility = View.GONE
            disagree.visibility = View.GONE
        }
        agree.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        disagree.setOnClickListener { finishAffinity() }
    }
}
