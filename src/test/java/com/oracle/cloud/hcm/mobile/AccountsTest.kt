/*
 * Robolectric tests that drive the account screens and the AccountManager end to end. They cover
 * host entry on MainActivity, with its validation errors and its confirm-then-check path for hosts
 * outside the cloud domain. They also cover adding, renaming and removing accounts, refusing a
 * second account on a known server, and taking the primary account from a managed configuration
 * bundle. The rest follow setup links through AutoConfigActivity, and deep links and shared text
 * through DeepLinkingActivity into WebActivity. Every test runs after the singleton reset, and
 * most call managedConfiguration before building a screen or asking AccountManager.getInstance for
 * the accounts.
 */
package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import android.view.View
import app.account.Account
import app.account.AccountManager
import app.account.ConfigSource
import app.ui.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * AccountManager is reached through getInstance in several tests, so the singletons are reset
     * before each one to keep one test's accounts out of the next.
     */
    @Before
    fun freshProcess() = resetSingletons()

    /**
     * setup() takes the activity through create, start and resume, so its views exist before
     * findViewById is called on them.
     */
    private fun setupScreen() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Fires IME_ACTION_DONE, the keyboard's Done action, because that is what makes the screen
     * validate the host; idle then runs the posted work before the caller reads the field's error.
     * It returns the field so callers can read that error.
     */
    private fun enterHost(screen: MainActivity, host: String): EditText {
        val field = screen.findViewById<EditText>(ViewIds.primary_account_host)
        field.setText(host)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        return field
    }

    @Test
    fun primarySetupShowsTheValidatorsErrors() {
        managedConfiguration()
        val screen = setupScreen()
        // The same field is reused: a blank host ("  ") gives the blank message, and a host
        // containing a space ("a b") gives the format message, replacing the first error.
        assertEquals(screen.getString(R.string.host_name_cannot_be_blank), enterHost(screen, "  ").error.toString())
        assertEquals(screen.getString(R.string.host_name_format_is_invalid), enterHost(screen, "a b").error.toString())
    }

    @Test
    fun aHostOutsideTheCloudDomainIsConfirmedThenCheckedForReachability() {
        managedConfiguration()
        val screen = setupScreen()
        // a name that never resolves (RFC 2606)
        val field = enterHost(screen, "learn.invalid")
        // A host outside the cloud domain first raises a warning dialog; pressing its positive
        // button is what starts the check.
        assertEquals(screen.getString(R.string.non_oraclecloud_host_connection_warning), shadowOf(latestAlert).message.toString())
        latestAlert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Right after the confirmation the spinner is visible, so the reachability check runs
        // asynchronously, and the test waits for the spinner to be GONE before reading the result.
        assertEquals(View.VISIBLE, screen.findViewById<ProgressBar>(ViewIds.progress_bar).visibility)
        waitUntil { screen.findViewById<ProgressBar>(ViewIds.progress_bar).visibility == View.GONE }
        assertEquals(screen.getString(R.string.host_validation_failed), field.error.toString())
        // The host is stored as the primary account even though the check failed, and no next
        // screen is started.
        assertEquals("learn.invalid", AccountManager.getInstance(screen).getPrimaryAccount().host)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun accountsAreAddedEditedAndDeletedWithThePrimaryFirst() {
        managedConfiguration()
        val manager = AccountManager.getInstance(appContext)
        // A new account is passed with id -1; the manager gives it an id above 1, since the
        // primary holds id 1.
        assertTrue(manager.addAccount(Account(-1, "Second", "second.example.com", "https://second.example.com/x", "", ConfigSource.USER)))
        val second = manager.getAllAccounts().single { it.name == "Second" }
        assertTrue(second.id > 1)
        // The copy keeps second's id, so addAccount updates that entry in place: the list stays
        // [1, second.id] and only the name changes.
        manager.addAccount(second.copy(name = "Renamed"))
        assertEquals(listOf(1L, second.id), manager.getAllAccounts().map { it.id })
        assertEquals("Renamed", manager.findAccountById(second.id)!!.name)
        assertTrue(manager.removeAccount(second.id, true))
        assertEquals(listOf(1L), manager.getAllAccounts().map { it.id })
    }

    @Test
    fun theAccountListRefusesASecondAccountOnTheSameServer() {
        managedConfiguration()
        val manager = AccountManager.getInstance(appContext)
        // The second account is stored directly, and multiple_accounts is committed synchronously
        // before the screen is built, so the list shows both the primary and this account (2
        // rows).
        manager.addAccount(Account(-1, "Second", "second.example.com", "https://second.example.com/hcmUI/faces/FuseMobileWelcome", "", ConfigSource.USER))
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putBoolean("multiple_accounts", true).commit()
        val screen = setupScreen()
        val list = screen.findViewById<ListView>(ViewIds.accounts_list)
        assertEquals(2, list.adapter.count)
        screen.findViewById<View>(ViewIds.add_account_button).performClick()
        idle()
        val dialog = latestAlert
        dialog.findViewById<EditText>(ViewIds.account_name).setText("Again")
        // The server field repeats the second account's host, so the dialog marks that field with
        // error_account_exists and the stored count stays at 2.
        dialog.findViewById<EditText>(ViewIds.account_server).setText("second.example.com")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(screen.getString(R.string.error_account_exists), dialog.findViewById<EditText>(ViewIds.account_server).error.toString())
        assertEquals(2, manager.getAllAccounts().size)
    }

    @Test
    fun theManagedConfigurationSetsUpThePrimaryAccount() {
        // The managed bundle's name and host keys become the primary account once SplashActivity
        // runs, and that account is typed APP_CONFIG.
        managedConfiguration(Bundle().apply { putString("name", "Work"); putString("host", "learn.example.com") })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val primary = AccountManager.getInstance(appContext).getPrimaryAccount()
        assertEquals("Work" to "learn.example.com", primary.name to primary.host)
        assertEquals(ConfigSource.APP_CONFIG, primary.type)
    }

    @Test
    fun aSetupLinkAddsAnAccountOnceConfirmed() {
        managedConfiguration()
        // A link with name, host and primary=false adds a non-primary account once confirmed,
        // switches on multiple_accounts and starts MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("learning://settings?name=Branch&host=branch.example.com&primary=false"))
        val activity = Robolectric.buildActivity(AutoConfigActivity::class.java, link).setup().get()
        idle()
        latestAlert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("branch.example.com", AccountManager.getInstance(appContext).getAllAccounts().single { it.name == "Branch" }.host)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("multiple_accounts", false))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeepLinkOpensItsPageOnTheAccountsServer() {
        managedConfiguration(Bundle().apply { putString("name", "Work"); putString("host", "learn.example.com") })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("learning://deeplink?objType=COURSE&objKey=7"))
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, link).setup().get()
        idle()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://learn.example.com/fndSetup/faces/deeplink?objType=COURSE&objKey=7", web.getStringExtra("deeplink"))
    }

    @Test
    fun sharedTextOpensTheWebShellOfTheAccount() {
        managedConfiguration(Bundle().apply { putString("name", "Work"); putString("host", "learn.example.com") })
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // For ACTION_SEND text/plain, EXTRA_SUBJECT arrives in WebActivity as the "tile" extra and
        // EXTRA_TEXT as the "url" extra.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "A course").putExtra(Intent.EXTRA_TEXT, "https://learn.example.com/course/1")
        val activity = Robolectric.buildActivity(DeepLinkingActivity::class.java, share).setup().get()
        idle()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("A course" to "https://learn.example.com/course/1", web.getStringExtra("tile") to web.getStringExtra("url"))
    }
}
