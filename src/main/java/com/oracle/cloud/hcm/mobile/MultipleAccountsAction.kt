/*
 * Runs one of two actions on a view click, chosen by kind. Kind 0 switches account only when the
 * multiple_accounts preference is true, and a missing key counts as false. Kind 1 dismisses the
 * prompt, and any other kind throws.
 */
package com.oracle.cloud.hcm.mobile

import android.view.View

class MultipleAccountsAction(private val kind: Int, private val activity: WebActivity) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                val preferences = activity.preferences()

                val multipleAccounts = preferences.getBoolean("multiple_accounts", false)

                if (multipleAccounts)
                    activity.switchAccount()
            }
            1 -> {
                activity.dismissPrompt()
            }
            else -> throw NullPointerException()
        }
    }
}
