/*
 * Runs an account list screen. create sets the context and the account, network and version
 * managers. created fills a list adapter with the stored accounts and makes the add button open
 * the add/edit dialog with no account. Row actions come back through the adapter delegate: a
 * delete removes the account, shows a toast, reloads the list and resets the theme for that
 * account's host, and an edit opens the same dialog. updateView reloads every account into the
 * adapter, so it needs created to have run first. updateTheme tints the add button only when a
 * theme config exists.
 */
package app.account

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ListView
import android.widget.Toast
import app.ui.AddAccountFragment
import app.animation.NetworkUtil
import app.animation.VersionManager
import app.animation.ViewUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp

class AccountListFragment: AccountsFragmentInterface, AddAccountFragment.AddAccountDelegate, AccountsListAdapter.AccountsListAdapterDelegate
{
    companion object {

        /**
         * create sets each lateinit field that created and updateView read, so an instance built
         * with the plain constructor throws on first use.
         */
        fun create(context: Context): AccountListFragment
        {
            val frag = AccountListFragment()
            frag.context = context
            frag.actMgr = AccountManager.getInstance(context)
            frag.netMgr = NetworkUtil.getInstance(context)
            frag.vMgr = VersionManager.getInstance(context)
            return frag
        }
    }

    private lateinit var context: Context
    private lateinit var actMgr: AccountManager
    private lateinit var netMgr: NetworkUtil
    private lateinit var vMgr: VersionManager
    private var ala: AccountsListAdapter? = null

    override val viewId = R.layout.fragment_account_list

    override fun updateView(reachable: Boolean) {
        // This cast throws if created has not yet built the adapter.
        val adapter = ala as AccountsListAdapter
        adapter.accounts = actMgr.getAllAccounts()
        adapter.notifyDataSetChanged()
    }

    override fun destroyed() {
    }

    override fun created()
    {
        ala = AccountsListAdapter(context, this)
        ala!!.accounts = actMgr.getAllAccounts()
        // The context must be an Activity, because the list and the button are looked up in its
        // view hierarchy.
        val activity = context as Activity
        val accountsList = activity.findViewById<ListView>(R.id.accounts_list)
        accountsList.adapter = ala!!

        val button = activity.findViewById<View>(R.id.add_account_button)
        ViewUtils.setOnClickAction(button)
        {
            onAddEditAccount(null)
        }
    }

    override fun updateTheme()
    {
        //apply theme
        val currentTheme = MyApp.getInstance().themeConfig
        if(currentTheme != null)
        {
            val activity = context as Activity
            val actFab = activity.findViewById<FloatingActionButton>(R.id.add_account_button)

            //get the colors that we want
            val buttonTextColor = currentTheme.buttonTextColor
            val buttonBackgroundColor = currentTheme.buttonBackgroundColor

            if(buttonTextColor != null)
                actFab.drawable.setTint(buttonTextColor.toInt())
            if(buttonBackgroundColor != null)
                actFab.backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor.toInt())
        }// else nothing to change
    }

    override fun onDeleteAccount(account: Account)
    {
        val logMessage = "AccountListView >>> on onDeleteAccount -- ${account.name}"
        // The toast, the list reload and the theme reset happen only when removeAccount returns
        // true, so a failed removal shows nothing.
        if(actMgr.removeAccount(account.id, true))
        {
            Toast.makeText(context, R.string.delete_account_ok, Toast.LENGTH_LONG).show()
            //refresh the list
            updateView(netMgr.isOnline)
            //reset the theme for the deleted account's host
            MyApp.getInstance().resetTheme(account.host)
        }
    }

    override fun onAddEditAccount(account: Account?)
    {
        val addEditDialog = AddAccountFragment.create(account, this)
        addEditDialog.show((context as Activity).fragmentManager, "addEditAct")
    }

    override fun onUpdateAccount(oldAccount: Account, newAccount: Account)
    {
        val logMessage = "AccountListView >>> on onUpdateAccount -- ${oldAccount.id}"
        //reset the theme when the host of the account has changed
        if(!oldAccount.isDemo && oldAccount.host != newAccount.host) {

            MyApp.getInstance().resetTheme(oldAccount.host)
        }
    }
}
