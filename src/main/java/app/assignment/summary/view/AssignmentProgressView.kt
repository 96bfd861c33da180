/*
 * Shows one assignment's learning activities as a RecyclerView list and narrows them by the
 * expected-effort and status filters chosen in a search-and-filter bar. bindData stores the raw
 * item list and calls refreshView, which runs buildFilteredItems and, for specializations,
 * regroups the result into sections before handing it to the adapter. Filter choices come back two
 * ways: from an inline FilterView on large screens through FilterSelectionListener, or from
 * FilterActivity on other screens through applySelectedFilters. Either way selectedFiltersMap is
 * replaced and both the search bar and the list are refreshed. bindData must run before
 * refreshView, because dataObject is lateinit.
 */
package app.assignment.summary.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assignment.summary.ProgressDetailsItem
import app.assignment.summary.SpecializationCourseItem
import app.assignment.summary.SpecializationSection
import app.filter.section.ActivityFilterType
import app.filter.section.FilterCheckboxSection
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.FiltersViewModel
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import app.learn.assignments.ui.AssignmentFilter
import app.learn.assignments.ui.BaseInflatingLayout
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.FilterActivity
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.SearchAndFilterView
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.ExpectedEffort
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import d.d.a.b.d.l.o_2
import o.a.a.a.v0.l.v0
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class AssignmentProgressView(context: Context) :
    BaseInflatingLayout(context, null, 0) {
    /**
     * Created lazily by findCachedView and maps a view id to the view found the first time that id
     * was looked up.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * This view-by mode's activityStatuses always restrict the list last, after every filter in
     * selectedFiltersMap has been applied.
     */
    private var selectedViewBy = ActivityFilterType.ThingsToFinish
    /**
     * Set only by bindData and expected to be an ArrayList whose elements are all
     * ProgressDetailsItem. A non-list value yields no activities, and any other element type
     * throws ClassCastException in buildFilteredItems.
     */
    private lateinit var dataObject: Any
    /**
     * Expanded or collapsed state per filter section, sent to FilterActivity and replaced by
     * whatever it returns.
     */
    private var expandedAndCollapsedFilters = HashMap<FilterType, Boolean>()
    /**
     * Request code under which FilterActivity is started, so its result can be told apart from
     * other activity results.
     */
    private var filterRequestCode = 501
    private var filterDelegate: FilterView.SearchDelegate = FilterSelectionListener(this)
    private var searchAndFilterDelegate: SearchAndFilterView.SearchAndFilterDelegate = OptionListener(this)
    /**
     * Null only until init fills it with the default filters for AssignmentFilter.ALL.
     */
    private var selectedFiltersMap: HashMap<FilterType, FilterSectionRowRowData>? = null
    private var isLargeScreen: Boolean = false
    private lateinit var progressItemAdapter: AssignmentSummaryAdapter

    init {
        (context as? Activity)?.let { activity ->
            val assignmentsType = activity.intent.getSerializableExtra("assignmentsType") as? AssignmentFilter
            val filterType = assignmentsType ?: AssignmentFilter.ALL
            selectedViewBy = if ((filterType == AssignmentFilter.PAST) || (filterType == AssignmentFilter.LEARNING_HOURS)) ActivityFilterType.CompletedActivities else ActivityFilterType.ThingsToFinish
        }

        // The field starts as null, so during init this branch always loads the default filters.
        if (selectedFiltersMap == null) {
            val filterViewModel = FiltersViewModel()
            filterViewModel.activityFilter = true
            selectedFiltersMap = filterViewModel.getDefaultFiltersMap(AssignmentFilter.ALL)
        }
        // The large_layout resource flag chooses between inline filtering and launching
        // FilterActivity, and also selects the spacing tweaks below.
        isLargeScreen = resources.getBoolean(R.bool.large_layout)
        findCachedView(ViewIds.activity_filter_separator_bottom).visibility =
            if (isLargeScreen) View.VISIBLE else View.GONE
        val searchAndFilterView = findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView
        searchAndFilterView.setDelegate(searchAndFilterDelegate)
        searchAndFilterView.setBackgroundColor(Color.WHITE)
        searchAndFilterView.setFilterSection(selectedViewBy.sectionTitle)
        // On large screens the filter button's start margin and the search container's top margin
        // are zeroed, and the bar's vertical padding is doubled, e.g. a top padding of 8 becomes
        // 16.
        if (isLargeScreen) {
            (searchAndFilterView.findCachedView(ViewIds.filter_button) as TextView).layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).marginStart = 0
            }
            (searchAndFilterView.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).setPadding(
                (searchAndFilterView.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).paddingStart,
                (searchAndFilterView.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).paddingTop * 2,
                (searchAndFilterView.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).paddingEnd,
                (searchAndFilterView.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).paddingBottom * 2
            )

            val searchContainer = searchAndFilterView.findCachedView(ViewIds.search_container_parent) as LinearLayout
            (searchContainer.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        }
        // Starts empty; refreshView later swaps in the complete item list.
        progressItemAdapter = AssignmentSummaryAdapter(ArrayList(), isLargeScreen)
        (findCachedView(ViewIds.progress_details_view) as RecyclerView).apply {
            // Unlike the safe cast above, this cast throws if the context is not an Activity.
            this.layoutManager = LinearLayoutManager(context as Activity, RecyclerView.VERTICAL, false)
            this.isNestedScrollingEnabled = false
            this.setHasFixedSize(true)
            this.adapter = progressItemAdapter
        }
    }

    /**
     * Each refresh rebuilds the list from the full dataObject, so filters never stack on an
     * earlier result. If the first built item is a ProgressDetailsItem whose assignment is a
     * specialization, the flat rows are replaced by grouped sections. When only the
     * NO_DATA_FOUND_ITEM string is left, the first item is not a ProgressDetailsItem, so the
     * placeholder stays.
     */
    fun refreshView() {
        o_2.c {
            val items = buildFilteredItems()
            items.firstOrNull()?.let { firstItem ->
                (firstItem as? ProgressDetailsItem)?.assignmentObj?.let { assignment ->
                    if (assignment.isSpecialization()) {
                        // mapNotNull drops any entry that is not a ProgressDetailsItem, such as
                        // the placeholder string.
                        val learnActivities =
                            items.map { (it as? ProgressDetailsItem)?.learnActivity }.mapNotNull { it }
                        items.clear()
                        items.addAll(getDataForSpecializations(assignment, learnActivities))
                    }
                }
            }
            // The whole list is replaced, so notifyDataSetChanged redraws every row instead of
            // reporting item-level changes.
            progressItemAdapter.adapterItems = items
            progressItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Perform activities filtering and grouping according to Applied filter combinations
     */
    private fun buildFilteredItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        val activityItems = dataObject as? ArrayList<*>
        // Null when dataObject is not an ArrayList. Every filter then leaves it null, and the
        // method returns only the placeholder.
        var activities: List<LearnActivity>? = activityItems?.map { (it as ProgressDetailsItem).learnActivity }
        selectedFiltersMap?.let { filtersMap ->
            for (entry in filtersMap.entries) {
                // Only applied checkbox sections for ExpectedEffort or ActivityStatus narrow the
                // list, and other filter types are ignored. Values selected within one filter are
                // combined with OR, and separate filters are combined with AND.
                if ((entry.key.code == FilterType.ExpectedEffort.code) &&
                    entry.value.isFilterApplied() && (entry.value is FilterCheckboxSection)
                ) {
                    val filterValues = (entry.value as FilterCheckboxSection).selectedValues
                    val expectedEffortFilterValues = ArrayList<ExpectedEffort>()
                    for (value in filterValues) {
                        expectedEffortFilterValues.add(ExpectedEffort.fromValue(value))
                    }
                    activities = activities?.filter {
                        with(it) {
                            // When the effort filter is applied, activities without
                            // an expected effort are dropped.
                            db.expectedEffort?.let { activityExpectedEffort ->
                                val expectEffort = durationUnit.convert(v0.b(activityExpectedEffort))
                                expectedEffortFilterValues.any { effortFilter ->
                                    val range = effortFilter.rangeInSeconds
                                    // The two end options are open-ended: LessThanHalfHour checks
                                    // only the upper bound and MoreThanEightHours checks only the
                                    // lower bound. Every other option must contain the value. For
                                    // example, with both end options selected, an activity passes
                                    // if either bound test holds.
                                    when (effortFilter.value) {
                                        ExpectedEffort.LessThanHalfHour.value ->
                                            expectEffort < range.upper
                                        ExpectedEffort.MoreThanEightHours.value ->
                                            expectEffort > range.lower
                                        else ->
                                            range.contains(expectEffort.toLong())
                                    }
                                }
                            } ?: false
                        }
                    }
                    // The entry matched the effort filter, so the status check below is skipped
                    // for it.
                    continue
                }
                if ((entry.key.code == FilterType.ActivityStatus.code) &&
                    entry.value.isFilterApplied() && (entry.value is FilterCheckboxSection)
                ) {
                    val filterValues = (entry.value as FilterCheckboxSection).selectedValues
                    val statusValues = ArrayList<ActivityAttemptStatus>()
                    for (value in filterValues) {
                        statusValues.add((ActivityAttemptStatus.Companion).fromDisplayText(value))
                    }
                    // An activity whose attemptStatus is not among the selected statuses is
                    // dropped.
                    activities = activities?.filter { statusValues.contains(it.attemptStatus) }
                }
            }
        }
        activities = activities?.filter { selectedViewBy.activityStatuses.contains(it.attemptStatus) }
        if ((activityItems?.isNotEmpty() == true)) {
            // The assignment comes from the first unfiltered item, so it is still found when
            // filtering has removed every activity.
            val assignment = (activityItems.first() as ProgressDetailsItem?)?.assignmentObj
            assignment?.let { items.addAll(ProgressDetailsItem.createItems(it, activities)) }
        }
        if (items.isEmpty()) {
            // A string marker keeps the adapter from ever getting an empty list out of this
            // method.
            items.add("NO_DATA_FOUND_ITEM")
        }
        return items
    }


    /**
     * Replaces the source data and immediately rebuilds the displayed list from it.
     */
    override fun bindData(dataObject: Any) {
        this.dataObject = dataObject
        refreshView()
    }

    /**
     * The expanded or collapsed state is kept whatever the result code is. The filter selection is
     * replaced only on RESULT_OK when a filterSelection extra is present. Both extras are cast
     * unchecked, so a value of a different type throws ClassCastException.
     */
    fun applySelectedFilters(resultCode: Int, data: Intent?) {
        data?.extras?.let { bundle ->
            val expandedCollapsedFilters = bundle.getSerializable("expandedcollapsedfilters")
            expandedCollapsedFilters?.let {
                expandedAndCollapsedFilters = it as HashMap<FilterType, Boolean>
            }
            if (resultCode == Activity.RESULT_OK) {
                val filterOptions = bundle.getSerializable("filterSelection")
                filterOptions?.let {
                    selectedFiltersMap = it as HashMap<FilterType, FilterSectionRowRowData>
                    (findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).setFilterSelectedOptions(selectedFiltersMap)
                    (findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).refreshView()
                    refreshView()
                }
            }
        }
    }


    /**
     * The isLargeScreen parameter comes from the caller, not from the field. On large screens the
     * inline FilterView is shown when fromSearch is true and hidden otherwise. On other screens
     * FilterActivity is launched with the current selection and section states.
     */
    fun handleFilterButtonClicked(fromSearch: Boolean, isLargeScreen: Boolean) {
        if (isLargeScreen) {
            if (fromSearch) {
                (findCachedView(ViewIds.filterView) as FilterView).apply {
                    setBackgroundColor(Color.WHITE)
                    visibility = View.VISIBLE
                    setFilterViewVisibility()
                    // The filter view is switched to activity filtering and given the current
                    // selection before bindData builds its contents.
                    filterViewModel.activityFilter = true
                    setFilterFor(filterDelegate)
                    setSelectedFilters(selectedFiltersMap)
                    assignmentsType = AssignmentFilter.ALL
                    bindData()
                }
            } else {
                (findCachedView(ViewIds.filterView) as FilterView).apply {
                    this.visibility = View.GONE
                }
            }
        } else {
            val filterIntent = Intent(context, FilterActivity::class.java).apply {
                putExtra("filterSelectedOptions", selectedFiltersMap)
                putExtra("expandedcollapsedfilters", expandedAndCollapsedFilters)
                putExtra("ASSIGNMENT_TYPE", AssignmentFilter.ALL)
                putExtra("activityFilter", true)
            }
            ActivityCompat.startActivityForResult(context as Activity, filterIntent, filterRequestCode, null)
        }
    }

    /**
     * Only filterSelectedOptions acts, following the same steps as the RESULT_OK path of
     * applySelectedFilters; every other callback does nothing.
     */
    class FilterSelectionListener (assignmentDetailView: AssignmentProgressView): FilterView.SearchDelegate{
        var assignmentDetailView: AssignmentProgressView? = null

        init {
            this.assignmentDetailView = assignmentDetailView
        }

        override fun cancelButtonAction() {}

        override fun eraseData() {}

        override fun searchText(view: View?, searchString: String?) {}

        override fun showFilters(view: View?) {}

        override fun showMenu() {}

        override fun showMore() {}

        override fun filterSelectedOptions(filters: HashMap<FilterType, FilterSectionRowRowData>) {
            assignmentDetailView?.selectedFiltersMap = filters
            (assignmentDetailView?.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).setFilterSelectedOptions(filters)
            (assignmentDetailView?.findCachedView(ViewIds.activitySearchAndFilterView) as SearchAndFilterView).refreshView()
            assignmentDetailView?.refreshView()
        }
    }

    /**
     * Only showFilterView acts, forwarding the filter button press to handleFilterButtonClicked.
     */
    class OptionListener (assignmentDetailView: AssignmentProgressView): SearchAndFilterView.SearchAndFilterDelegate{
        var assignmentDetailView: AssignmentProgressView? = null

        init {
            this.assignmentDetailView = assignmentDetailView
        }

        override fun cancelButtonAction() {}

        override fun eraseData() {}

        override fun showFilters(view: View?) {}

        override fun changeMode() {}

        override fun showFilterView(fromSearch: Boolean, isLargeScreen: Boolean) {
            assignmentDetailView?.handleFilterButtonClicked(fromSearch, isLargeScreen)
        }
    }

    /**
     * Builds one SpecializationSection per distinct groupId, each followed by that group's
     * activities in sortOrder. Sections are ordered by the sortOrder of the first activity seen in
     * each group. Example: A(g1, order 2), B(g2, order 1), C(g1, order 1) gives section g2 then B,
     * then section g1 then C and A. A null or empty list returns an empty list.
     */
    fun getDataForSpecializations(assignment: Assignment, activitiesList: List<LearnActivity>?): ArrayList<Any> {
        val datalist = ArrayList<Any>()
        if (!activitiesList.isNullOrEmpty()){
            val iDs = HashSet<String>()
            // HashSet.add returns false for a groupId already seen, so only the first activity of
            // each group is kept and each group gets exactly one section.
            val assignmentActivities = activitiesList.filter { iDs.add(it.groupId.toString()) }
            val sortedAssignmentActivities = assignmentActivities.sortedWith(compareBy { it.sortOrder })
            for(activity in sortedAssignmentActivities){
                // Each section gets the full activity list, not only its own group's activities.
                datalist.add(SpecializationSection(activity, activitiesList))
                val activities = activitiesList.filter { it.groupId == activity.groupId }
                val orderActivities = activities.sortedWith(compareBy { it.sortOrder })
                val sortedItems = ArrayList<Any>()
                for(ord in orderActivities){
                    // An activity whose id also resolves to an assignment in AssignmentsViewModel
                    // is shown as an SpecializationCourseItem row; any other activity falls back to a
                    // plain ProgressDetailsItem.
                    val data = o_2.b { AssignmentsViewModel.getInstance().findAssignment(ord.activityId) }?.let {
                        SpecializationCourseItem(it, ord, assignment)
                    } ?: ProgressDetailsItem(assignment, ord)
                    datalist.add(data)
                }
                sortedItems.add(orderActivities)
            }
        }

        return datalist
    }

    /**
     * Layout resource for the container that holds the search-and-filter bar and the progress
     * RecyclerView.
     */
    override val layoutResource: Int
        get() = R.layout.assignment_summary_progress_item_list_container

    /**
     * The first lookup of an id goes through findViewById and stores the result, so later calls
     * with the same id return the same view without searching the hierarchy again.
     */
    fun findCachedView(idRes: Int): View {
        if (viewCache == null) viewCache = hashMapOf()
        return viewCache!![idRes]?.let { view -> view }
            ?: findViewById<View>(idRes).also { newView ->
                viewCache!![idRes] = newView
            }
    }
}
