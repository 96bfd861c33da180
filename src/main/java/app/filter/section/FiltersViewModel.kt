/*
 * Builds the filter sections that a filter screen shows for learning assignments and activities,
 * and the sections that start preselected. An assignment list is loaded lazily by blocking on an
 * IO-dispatcher fetch from AssignmentsViewModel and cached. It feeds the record-status and
 * learning-item-type options, while the other sections use fixed labels. getFiltersMetaData picks
 * a section set by assignment filter, or the outstanding set when isOutstandingView is true.
 * getDefaultFiltersMap gives the preselected sections, so callers set isOutstandingView and
 * activityFilter before asking for either.
 */
package app.filter.section

import androidx.lifecycle.ViewModel
import app.animation.Labels
import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.AssignmentFilter
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.ExpectedEffort
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * As an androidx ViewModel, its fields keep their values across configuration changes; callers
 * read and write the public fields directly.
 */
class FiltersViewModel:ViewModel() {
    /**
     * When true, getFiltersMetaData ignores the assignment filter it is given and returns the
     * outstanding sections.
     */
    var isOutstandingView = false
    /**
     * Read only by getDefaultFiltersMap, and only for filters other than PAST and CURRENT.
     */
    var activityFilter = false

    /**
     * Keyed by filter type, so it holds at most one chosen section per type; this class only
     * stores it for callers.
     */
    var selectedFilterOptions = HashMap<FilterType, FilterSectionRowRowData>()

    var assignmentType = AssignmentFilter.ALL
    /**
     * Per filter type expanded state; a type with no key has no stored state.
     */
    var expandedAndCollapsedFilters = HashMap<FilterType, Boolean>()

    /**
     * Null means not yet loaded or that the last fetch returned null.
     */
    private var dataToFilter: List<Assignment>? = null

    /**
     * The lock makes concurrent first calls wait for one fetch instead of each starting their own;
     * the lock covers only this getter.
     */
    @Synchronized
    fun getDataToFilter(): List<Assignment>? {
        // A fetch that returns null leaves the cache null, so every later call fetches again.
        if (dataToFilter==null) {
            resetDataToFilter()
        }
        return dataToFilter
    }

    fun resetDataToFilter() {
        // runBlocking holds the calling thread until the IO fetch returns. Sections built before a
        // reset keep their old options until they are built again.
        dataToFilter = runBlocking(Dispatchers.IO) { (AssignmentsViewModel.getInstance().fetchAssignments(null)) }
    }


    /**
     * The custom getter ignores the backing field and builds a fresh list on each read, so a
     * caller that changes the list does not affect later reads. Entries run from least to most
     * effort.
     */
    private var filterActivityExpectedEffort : ArrayList<String> = ArrayList()
        get() = ArrayList(listOf(ExpectedEffort.LessThanHalfHour,
                ExpectedEffort.HalfToOneHour,
                ExpectedEffort.OneToTwoHours,
                ExpectedEffort.TwoToFourHours,
                ExpectedEffort.FourToEightHours,
                ExpectedEffort.MoreThanEightHours).map {it.title})

    /**
     * Like the effort list, each read returns a new list of titles in this fixed display order.
     */
    private var filterActivityStatuses : ArrayList<String> = ArrayList()
        get() = ArrayList(listOf(
                ActivityAttemptStatus.Completed,
                ActivityAttemptStatus.Exempted,
                ActivityAttemptStatus.NotStarted,
                ActivityAttemptStatus.InProgress,
                ActivityAttemptStatus.Incomplete).map{it.title})

    /**
     * Gives four sections in a fixed order: due date, enrollment type, content type and download
     * status. All options are localized labels rather than values from the data, so this never
     * triggers the assignment fetch.
     */
    fun getOutstandingFiltersMetaData():ArrayList<FilterSectionRowRowData>{
        val sections = ArrayList<FilterSectionRowRowData>()
        val enrollmentTypeOptions = arrayListOf(Labels.getRequiredAssignment(),
                Labels.getVoluntaryAssignment())
        val contentTypeOptions = arrayListOf(Labels.getActivityAssessment(),
                Labels.getEvaluation(),
                Labels.getLabel("pdf"),
                Labels.getLabel("scorm"),
                Labels.getHacp(),
                Labels.getLabel("weblink"),
                Labels.getLabel("instructor_led"),
                Labels.getOraVideo(),
                Labels.getManual())
        val downloadStatusOptions = arrayListOf(Labels.getLabel("available"),
                Labels.getLabel("not_yet_downloaded"))
        sections.add(FilterDateSection(FilterType.DueDate))
        sections.add(FilterCheckboxSection(FilterType.EnrollmentType, enrollmentTypeOptions))
        sections.add(FilterCheckboxSection(FilterType.ContentType, contentTypeOptions))
        sections.add(FilterCheckboxSection(FilterType.DownloadStatus, downloadStatusOptions))
        return sections
    }

    /**
     * Keeps Required and Voluntary items that are not RecPlanning and not a community, offering or
     * program. RecComplete and RecActive records are reported by their underlyingStatus. For
     * example, a Voluntary RecActive item adds its underlyingStatus title, a Required RecWithdrawn
     * item adds RecWithdrawn's title, and a Required RecPlanning item adds nothing.
     */
    fun getPossibleEnrollmentRecordStatuses(assignmentsType: AssignmentFilter): Set<String> {
        var possibleStatuses = emptyList<AssignmentStatus>()
        // With no data the result is an empty set even for CURRENT, because the CURRENT additions
        // sit inside this block.
        getDataToFilter()?.let {data ->
            possibleStatuses =
                (data.filter { (it.assignmentType == AssignmentType.Required || it.assignmentType == AssignmentType.Voluntary)
                        && it.status != AssignmentStatus.RecPlanning
                        && it.learningItemType !in arrayOf(LearningItemType.Community,
                                LearningItemType.Offering,
                                LearningItemType.Program)}
                    .map { (if (it.status== AssignmentStatus.RecComplete || it.status== AssignmentStatus.RecActive) it.underlyingStatus else it.status) }.distinct())
            // CURRENT always adds the fixed search statuses; any that also came from the data
            // collapse into one entry in toSet below.
            if (assignmentsType == AssignmentFilter.CURRENT) {
                possibleStatuses = possibleStatuses + AssignmentStatus.currentLearnPossibleSearchStatuses
            }
        }
        val possibleStatusesNames = possibleStatuses.map {it.title}.toSet()

        return possibleStatusesNames
    }


    fun getPossibleLearningItemTypes(): Set<String> {
        // Duplicates are collected here and removed only by toSet at the return.
        val possibleApprovals = ArrayList<String>()
        // Keeps items that are neither RecComplete nor RecWithdrawn and whose type is not
        // excluded, plus every ELearning item whatever its status. A null type title is added as
        // an empty string.
        getDataToFilter()?.let { data ->
            val learningItemTypes= data
                    .filter {(it.status != AssignmentStatus.RecComplete&&it.status!= AssignmentStatus.RecWithdrawn
                            && it.learningItemType !in arrayOf(LearningItemType.Community,
                            LearningItemType.Offering,
                            LearningItemType.Program, LearningItemType.AccessGroup, LearningItemType.NotSet))
                            || it.learningItemType == LearningItemType.ELearning}.toList()
            for (assignment in learningItemTypes) {
                when {
                    // Each item contributes its type's label, the text the learning item type
                    // filter matches against (ELearning's is its online label).
                    assignment.learningItemType == LearningItemType.ELearning -> possibleApprovals.add(assignment.learningItemType.title
                            ?: "")

                    else -> possibleApprovals.add(assignment.learningItemType.title ?: "")
                }
            }
        }
        // toSet keeps first-seen order, so the option list follows the order of the loaded data.
        return possibleApprovals.toSet()
    }


    /**
     * Two checkbox sections with no preselected options, built from fixed labels without touching
     * the data.
     */
    fun getActivityFiltersMetadata(): ArrayList<FilterSectionRowRowData> {

        val sections: ArrayList<FilterSectionRowRowData> = ArrayList()

        val expectedEffortLabels = filterActivityExpectedEffort
        sections.add(FilterCheckboxSection(FilterType.ExpectedEffort, expectedEffortLabels))

        val activityStatusLabels = filterActivityStatuses
        sections.add(FilterCheckboxSection(FilterType.ActivityStatus, activityStatusLabels))

        return sections
    }

    /**
     * PAST preselects four closed statuses whatever the data holds. CURRENT preselects every
     * possible status, the same list the section offers, so every box starts ticked. Any other
     * type or filter gets nothing preselected.
     */
    fun getSelectedOptions(filterType: FilterType, assignmentType: AssignmentFilter): ArrayList<String> {
        if (filterType == FilterType.EnrollmentRecordStatus && assignmentType == AssignmentFilter.PAST){
            return arrayListOf(AssignmentStatus.RecComplete.title,
            AssignmentStatus.RecWithdrawn.title,
            AssignmentStatus.RecNotPassed.title,
            AssignmentStatus.RecBypassComplete.title)
        } else if (filterType == FilterType.EnrollmentRecordStatus && assignmentType == AssignmentFilter.CURRENT) {
            return ArrayList(getPossibleEnrollmentRecordStatuses(assignmentType))
        } else return arrayListOf()
    }

    /**
     * Only the record-status and learning-item-type lists come from the loaded data; types without
     * fixed options get an empty list.
     */
    private fun getOptionListFor(filterType: FilterType, assignmentType: AssignmentFilter): ArrayList<String> {
        when (filterType) {
            FilterType.EnrollmentRecordStatus -> return ArrayList(getPossibleEnrollmentRecordStatuses(assignmentType))
            FilterType.LearningItemType -> return ArrayList(getPossibleLearningItemTypes())
            FilterType.EnrollmentType -> return arrayListOf(Labels.getRequiredAssignment(), Labels.getVoluntaryAssignment())
            FilterType.DeliveryMode -> return arrayListOf(Labels.getLabel("blended_plain"), Labels.getSelfpaced(),
                Labels.getLabel("instructor_led_plain"))
            else -> return ArrayList()
        }
    }

    /**
     * The outstanding check returns before any data load. Otherwise all four lists are computed
     * before the switch, so even branches that show no record-status section trigger the fetch;
     * after the first load the cache serves the repeated getDataToFilter calls.
     */
    fun getFiltersMetaData(assignmentType: AssignmentFilter): ArrayList<FilterSectionRowRowData> {
        val sections: ArrayList<FilterSectionRowRowData>

        if (isOutstandingView){
            return getOutstandingFiltersMetaData()
        }

        val recordStatusListItems = getOptionListFor(FilterType.EnrollmentRecordStatus, assignmentType)
        val learningItemTypeOptions = getOptionListFor(FilterType.LearningItemType, assignmentType)
        val enrollmentTypeOptions = getOptionListFor(FilterType.EnrollmentType, assignmentType)
        val selectedRecordStatuses = getSelectedOptions(FilterType.EnrollmentRecordStatus, assignmentType)

        // Each branch fixes its own section order. OVERDUE gets four sections, and any other
        // filter, such as ALL, gets learning item type, delivery mode, started date and end date.
        when (assignmentType) {
            AssignmentFilter.CURRENT -> sections = arrayListOf(
                    FilterDateSection(FilterType.EnrolledDate),
                    FilterDateSection(FilterType.DueDate),
                    FilterCheckboxSection(FilterType.EnrollmentRecordStatus, recordStatusListItems, selectedRecordStatuses),
                    FilterEditTextSection(FilterType.EnrolledBy),
                    FilterEditTextSection(FilterType.LearningItemNumber),
                    FilterEditTextSection(FilterType.LearningRecordNumber),
                    FilterCheckboxSection(FilterType.EnrollmentType, enrollmentTypeOptions),
                    FilterCheckboxSection(FilterType.LearningItemType, learningItemTypeOptions),
                    FilterDateSection(FilterType.StartedDate),
                    FilterDateSection(FilterType.RequestedDate),
                    FilterDateSection(FilterType.PurchasedDate),
                    FilterRangeSection(FilterType.PurchaseAmount)
            )
            AssignmentFilter.PAST -> sections = arrayListOf(
                    FilterDateSection(FilterType.CompletionDate),
                    FilterDateSection(FilterType.EnrolledDate),
                    FilterDateSection(FilterType.DueDate),
                    FilterCheckboxSection(FilterType.EnrollmentRecordStatus, recordStatusListItems, selectedRecordStatuses),
                    FilterEditTextSection(FilterType.EnrolledBy),
                    FilterEditTextSection(FilterType.LearningItemNumber),
                    FilterEditTextSection(FilterType.LearningRecordNumber),
                    FilterCheckboxSection(FilterType.EnrollmentType, enrollmentTypeOptions),
                    FilterCheckboxSection(FilterType.LearningItemType, learningItemTypeOptions),
                    FilterDateSection(FilterType.StartedDate),
                    FilterDateSection(FilterType.WithdrawnDate),
                    FilterDateSection(FilterType.ExpirationDate),
                    FilterDateSection(FilterType.RequestedDate),
                    FilterDateSection(FilterType.PurchasedDate),
                    FilterRangeSection(FilterType.PurchaseAmount))
            AssignmentFilter.OVERDUE -> sections = arrayListOf(
                    FilterCheckboxSection(FilterType.EnrollmentRecordStatus, recordStatusListItems, selectedRecordStatuses),
                    FilterCheckboxSection(FilterType.LearningItemType, learningItemTypeOptions),
                    FilterEditTextSection(FilterType.EnrolledBy),
                    FilterDateSection(FilterType.DueDate))
            else -> sections = arrayListOf(
                    FilterCheckboxSection(FilterType.LearningItemType, learningItemTypeOptions),
                    FilterCheckboxSection(FilterType.DeliveryMode, getOptionListFor(FilterType.DeliveryMode, assignmentType)),
                    FilterDateSection(FilterType.StartedDate),
                    FilterDateSection(FilterType.EndDate))
        }
        return sections
    }

    /**
     * Always returns a map, possibly empty, despite the nullable return type.
     */
    fun getDefaultFiltersMap(assignmentsType: AssignmentFilter): HashMap<FilterType, FilterSectionRowRowData>? {
        val filtersMap = HashMap<FilterType, FilterSectionRowRowData>()
        when (assignmentsType) {
            AssignmentFilter.PAST, AssignmentFilter.CURRENT -> {
                val assignmentStatuses = getOptionListFor(FilterType.EnrollmentRecordStatus, assignmentsType)
                val enrollmentRecordStatuses = FilterCheckboxSection(FilterType.EnrollmentRecordStatus, assignmentStatuses, getSelectedOptions(FilterType.EnrollmentRecordStatus, assignmentsType))
                // The record-status section is added only when it has options. For PAST with no
                // data, no entry is made even though four statuses would be preselected.
                if (assignmentStatuses.size > 0) {
                    filtersMap[FilterType.EnrollmentRecordStatus] = enrollmentRecordStatuses
                }
            }
            else -> if (activityFilter) {
                val expectedEffortLabels = filterActivityExpectedEffort
                // Unlike the record-status section, no selection is passed, so effort and status
                // start unticked.
                val expectedEffort = FilterCheckboxSection(FilterType.ExpectedEffort, expectedEffortLabels)
                filtersMap[FilterType.ExpectedEffort] = expectedEffort
                val activityStatusLabels = filterActivityStatuses

                val activityStatus = FilterCheckboxSection(FilterType.ActivityStatus, activityStatusLabels)
                filtersMap[FilterType.ActivityStatus] = activityStatus
            }
        }
        return filtersMap
    }
}
