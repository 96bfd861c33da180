package com.oracle.cloud.hcm.mobile.learnnative

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.animation.AppConstants
import app.animation.Labels
import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.AssignmentsBroadcastReceiver
import app.learn.assignments.ui.LearnAssignmentsListEvent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.learn.filter.FilterSectionRow
import app.learn.filter.MatchMode
import app.learn.filter.PortFilterType
import app.learn.filter.PortSearchAndFilterUtil
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.RecordStatus
import kotlin.concurrent.thread

/**
 * Data of the classic assignments grid (LearnAssignmentsListActivity): the assignments sync stored,
 * of the chosen type (assignmentTypeData), matching searchText, in sections (overdue, upcoming,
 * others, completed), with the port filter row's filterMap and sortType (All/Any).
 */
class LearnAssignmentsViewModel : ViewModel(), LifecycleObserver {

    /** Rows for the grid: section titles (String), the filter/empty markers and Assignment cards. */
    val assignmentList = MutableLiveData<ArrayList<Any>>()
    /** The filter row's sections by type (FilterSectionRow values, set by the row; the grid hands them back to it). */
    val filterMap = MutableLiveData<HashMap<PortFilterType, FilterSectionRow>>()
    var sortType: MatchMode = MatchMode.NotSet
    val assignmentTypeData = m0.n.r<AssignmentType>()
    /** Text typed in the Learn menu's search box (BROWSE_CATALOG_SEARCH_TEXT); null shows all. */
    var searchText: String? = null

    /** The Learn menu entry that opened the list (LEARN_MENU_ITEM_ID) and the titles it sets. */
    val menuItemId = MutableLiveData<String>()
    val menuTitle = MutableLiveData<String>()
    val pageTitle = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val showToggle = MutableLiveData<Boolean>()

    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<String>()
    val emptyState = MutableLiveData<Boolean>()
    val filterState = MutableLiveData<Boolean>()
    val searchState = MutableLiveData<Boolean>()
    val refreshVisibility = MutableLiveData<Boolean>()
    val assignmentEvent = MutableLiveData<LearnAssignmentsListEvent>()

    /** Applying or resetting the filter row reads the list again. */
    private val filterReload = androidx.lifecycle.Observer<HashMap<PortFilterType, FilterSectionRow>> { loadAssignments() }

    /** Sync's broadcasts (assignments updated, collection updated, download complete) reach the list through this. */
    private val updates = AssignmentsBroadcastReceiver(this)
    private var active = false
    /** What changed while the list was away; the reload on return takes it in. */
    val pendingAssignmentIds = ArrayList<Long>()
    var pendingCollection: String? = null
    var refreshPending = false

    init {
        filterMap.observeForever(filterReload)
        val actions = IntentFilter().apply { listOf("ASSIGNMENT_UPDATED", "COLLECTION_UPDATED", "ASSIGNMENTS_DOWNLOAD_COMPLETE").forEach { addAction(it) } }
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(updates, actions)
    }

    override fun onCleared() {
        filterMap.removeObserver(filterReload)
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(updates)
    }

    fun isActive(): Boolean = active

    /** These assignments changed: each is read again and its card redrawn (RefreshAssignmentsEvent). */
    fun updateAssignments(ids: List<Long>) {
        pendingAssignmentIds.clear()
        d.d.a.b.d.l.o_2.a { RefreshAssignmentsSuspend(this, ids.toSet())() }
    }

    fun refreshCollection(type: String?) = loadAssignments()

    fun refreshAssignments() = loadAssignments()

    /** Past learning: the completed assignments instead of the current ones. */
    private var showPast = false

    fun showOverdueOnly(past: Boolean) {
        showPast = past
    }

    /** The list shows completed assignments (past learning). */
    fun showCompleted(): Boolean = showPast

    fun isSearchAndFilterAdded(): Boolean = !searchText.isNullOrEmpty() || !filterMap.value.isNullOrEmpty()

    fun onCreate() {}

    /** Reloads the list from the database each time the screen comes to the front. */
    fun onResume() {
        active = true
        pendingAssignmentIds.clear()
        pendingCollection = null
        refreshPending = false
        loadAssignments()
    }

    fun onPause() {
        active = false
    }

    fun onDestroy() {}

    /** A video opens its player; any other item opens its activities. */
    fun onAssignmentClicked(assignment: Assignment) {
        assignmentEvent.value = if (assignment.learningItemType == LearningItemType.Video)
            LearnAssignmentsListEvent.PlayVideoEvent(assignment)
        else
            LearnAssignmentsListEvent.StartActivityListScreenEvent(assignment.recordId, assignment.title)
    }

    fun loadAssignments() {
        loadingState.postValue(true)
        // Current Learning (its toggle shown) and Past Learning both filter on the required-list sections.
        val showRequired = showToggle.value == true || showPast
        thread {
            val stored = DBManager.getInstance().learningAssignmentDao.allRootAssignments.orEmpty().map { Assignment(it) }
            val type = assignmentTypeData.value ?: AssignmentType.All
            val text = searchText?.lowercase()
            val shown = PortSearchAndFilterUtil.filterList(type, showRequired, ArrayList(stored), filterMap.value, sortType).filter {
                (type == AssignmentType.All || it.assignmentType == type) &&
                    (text.isNullOrEmpty() || it.title.lowercase().contains(text)) &&
                    (it.recordStatus == RecordStatus.Completed) == showPast
            }
            val rows = ArrayList<Any>()
            rows.add(AppConstants.PORT_FILTER)
            if (shown.isEmpty()) rows.add(AppConstants.NO_DATA_FOUND_ITEM)
            addSection(rows, Labels.getLabel("overdue"), shown.filter { it.recordStatus == RecordStatus.Overdue })
            addSection(rows, Labels.getLabel("upcoming"), shown.filter { it.recordStatus == RecordStatus.Upcoming })
            addSection(rows, Labels.getLabel("learning_items"), shown.filter { it.recordStatus == RecordStatus.NotSet })
            addSection(rows, Labels.getLabel("completed"), shown.filter { it.recordStatus == RecordStatus.Completed })
            emptyState.postValue(shown.isEmpty())
            assignmentList.postValue(rows)
            loadingState.postValue(false)
        }
    }

    private fun addSection(rows: ArrayList<Any>, title: String, items: List<Assignment>) {
        if (items.isEmpty()) return
        rows.add(title)
        rows.addAll(items.sortedWith(compareBy({ it.dueDate }, { it.title })))
    }
}
