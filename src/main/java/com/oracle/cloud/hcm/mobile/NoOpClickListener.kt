/*
 * A dialog click listener that does nothing; callers share the single companion instance.
 */
package com.oracle.cloud.hcm.mobile

import android.content.DialogInterface

class NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {

    }

    companion object {
        val instance = NoOpClickListener()
    }
}
