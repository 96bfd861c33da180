package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface

/**
 * kind 0 clears alertShowing. kind 1 clears alertShowing and pendingReload, reloads, then hides progress. Any other
 * kind throws.
 */
class WebDialogClickListener(private val kind: Int, private val activity: WebActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, p1: Int) {
        when (kind) {
            0 -> {
                activity.alertShowing = false
            }
            1 -> {
                activity.alertShowing = false
                activity.pendingReload = false
                activity.reload()
                activity.showProgress(false)
            }
            else -> throw NullPointerException()
        }
    }

}
