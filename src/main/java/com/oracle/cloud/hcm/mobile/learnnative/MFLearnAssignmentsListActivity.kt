/*
 * Builds the mobile-first list screen around its view model: onCreate fetches the view model,
 * passes in the intent's search text and menu entry, and then observes its title, filter, loading
 * flag, rows and events. Row taps go through the adapter's select handler, and list events either
 * start the details screen or show an error dialog. A local broadcast receiver built from the view
 * model is registered in onCreate and removed in onDestroy. The scroll and layout listeners,
 * together with moveContentUp, use toolbarContentOriginalY to move the header.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import android.content.IntentFilter
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.DialogHelper
import app.learn.assignments.ui.AssignmentSelectHandler
import app.learn.assignments.ui.MFAssignmentsAdapter
import app.learn.assignments.ui.AssignmentsListEvent
import app.learn.assignments.ui.FinishOnClick
import app.learn.assignments.ui.MFAssignmentsRefreshListener
import app.learn.assignments.ui.ScrollVisibilityListener
import app.learn.assignments.ui.ToolbarOffsetListener
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity

/**
 * The mobile-first assignments list, opened from the Learn home (LEARN_MENU_ITEM_ID, and
 * BROWSE_CATALOG_SEARCH_TEXT from its search box): the entry's assignments as cards; a tap opens the
 * assignment's details. Pull to refresh syncs; the header slides up while the list scrolls.
 */
class MFLearnAssignmentsListActivity : LearnBaseActivity() {

    override val activityLayoutResource: Int
        get() = R.layout.activity_mf_learn_assignments_list

    /**
     * Assigned in onCreate; updateReceiver and getViewModel both read it, so using either before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MFLearnAssignmentsListViewModel
    private lateinit var adapter: MFAssignmentsAdapter
    /**
     * Lazy, so it is first built at registerReceiver, after viewModel is set; onDestroy
     * unregisters that same instance.
     */
    private val updateReceiver by lazy { AdapterProvider(viewModel)() as android.content.BroadcastReceiver }
    /** Where the header's content sits before the list scrolls. */
    var toolbarContentOriginalY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(ViewIds.navToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { FinishOnClick(this).a(it) }
        updateTheme()
        // ViewModelProvider returns the same view model for this screen across configuration
        // changes; it joins the lifecycle here and leaves it in onDestroy.
        viewModel = ViewModelProvider(this).get(MFLearnAssignmentsListViewModel::class.java)
        lifecycle.addObserver(viewModel)
        // When the extra is absent this is null, which shows every assignment.
        viewModel.searchText = intent.getStringExtra("BROWSE_CATALOG_SEARCH_TEXT")
        // Only set when the extra is present; the view model's filter follows menuItemId as a
        // mediator source.
        intent.getStringExtra("LEARN_MENU_ITEM_ID")?.let { viewModel.menuItemId.value = it }
        adapter = MFAssignmentsAdapter(ArrayList(), viewModel) { AssignmentSelectHandler(this).a(it) }
        val list = findViewById<RecyclerView>(ViewIds.learn_list_container)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        viewModel.title.observe(this) { supportActionBar?.title = it }
        // A filter change only redraws the existing rows and does not read them again.
        viewModel.filterSelection().observe(this) { adapter.notifyDataSetChanged() }
        viewModel.loadingState().observe(this) { findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = it }
        // The adapter's rows are replaced as a whole, so a full redraw follows.
        viewModel.assignments.observe(this) { adapter.adapterItems = it; adapter.notifyDataSetChanged() }
        viewModel.listEvents.observe(this) { onEvent(it) }
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener(MFAssignmentsRefreshListener(this))
        findViewById<NestedScrollView>(ViewIds.scrollView).setOnScrollChangeListener(ScrollVisibilityListener(this))
        findViewById<FrameLayout>(ViewIds.toolbar_content_container).viewTreeObserver.addOnGlobalLayoutListener(ToolbarOffsetListener(this))
        // Registered in onCreate and removed in onDestroy rather than in onResume and onPause, so
        // updates also arrive while the screen is paused.
        val actions = IntentFilter().apply { listOf("COLLECTION_UPDATED", "ASSIGNMENTS_DOWNLOAD_COMPLETE", "ASSIGNMENT_UPDATED").forEach { addAction(it) } }
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, actions)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private fun onEvent(event: AssignmentsListEvent) {
        when (event) {
            is AssignmentsListEvent.StartAssignmentDetailsEvent -> startActivity(MFAssignmentDetailsActivity.build(this,
                event.assignment.recordId, event.assignment.title, viewModel.filterSelection().value ?: app.learn.assignments.ui.AssignmentFilter.ALL))
            is AssignmentsListEvent.ErrorWarningDialogEvent -> DialogHelper.INSTANCE.showInfoDialog(this, true, event.code, event.message, null)
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: MFLearnAssignmentsListActivity): MFLearnAssignmentsListViewModel = activity.viewModel

        /** Slides the header's content up (the list scrolled down) or back to where it was. */
        @JvmStatic
        fun moveContentUp(activity: MFLearnAssignmentsListActivity, up: Boolean) {
            // Moving up sets a negative offset equal to the original Y (120 gives -120); moving
            // back resets it to 0.
            activity.findViewById<FrameLayout>(ViewIds.toolbar_content_container).translationY = if (up) -activity.toolbarContentOriginalY else 0f
        }
    }
}
