/*
 * Shows one activity of an assignment as a list of sections and pages through the assignment's
 * activities. onCreate reads the intent, seeds the view model only when it has no current index
 * yet, and wires the list and the paging buttons. reloadUI runs on every resume and after each
 * openPage. It rebuilds the rows from the view model, reads the current index back into
 * currentPage, and decides between the tablet navigation bar and the phone bottom sheet. The view
 * model holds the page, so the activity's own fields are derived from it.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.activity.rows.ActivityDetailsAdapter
import app.learn.activity.rows.DueSectionObserver
import app.learn.activity.rows.MFActivityDetailsViewModel
import unnamed.MFActivityPageNavListener
import unnamed.MFActivityPagerListener
import unnamed.PageNavContext

/**
 * Details of one activity of an assignment (ASSIGNMENT_ID, ACTIVITY_ID, SELECTED_ACTIVITY_INDEX,
 * TITLE, SHOW_PREVIOUS_NEXT_BUTTONS): its sections in a list, with previous/next to page through
 * the assignment's activities (buttons on tablets, a bottom sheet on phones).
 */
class MFActivityDetailsActivity : LearnBaseActivity() {

    /**
     * A copy of the view model's index, refreshed by each reloadUI; -1 means no known position.
     */
    @JvmField
    var currentPage = 0
    lateinit var viewModel: MFActivityDetailsViewModel
    private lateinit var adapter: ActivityDetailsAdapter
    private var showPreviousNextButtons = true

    /**
     * Built on first access only, which happens in reloadUI on phones when paging applies or
     * through getDialog, so tablets normally never inflate it. Its three buttons get listeners
     * with indices 0, 1 and 2 and share one PageNavContext.
     */
    private val moreActionsDialog: BottomSheetDialog by lazy {
        val view = layoutInflater.inflate(R.layout.learnactivity_more_actions, null)
        val owner = PageNavContext(this)
        view.findViewById<Button>(R.id.prevDialogButton).text = Labels.getScormplayerNavigationPrevious()
        ViewUtils.setOnClickAction(view.findViewById<Button>(R.id.prevDialogButton), MFActivityPageNavListener(0, owner))
        view.findViewById<Button>(R.id.nextDialogButton).text = Labels.getScormplayerNavigationNext()
        ViewUtils.setOnClickAction(view.findViewById<Button>(R.id.nextDialogButton), MFActivityPageNavListener(1, owner))
        view.findViewById<Button>(R.id.cancelButton).text = Labels.getCancel()
        ViewUtils.setOnClickAction(view.findViewById<Button>(R.id.cancelButton), MFActivityPageNavListener(2, owner))
        BottomSheetDialog(this).apply { setContentView(view) }
    }

    override val activityLayoutResource: Int
        get() = R.layout.activity_mf_activity_details

    override val showSlider: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.navToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_caret)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This intent title is shown only until reloadUI, which runs on resume and replaces it
        // with the current activity's name.
        supportActionBar?.title = intent.getStringExtra("TITLE") ?: ""
        supportActionBar?.setHomeActionContentDescription(resources.getString(R.string.back))
        updateTheme()

        // A missing extra gives -1, and it is passed on unchanged to both the view model and the
        // messages observer.
        val assignmentId = intent.getLongExtra("ASSIGNMENT_ID", -1L)
        showPreviousNextButtons = intent.getBooleanExtra("SHOW_PREVIOUS_NEXT_BUTTONS", true)
        viewModel = ViewModelProviders.of(this).get(MFActivityDetailsViewModel::class.java)
        // A recreated screen keeps the page its view model holds.
        if (viewModel.getCurrentActivityIndex() == -1) {
            viewModel.initActivityData(assignmentId, intent.getLongExtra("ACTIVITY_ID", -1L), intent.getIntExtra("SELECTED_ACTIVITY_INDEX", -1))
        }
        // The observer is tied to this activity's lifecycle, so it stops getting messages once the
        // screen is destroyed.
        viewModel.messages.observe(this, DueSectionObserver<Any>(this, assignmentId))

        adapter = ActivityDetailsAdapter(this)
        val list = findViewById<RecyclerView>(R.id.activity_details_recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter

        // The indices 0, 1 and 2 match those used in the bottom-sheet listeners.
        ViewUtils.setOnClickAction(findViewById<Button>(R.id.previousButton), MFActivityPagerListener(0, this))
        ViewUtils.setOnClickAction(findViewById<Button>(R.id.nextButton), MFActivityPagerListener(1, this))
        ViewUtils.setOnClickAction(findViewById<Button>(R.id.moreActions), MFActivityPagerListener(2, this))
        findViewById<Button>(R.id.previousButton).text = Labels.getScormplayerNavigationPrevious()
        findViewById<Button>(R.id.nextButton).text = Labels.getScormplayerNavigationNext()
        findViewById<Button>(R.id.moreActions).contentDescription = Labels.getActions()
    }

    override fun onResume() {
        super.onResume()
        reloadUI()
    }

    private fun reloadUI() {
        // The list is copied, so later changes to the view model's list do not reach the adapter
        // until the next reload.
        adapter.items = ArrayList(viewModel.prepareAdapterData())
        adapter.notifyDataSetChanged()
        currentPage = viewModel.getCurrentActivityIndex()
        supportActionBar?.title = viewModel.getCurrentActivityName()

        val count = viewModel.getActivityCount()
        // Paging needs a known position among at least two activities.
        val paging = showPreviousNextButtons && currentPage >= 0 && count > 1
        // Example: count 3 on a phone shows the more-actions button and hides the bar; with count
        // 1 or SHOW_PREVIOUS_NEXT_BUTTONS false, both stay hidden.
        ViewUtils.setVisible(findViewById<View>(R.id.activityNavigationBar), paging && AppUtils.isTablet)
        ViewUtils.setVisible(findViewById<Button>(R.id.moreActions), paging && !AppUtils.isTablet)
        // Example: with currentPage 0 and count 3, previous is disabled and next is enabled; on
        // page 2, next is disabled.
        findViewById<Button>(R.id.previousButton).isEnabled = currentPage > 0
        findViewById<Button>(R.id.nextButton).isEnabled = currentPage < count - 1
        var position = Labels.getCompletedCountOfTotalCountActivities()
        // The position is 1-based, so page 0 of 3 reads as 1 of 3. An unknown index of -1 reads as
        // 0.
        position = Labels.replacePlaceholder(position, "COMPLETED_COUNT", "${currentPage + 1}")
        findViewById<TextView>(R.id.activityPosition).text = Labels.replacePlaceholder(position, "TOTAL_COUNT", "$count")
        if (paging && !AppUtils.isTablet) {
            // In the sheet the end buttons are hidden rather than disabled. The dialog's content
            // view always contains these buttons, so the non-null assertions hold.
            ViewUtils.setVisible(moreActionsDialog.findViewById<Button>(R.id.prevDialogButton)!!, currentPage > 0)
            ViewUtils.setVisible(moreActionsDialog.findViewById<Button>(R.id.nextDialogButton)!!, currentPage < count - 1)
        }
    }

    companion object {
        @JvmStatic
        fun getDialog(activity: MFActivityDetailsActivity): BottomSheetDialog = activity.moreActionsDialog

        /**
         * Exposes the view model, not an adapter, to the pager listeners.
         */
        @JvmStatic
        fun getPagerAdapter(activity: MFActivityDetailsActivity): MFActivityDetailsViewModel = activity.viewModel

        /** Shows the activity at page of the assignment's list. */
        @JvmStatic
        fun openPage(activity: MFActivityDetailsActivity, page: Int) {
            // The index is stored in the view model first, so reloadUI reads it back and it
            // survives recreation.
            activity.viewModel.setCurrentActivityIndex(page)
            activity.reloadUI()
        }
    }
}
