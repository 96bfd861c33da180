package com.oracle.cloud.hcm.mobile.learnnative

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.animation.DialogHelper
import app.animation.Labels
import app.animation.NetworkType
import app.animation.ViewUtils
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.SortType
import app.learn.assignments.model.ActivityItem
import app.learn.assignments.model.ListItem
import app.learn.assignments.model.OutstandingHeaderItem
import app.learn.assignments.model.OutstandingNoResultsItem
import app.learn.assignments.ui.ActivitiesListObserver
import app.learn.assignments.ui.ActivitiesRefreshObserver
import app.learn.assignments.ui.ActivitiesSelectionObserver
import app.learn.assignments.ui.ActivityListAdapter
import app.learn.assignments.ui.OutstandingClickAction
import app.learn.assignments.ui.OutstandingListDialogClickListener
import app.learn.assignments.ui.OutstandingRefreshListener
import app.sync.SyncService
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.db.DBManager

/**
 * The activities still to do across the learner's active enrollments, grouped under their
 * enrollment with download and upload progress (offline downloads). Extra NAVIGATED_FROM_ONLINE:
 * opened from the online screens, so the rows show headers and do not open details.
 */
class MFLearnOutstandingActivitiesListActivity : LearnBaseActivity() {

    @JvmField var viewAdapter: ActivityListAdapter? = null
    @JvmField var navigatedFromOnline = false
    @JvmField var isProcessingActivitiesJSON = false
    @JvmField var selectedSearchString: String? = null
    @JvmField var selectedFiltersMap: HashMap<FilterType, FilterSectionRowRowData>? = null
    private var selectedSortType = SortType.Default
    private var outstandingListEmpty = false

    override val activityLayoutResource: Int
        get() = R.layout.activity_outstanding_activities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigatedFromOnline = intent.getBooleanExtra("NAVIGATED_FROM_ONLINE", false)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.navToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = Labels.getLabel("outstanding_activities")
        updateTheme()
        (findCachedViewById(ViewIds.swipeRefreshLayout) as SwipeRefreshLayout).setOnRefreshListener(OutstandingRefreshListener(this))
        findCachedViewById(ViewIds.syncBtn)?.let { ViewUtils.setOnClickAction(it, OutstandingClickAction(this)) }
        val sync = SyncService.getInstance()
        sync.processingJson.observe(this, ActivitiesSelectionObserver<Boolean>(this))
        sync.downloadMediaCompleted.observe(this, ActivitiesRefreshObserver<Boolean>(this))
        DBManager.getInstance().getLearningActivityDao().getOutstandingActivities().observe(this, ActivitiesListObserver<List<ActivityItem>>(this))
    }

    /** Back online while the offline list is shown: offer to return to the online app. */
    override fun onNetworkChanged(networkType: NetworkType) {
        if (!navigatedFromOnline && networkType != NetworkType.NOT_CONNECTED) {
            DialogHelper.INSTANCE.showServerRestoredDialog(this, null, OutstandingListDialogClickListener(this))
        }
    }

    /** Closes this list before the main screen opens. */
    fun prepareToLeave() {
        finish()
    }

    /** The sync button works only when a sync can start now. */
    fun triggerUpdateLastSyncInfo() {
        findCachedViewById(ViewIds.syncBtn)?.isEnabled = SyncService.getInstance().canIssueSync
    }

    /** Uploads pending progress and refreshes the assignments, when a sync can start. */
    fun triggerSyncLearnData() {
        val sync = SyncService.getInstance()
        if (sync.canIssueSync) {
            (findCachedViewById(ViewIds.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = true
            sync.syncAssignments()
        }
    }

    fun setOutstandingListEmpty(empty: Boolean) {
        outstandingListEmpty = empty
    }

    /** Stops the refresh spinner once the list is shown. */
    fun showProgressBar() {
        (findCachedViewById(ViewIds.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = false
    }

    fun getSelectedSortType(): SortType = selectedSortType

    /**
     * Rows for the adapter: per enrollment (activityId holds the enrollment id) a header and then
     * its filtered activities; the header counts all of the enrollment's activities. When filters
     * leave nothing of a non-empty list, one no-results row.
     */
    fun prepareAdapterData(filtered: List<ActivityItem>, all: List<ActivityItem>): List<ListItem> {
        if (filtered.isEmpty()) {
            return listOf(OutstandingNoResultsItem(all.isNotEmpty()))
        }
        val rows = ArrayList<ListItem>()
        val allByEnrollment = all.groupBy { it.activityId }
        filtered.groupBy { it.activityId }.forEach { (enrollmentId, activities) ->
            rows.add(OutstandingHeaderItem(allByEnrollment[enrollmentId] ?: activities))
            rows.addAll(activities)
        }
        return rows
    }
}
