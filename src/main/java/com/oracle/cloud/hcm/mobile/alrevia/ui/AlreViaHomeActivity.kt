/*
 * Builds the web clock home screen in onCreate. It obtains AlreViaHomeActivityViewModel, also
 * registered as a lifecycle observer, and connects its adapterData and
 * swipeRefreshLayoutRefreshing streams to the RecyclerView adapter and the refresh indicator. It
 * then hooks the sync, back and right-action buttons and finally asks the view model to prepare
 * the list data. Views are looked up through findCachedViewById.
 */
package com.oracle.cloud.hcm.mobile.alrevia.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.ViewUtils
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import d.a.a.a.a.alrevia.AlreViaAdapter
import d.a.a.a.a.alrevia.AlreViaListObserver
import d.a.a.a.a.alrevia.DrawerSyncListener
import d.a.a.a.a.alrevia.FinishOnClickAction
import d.a.a.a.a.alrevia.LogoutClickListener
import d.a.a.a.a.alrevia.NoOpClickListener
import d.a.a.a.a.alrevia.RefreshingObserver
import d.a.a.a.a.alrevia.SwipeRefreshListener

/**
 * The time clock home: header with the live clock, the layout's buttons, and the events of the day
 * chosen. Pull down (or the drawer's sync button) to sync; the bar closes it or signs out.
 */
class AlreViaHomeActivity : AppCompatActivity() {

    lateinit var adapter: AlreViaAdapter
    lateinit var viewModel: AlreViaHomeActivityViewModel
    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut treats a stored null as missing, so an id the layout lacks is looked up again on
     * every call rather than cached.
     */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /** Shows the signed-in user's picture in view. */
    fun loadUserIcon(view: ImageView) {
        view.setImageResource(R.drawable.web_clock_user_icon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_clock_home_activity)
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes, and addObserver passes it the activity's lifecycle events.
        viewModel = ViewModelProviders.of(this).get(AlreViaHomeActivityViewModel::class.java)
        lifecycle.addObserver(viewModel)
        adapter = AlreViaAdapter()
        val list = findCachedViewById(ViewIds.web_clock_recycler_view) as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // With the activity as owner, updates arrive only while it is at least started, and the
        // observer is removed on destroy.
        viewModel.adapterData.observe(this, AlreViaListObserver<List<Any>>(viewModel, this))
        viewModel.swipeRefreshLayoutRefreshing.observe(this, RefreshingObserver<Boolean>(this))
        val swipeRefresh = findCachedViewById(ViewIds.swipeRefreshLayout) as SwipeRefreshLayout
        val refreshListener = SwipeRefreshListener(this)
        swipeRefresh.setOnRefreshListener(refreshListener)
        (findCachedViewById(ViewIds.drawerLayout) as DrawerLayout).addDrawerListener(DrawerSyncListener(this))
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.syncBtn) as ImageButton) {
            // Setting isRefreshing by code does not fire the refresh listener, so the button turns
            // the indicator on and then calls the same listener a pull would.
            swipeRefresh.isRefreshing = true
            refreshListener.onRefresh()
        }
        val finishAction = FinishOnClickAction(this)
        // The !! throws at startup if the content layout has no view with this id.
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.backButton)!!) { finishAction.a(it) }
        ViewUtils.setOnClickAction(findCachedViewById(ViewIds.rightActionButton)!!) {
            // Signing out needs confirmation: only the positive button gets LogoutClickListener,
            // and cancel just closes the dialog.
            AlertDialog.Builder(this).setMessage(R.string.web_clock_logout_confirm)
                .setPositiveButton(R.string.web_clock_logout, LogoutClickListener(this))
                .setNegativeButton(R.string.cancel, NoOpClickListener.INSTANCE).show()
        }
        // Runs last, after every observer is registered.
        viewModel.prepareAdapterData()
    }
}
