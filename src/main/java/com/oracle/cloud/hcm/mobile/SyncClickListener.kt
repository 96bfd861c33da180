/*
 * A dialog click listener that starts a sync through MyApp. Kinds 0 and 1 do the same thing, and
 * any other kind throws.
 */
package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface
import com.oracle.cloud.hcm.mobile.app.MyApp

class SyncClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        when (kind) {
            0 -> MyApp.getInstance().startSync()
            1 -> MyApp.getInstance().startSync()
            else -> throw NullPointerException()
        }
    }

    /**
     * Prebuilt instances for the two accepted kinds.
     */
    companion object {
        val defaultInstance = SyncClickListener(0)
        val alternateInstance = SyncClickListener(1)
    }
}
