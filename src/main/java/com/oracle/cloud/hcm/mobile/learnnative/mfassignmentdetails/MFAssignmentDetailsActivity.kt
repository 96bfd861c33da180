/*
 * Shows one assignment's details as an expandable list of activity sections, with a summary header
 * on top. An intent made by the companion's build opens it. onCreate reads the assignment id, and
 * only for a positive id does it create and start the view model and wire the title, adapter,
 * group listeners and actions button. onResume then calls reloadUI, which rebuilds the list from
 * the view model, restores the scroll position saved in onStop, swaps the header and re-expands
 * groups. The lazy bottom sheet and the popup menu both open the comments screen, and
 * onActivityResult stores video and filter results.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

import app.learn.assignments.ui.AssignmentFilter
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import com.oracle.cloud.hcm.mobile.learnnative.SupportsReloadUI
import app.assignment.summary.view.AssignmentSummaryView
import app.assignment.summary.AssignmentDetailsExpandableAdapter
import app.assignment.summary.AssignmentLoadObserver
import app.assignment.summary.BottomSheetShowListener
import app.assignment.summary.GroupCollapseTracker
import app.assignment.summary.GroupExpandTracker
import app.animation.ViewUtils
import app.animation.AppUtils
import app.animation.Labels
import d.d.a.b.d.l.o_2

class MFAssignmentDetailsActivity : LearnBaseActivity(), SupportsReloadUI {
    /**
     * The summary header now attached to the list, kept so reloadUI can remove it before adding a
     * fresh one; without that, each reload would stack another header.
     */
    private var headerView:  AssignmentSummaryView? = null

    /**
     * Section keys in the iteration order of adapterData's keys, so entry i matches group position
     * i in the list.
     */
    lateinit var titleList: List<MFAssignmentDetailsViewModel.ActivityListSectionType>
    lateinit var adapter : AssignmentDetailsExpandableAdapter
    lateinit var viewModelObj : MFAssignmentDetailsViewModel
    /**
     * index and top hold the first visible position and its pixel offset below the list padding,
     * saved in onStop; both zero means nothing to restore.
     */
    var index: Int = 0
    var top: Int = 0
    /**
     * Results returned with this code go to the adapter's completion status view.
     */
    private val FILTER_REQUEST_CODE = 501
    /**
     * Built on first use, so the sheet is only inflated when the actions button is first tapped;
     * the click lambdas can refer to moreActionsDialog because they only run after it is built.
     */
    private val moreActionsDialog: BottomSheetDialog by lazy {
            this
                    .layoutInflater
                    .inflate(R.layout.assignment_more_actions, null)
                    .apply {
                        val commentsButton: Button = findViewById(R.id.comments_button)
                        commentsButton.text = Labels.getLabel("comments")
                        // Uses the theme accent color when themeConfig and accentColor are both
                        // present, otherwise a fixed fallback color.
                        val color: Int = MyApp.getInstance().themeConfig?.accentColor?.toInt() ?: Color.parseColor("#0080d3")
                        commentsButton.setTextColor(color)
                        ViewUtils.setOnClickAction(commentsButton) {
                            // The sheet is dismissed first so it is not still showing when the
                            // user returns from comments.
                            moreActionsDialog.dismiss()
                            startCommentsActivity()
                        }
                        val cancelButton: Button = findViewById(R.id.cancel_button)
                        cancelButton.text = Labels.getCancel()
                        val colorCancel: Int = MyApp.getInstance().themeConfig?.accentColor?.toInt() ?: Color.parseColor("#0080d3")
                        cancelButton.setTextColor(colorCancel)

                        ViewUtils.setOnClickAction(cancelButton) { moreActionsDialog.dismiss() }

                    }.run {
                        BottomSheetDialog(this@MFAssignmentDetailsActivity).apply {
                            setContentView(this@run)
                            // The content's parent exists only after setContentView, so this
                            // lookup must follow it.
                            BottomSheetBehavior.from(this@run.parent as View)
                                    .let {
                                        setOnShowListener(BottomSheetShowListener(it, this@run))
                                    }
                        }
                    }
        }


    /**
     * For request code 100 with RESULT_OK, stores the returned position (-1 when the extra or data
     * is missing) and the full screen flag (false by default) on the view model; other result
     * codes leave them unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if(resultCode == RESULT_OK) {
                viewModelObj.videoPosition = data?.getIntExtra("POSITION", -1) ?: -1
                viewModelObj.isFromFullScreen = data?.getBooleanExtra("from_video_full_screen", false) ?: false
            }
        }
        if(requestCode == FILTER_REQUEST_CODE) {
            // Forwarded whatever the result code, so the completion status view decides how to
            // treat a cancelled result.
            adapter.completionStatusView.applySelectedFilters(resultCode, data)
        }
    }

    override val activityLayoutResource: Int
        get() = R.layout.activity_assignment_summary

    override val showSlider: Boolean
        get() = true

    companion object {
        /**
         * The title defaults to an empty string, so an intent built here always carries the TITLE
         * extra that onCreate reads with a non-null assertion.
         */
        fun build(context: Context, assignmentId: Long, title: String = "", assignmentsType : AssignmentFilter = AssignmentFilter.ALL): Intent {
            return Intent(context, MFAssignmentDetailsActivity::class.java).apply {
                putExtra("ASSIGNMENT_ID", assignmentId)
                putExtra("TITLE", title)
                putExtra("assignmentsType", assignmentsType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only when isUIOnScreen is false does navToolbar become the action bar, with a caret icon
        // and an empty title.
        if(!this.isUIOnScreen()) {
            val toolbar = findViewById<Toolbar>(R.id.navToolbar)
            setSupportActionBar(toolbar)
            val actionBar = supportActionBar
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_left_caret)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.title = ""

            actionBar?.setHomeActionContentDescription(resources.getString(R.string.back))
        }

        // The back button is optional in the layout; run only wires it when findViewById finds it.
        findViewById<ImageView>(R.id.backButton)?.run {
           ViewUtils.setOnClickAction(this) { finish() }
        }

        // Runs before the id check, so theme colors apply even when no assignment is loaded.
        updateTheme()
        val assignmentId = intent.getLongExtra("ASSIGNMENT_ID", -1)
        // A missing extra gives -1; for zero or negative ids viewModelObj and adapter stay
        // uninitialized and onResume's check then skips reloadUI.
        if (assignmentId > 0) {
            viewModelObj = ViewModelProviders.of(this).get(MFAssignmentDetailsViewModel::class.java!!)
            lifecycle.addObserver(viewModelObj)
            viewModelObj.init(assignmentId)
            // The load observer is only attached when the view model returns a current assignment.
            viewModelObj.getCurrentAssignmentInList()?.run {
                observe(this@MFAssignmentDetailsActivity, AssignmentLoadObserver<Any>(this@MFAssignmentDetailsActivity))
            }

            val pageTitle = intent.getStringExtra("TITLE")!!
            val accessibleTitle = AppUtils.getFormattedAccessibilityText(pageTitle)
            o_2.a(this, accessibleTitle)
            findViewById<TextView>(R.id.secondaryBarTitle).text = pageTitle
            findViewById<TextView>(R.id.secondaryBarTitle).contentDescription = accessibleTitle
            adapter = AssignmentDetailsExpandableAdapter(this);
            findViewById<ExpandableListView>(R.id.expandableListView).setOnGroupExpandListener(GroupExpandTracker(this@MFAssignmentDetailsActivity))
            findViewById<ExpandableListView>(R.id.expandableListView).setOnGroupCollapseListener(GroupCollapseTracker(this@MFAssignmentDetailsActivity))
            // The action count is looked up by the view model's active id, using 0 when it has
            // none.
            val assignmentId = viewModelObj.activeAssignmentId ?: 0L
            val actionCount: Int? = AssignmentsViewModel.getInstance().getActionCount(assignmentId)
            // Count above zero shows the button, zero hides it; a null count leaves the layout's
            // visibility as is.
            actionCount?.let { count ->
                findViewById<Button>(R.id.moreActions).visibility = when (count > 0) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

            }
            if(this.isUIOnScreen()) {
                findViewById<Button>(R.id.moreActions).text = Labels.getActions()
            }

            // The first tap also triggers the lazy build of the sheet.
            ViewUtils.setOnClickAction(findViewById<Button>(R.id.moreActions)) {
                moreActionsDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter is only initialized when onCreate had a positive id, so reloadUI never runs
        // without a view model.
        if (this::adapter.isInitialized) {
            reloadUI()
        }

    }

    override fun onStop() {
        // Remember the scroll position so reloadUI can restore it
        index = findViewById<ExpandableListView>(R.id.expandableListView).firstVisiblePosition
        // Null when the list has no children, giving 0. Example: a first child at top 40 with
        // paddingTop 16 gives 24, which setSelectionFromTop later restores.
        top = findViewById<ExpandableListView>(R.id.expandableListView).getChildAt(0)?.let {
            it.top - findViewById<ExpandableListView>(R.id.expandableListView).paddingTop
        } ?: 0
        super.onStop()
    }

    override fun reloadUI() {
        // Rebuilt on every call so changes made while the screen was away show up.
        viewModelObj.adapterData = viewModelObj.prepareAdapterData()
        titleList = ArrayList(viewModelObj.adapterData.keys)
        adapter.sections = titleList
        adapter.childrenBySection = viewModelObj.adapterData
        // Setting the adapter resets the scroll position, so the restore has to come after it.
        findViewById<ExpandableListView>(R.id.expandableListView).setAdapter(adapter)
        // Both zero is already the list's starting position, so no restore is needed.
        if (index != 0 || top != 0) {
            findViewById<ExpandableListView>(R.id.expandableListView).setSelectionFromTop(index, top)
        }
        // The old header is removed before a new one is built from the current summary; with no
        // summary the list is left without a header.
        headerView?.let {
            findViewById<ExpandableListView>(R.id.expandableListView).removeHeaderView(it)
        }
        viewModelObj.assignmentSummaryObj?.run {
            AssignmentSummaryView(this@MFAssignmentDetailsActivity, null, 0, 6).apply {
                bindData(this@run)
                this@MFAssignmentDetailsActivity.headerView = this
                this@MFAssignmentDetailsActivity.findViewById<ExpandableListView>(R.id.expandableListView).addHeaderView(this@MFAssignmentDetailsActivity.headerView)
            }
        }
        // When the assignment asks to expand all, every group index is opened; when it is null or
        // shouldExpandAll is false, only the stored positions are expanded.
        viewModelObj.assignment?.takeIf { assignment -> assignment.shouldExpandAll() }?.run {
            viewModelObj.adapterData.keys.forEachIndexed { index, activitySectionType ->
                findViewById<ExpandableListView>(R.id.expandableListView).expandGroup(index)
            }
        } ?: run {

            for(groupPosition in viewModelObj.expandedGroupPositions){
                findViewById<ExpandableListView>(R.id.expandableListView).expandGroup(groupPosition)
            }
            // Expanded separately so these groups are open even when they are absent from
            // expandedGroupPositions.
            for(groupPosition in viewModelObj.disableCollapseGroupPositions){
                findViewById<ExpandableListView>(R.id.expandableListView).expandGroup(groupPosition)
            }
        }

        // Consuming the click keeps these groups from collapsing
        findViewById<ExpandableListView>(R.id.expandableListView).setOnGroupClickListener { parent, view, groupPosition, id ->
            viewModelObj.disableCollapseGroupPositions.contains(groupPosition)
        }
    }

    /**
     * Any menu item click is consumed by returning true, but only the comments item closes the
     * menu and opens the comments screen.
     */
    private fun showPopup(anchorView: View) {
        PopupMenu(this, anchorView).apply {
            inflate(R.menu.comments_menu)
            setOnMenuItemClickListener { menuItem ->
                if(menuItem.itemId == R.id.comments){
                    this.dismiss()
                    startCommentsActivity()
                }
                true
            }
        }.show()
    }
    /**
     * Nothing starts when activeAssignmentId is null; the title passed falls back to an empty
     * string when the assignment or its title is null.
     */
    private fun startCommentsActivity() {
        var intentComments: Intent? = null
        viewModelObj.activeAssignmentId?.run {
            intentComments = MFCommentsActivity.newIntent(
                    this@MFAssignmentDetailsActivity,
                    toLong(),
                    viewModelObj.assignment?.title ?: ""
            )
        }
        intentComments?.let { startActivity(it) }
    }

    /**
     * The primary color goes on the secondary toolbar when isUIOnScreen is true, otherwise on
     * navToolbar if present, and also on the status bar.
     */
    override fun updateTheme() {
        super.updateTheme()
        MyApp.getInstance().themeConfig?.also { theme ->
            theme.primaryColor?.also { color ->
                if(isUIOnScreen()) {
                    val mHeaderView = findViewById<Toolbar>(R.id.secondaryToolBar)
                    mHeaderView.setBackgroundColor(color.toInt())
                } else {
                    findViewById<Toolbar>(R.id.navToolbar)?.also { toolbar ->
                        toolbar.setBackgroundColor(color.toInt())
                    }
                }
            }
            // Applied after the primary color, so when both are set and the UI is on screen the
            // secondary toolbar ends with this color.
            theme.secondaryToolbarColor?.also { color ->
                val mHeaderView = findViewById<Toolbar>(R.id.secondaryToolBar)
                mHeaderView.setBackgroundColor(color.toInt())
            }
            theme.primaryColor?.also { color ->
                window.statusBarColor = color.toInt()
            }
            // Inside the themeConfig block, so the title keeps its layout color when there is no
            // theme config.
            val secondaryBarTitle = findViewById<TextView>(R.id.secondaryBarTitle)
            secondaryBarTitle.setTextColor(Color.WHITE)
        }
        o_2.a(findViewById<LinearLayout>(R.id.color_strip))
        o_2.a(findViewById<ImageView>(R.id.banner_image))
     }
}
