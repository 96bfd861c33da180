/*
 * A dialog click listener that passes its fixed URL to the activity's openUrl, whichever button
 * was pressed.
 */
package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface

class UrlOpenClickListener(private val url: String, private val activity: WebActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, p1: Int) {
        activity.openUrl( url)
    }
}
