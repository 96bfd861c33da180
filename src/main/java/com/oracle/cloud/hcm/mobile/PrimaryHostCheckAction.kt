/*
 * Button action for the primary-host dialog. It reads the dialog, the host input and the positive
 * and negative callbacks from the PrimaryHostDialogListener it holds.
 */
package com.oracle.cloud.hcm.mobile

import android.view.View

class PrimaryHostCheckAction(private val kind: Int, private val dialogListener: PrimaryHostDialogListener) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // For kind 0, if the saved host "ABC" is compared with the typed "abc", they match
        // ignoring case and the dialog just closes. A blank or missing saved host never matches,
        // so the input goes to validateHost. Kind 1 closes the dialog, and other kinds throw.
        when(kind) {
            0 -> {
                val preferences = dialogListener.fragment.preferences

                val pHost = preferences.getString("primary_host", "") ?: ""

                // nothing to change when the entered host is the saved one
                if (pHost.isNotBlank() && pHost.equals(dialogListener.hostInput.text.toString(), ignoreCase = true))
                    dialogListener.alertDialog.dismiss()
                else
                    dialogListener.fragment.validateHost(dialogListener.hostInput,
                            dialogListener.alertDialog, dialogListener.onPositive, dialogListener.onNegative)
            }
            1 -> {
                dialogListener.alertDialog.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
