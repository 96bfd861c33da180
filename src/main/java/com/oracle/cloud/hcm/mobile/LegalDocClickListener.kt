/*
 * Opens a legal document in EulaActivity when a settings preference is clicked. The kind given at
 * construction picks the title string and the page, and the handler returns true so the click
 * counts as handled.
 */
package com.oracle.cloud.hcm.mobile

import android.preference.Preference

class LegalDocClickListener(private val kind: Int, private val owner: AppPreferencesActivity.SettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference?): Boolean {
        val mContext = owner.currentContext()

        // Kinds 0 and 2 load pages bundled in the app's assets, and kind 1 loads a remote page.
        // Any other kind throws, so only 0, 1 or 2 may be passed in.
        return when (kind) {
            0 -> {
                val fullTitle = owner.getString(R.string.eula)
                owner.startActivity(EulaActivity.createIntent(mContext, "file:///android_asset/Eula.html", fullTitle))
                true
            }
            1 -> {
                val fullTitle = owner.getString(R.string.privacy_policy)
                owner.startActivity(EulaActivity.createIntent(mContext, "https://www.vendor.example/legal/privacy/index.html", fullTitle))
                true
            }
            2 -> {
                val fullTitle = owner.getString(R.string.third_party_attributions)
                owner.startActivity(EulaActivity.createIntent(mContext, "file:///android_asset/google_gson_attribution.html", fullTitle))
                true
            }
            else -> throw NullPointerException()
        }
    }
}
