package app.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import app.account.Account
import app.account.AccountManager
import com.oracle.cloud.hcm.mobile.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Yes on a setup link's confirmation: saves the account the link gave, then opens account setup
 * with it.
 */
class ConfirmResultListener(private val activity: Activity, private val account: Ref.ObjectRef<Account>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AccountManager.getInstance(activity).addAccount(account.element)
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
