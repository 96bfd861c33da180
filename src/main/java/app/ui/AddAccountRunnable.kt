package app.ui

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import app.account.Account
import app.account.AccountInputValidator
import app.account.AccountListFragment
import app.account.AccountManager
import app.animation.Labels
import com.oracle.cloud.hcm.mobile.R

/**
 * The entered host answered the ping (or not), back on the UI thread: a reachable account is saved
 * and the list refreshed, an unreachable host gets an error on its field and the dialog stays.
 */
class AddAccountRunnable(private val fragment: AddAccountFragment, private val reachable: Boolean) : Runnable {
    override fun run() {
        val dialog = fragment.dialog ?: return
        dialog.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        fragment.pingStatus = reachable
        val hostEdit = dialog.findViewById<EditText>(R.id.account_server)
        if (!reachable) {
            hostEdit.error = Labels.getLabel("host_validation_failed")
            return
        }
        val old = fragment.account
        val pod = AccountInputValidator.resolvePod(fragment.activity, hostEdit.text.toString().trim())
        val name = dialog.findViewById<EditText>(R.id.account_name).text.toString().trim()
        val updated = Account(old.id, name, pod.host, pod.server, old.users, old.type, old.serverType)
        AccountManager.getInstance(fragment.activity).addAccount(updated)
        fragment.delegate.onUpdateAccount(old, updated)
        (fragment.delegate as AccountListFragment).updateView(true)
        dialog.dismiss()
    }
}
