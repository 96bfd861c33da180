package com.oracle.cloud.hcm.mobile

import android.os.Bundle
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountListFragment
import app.account.AccountsFragmentInterface
import app.account.PrimarySetupFragment

/**
 * Account setup: shows the primary account's host entry, which signs in once the host is valid
 * and reachable; with several accounts in use (preference multiple_accounts), their list.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var fragment: AccountsFragmentInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragment = if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("multiple_accounts", false))
            AccountListFragment.create(this) else PrimarySetupFragment.create(this)
        setContentView(fragment.viewId)
        fragment.created()
        fragment.updateTheme()
    }

    /** The managed configuration or a setup link configured the primary account. */
    fun onAccountConfigured() {
        fragment.updateView(true)
    }

    override fun onDestroy() {
        fragment.destroyed()
        super.onDestroy()
    }
}
