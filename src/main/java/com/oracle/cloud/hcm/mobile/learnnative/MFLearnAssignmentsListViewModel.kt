package com.oracle.cloud.hcm.mobile.learnnative

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.animation.AppConstants
import app.filter.section.SearchAndFilterUtils
import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.AssignmentFilter
import app.learn.assignments.ui.AssignmentsListEvent
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.RecordStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data of the mobile-first assignments list (MFLearnAssignmentsListActivity): the stored assignments
 * of the Learn menu entry that opened it (menuItemId, turned into a filter and titles by
 * FilterObserver), matching searchText, in the tab's default order (SearchAndFilterUtils). Updates
 * broadcast while the list is not in front wait in pendingAssignmentIds until it resumes.
 */
class MFLearnAssignmentsListViewModel : ViewModel(), LifecycleObserver {

    /** The Learn menu entry that opened the list (LEARN_MENU_ITEM_ID). */
    val menuItemId = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val filterTitle = MutableLiveData<String>()
    private val filter = MediatorLiveData<AssignmentFilter>()
    /** Text typed in the Learn menu's search box (BROWSE_CATALOG_SEARCH_TEXT); null shows all. */
    var searchText: String? = null

    /** Rows of the list: Assignment cards, or the no-data marker when none is left. */
    val assignments = MutableLiveData<ArrayList<Any>>()
    /** Assignments updated while the list was away. */
    val pendingAssignmentIds = ArrayList<Long>()
    val listEvents = MutableLiveData<AssignmentsListEvent>()
    /** Which cards are expanded, by record id. */
    val itemExpansion = HashMap<Long, Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private var resumed = false
    private var refreshPending = false

    /** The view model as the update receiver and the refresh coroutine reach it. */
    class AdapterDataObserver(val viewModel: MFLearnAssignmentsListViewModel)

    init {
        filter.addSource(menuItemId, FilterObserver(filter, this))
    }

    fun filterSelection(): MediatorLiveData<AssignmentFilter> = filter

    fun loadingState(): MutableLiveData<Boolean> = loading

    fun isResumed(): Boolean = resumed

    fun onCreate() {}

    /** Each return to the front reloads the list, which also takes in what was pending. */
    fun onResume() {
        resumed = true
        refreshPending = false
        pendingAssignmentIds.clear()
        d.d.a.b.d.l.o_2.c { loadAssignments() }
    }

    fun onPause() {
        resumed = false
    }

    fun onDestroy() {}

    /** Asked while away: the list reloads when it comes back. */
    fun refresh(force: Boolean) {
        refreshPending = refreshPending || force
    }

    /** These assignments changed: the list is read again. */
    fun updateAssignments(ids: List<Long>) {
        pendingAssignmentIds.removeAll(ids)
        d.d.a.b.d.l.o_2.c { loadAssignments() }
    }

    fun selectAssignment(assignment: Assignment) {
        val index = assignments.value?.indexOf(assignment) ?: -1
        listEvents.value = AssignmentsListEvent.StartAssignmentDetailsEvent(index, assignment)
    }

    suspend fun loadAssignments() {
        loading.postValue(true)
        val stored = withContext(Dispatchers.IO) { DBManager.getInstance().learningAssignmentDao.allRootAssignments.orEmpty() }
        val shown = select(stored.map { Assignment(it) }, filter.value ?: AssignmentFilter.ALL, searchText)
        assignments.postValue(ArrayList<Any>(shown).apply { if (isEmpty()) add(AppConstants.NO_DATA_FOUND_ITEM) })
        loading.postValue(false)
    }

    companion object {
        /** The assignments of a menu entry's tab that match the search text, in the tab's default order. */
        @JvmStatic
        fun select(stored: List<Assignment>, filter: AssignmentFilter, searchText: String?): List<Assignment> {
            val tab = stored.filter {
                val done = it.status.isConsideredComplete()
                when (filter) {
                    AssignmentFilter.CURRENT -> !done
                    AssignmentFilter.REQUIRED -> !done && it.assignmentType == AssignmentType.Required
                    AssignmentFilter.OVERDUE -> it.recordStatus == RecordStatus.Overdue
                    AssignmentFilter.PAST, AssignmentFilter.LEARNING_HOURS -> done
                    AssignmentFilter.PENDING_APPROVAL -> it.status == AssignmentStatus.RecRequested
                    else -> true
                }
            }
            // The browse entry, which the home's search box opens, has no tab of its own in matchesItem: its search keeps
            // the assignments whose title holds the text, as the classic home's search does.
            if (filter == AssignmentFilter.ALL) return SearchAndFilterUtils.filterAndSortAssignments(filter,
                ArrayList(tab.filter { SearchAndFilterUtils.matchesSearchString(searchText.orEmpty(), it) }), "", null, SearchAndFilterUtils.defaultSortFor(filter))
            return SearchAndFilterUtils.filterAndSortAssignments(filter, ArrayList(tab), searchText.orEmpty(), null, SearchAndFilterUtils.defaultSortFor(filter))
        }
    }
}
