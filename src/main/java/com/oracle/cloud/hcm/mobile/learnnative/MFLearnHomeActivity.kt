package com.oracle.cloud.hcm.mobile.learnnative

import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.learn.assignments.ui.AssignmentsDownloadReceiver
import app.learn.assignments.ui.HomeActivityClickHandler
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R

/**
 * The mobile-first Learn home (the learn port): the Learn menu with its catalog search, opening the
 * mobile-first assignments list. While in front it hears when a sync has stored the assignments
 * (ASSIGNMENTS_DOWNLOAD_COMPLETE). The toolbar's home button leaves Learn.
 */
class MFLearnHomeActivity : LearnBaseActivity() {

    override val activityLayoutResource: Int
        get() = R.layout.activity_learn_home

    private val downloadReceiver = AssignmentsDownloadReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LearnHomeActivity.setUpMenu(this, true)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { HomeActivityClickHandler(this).a(it) }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, IntentFilter("ASSIGNMENTS_DOWNLOAD_COMPLETE"))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver)
        super.onPause()
    }

    companion object {
        /** The assignments were stored: the menu is drawn again. */
        @JvmStatic
        fun onAssignmentsDownloaded(activity: MFLearnHomeActivity) =
            activity.findViewById<RecyclerView>(ViewIds.learn_items_view).adapter?.notifyDataSetChanged()

        /** The home button: leaves Learn for the app's home, the screen that opened it. */
        @JvmStatic
        fun handleViewClick(activity: MFLearnHomeActivity) = activity.finish()
    }
}
