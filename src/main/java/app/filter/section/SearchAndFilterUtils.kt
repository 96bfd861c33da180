/*
 * Filters and sorts learning assignments and activity items for list screens, using a search
 * string and a map from FilterType to the state of each filter section. Each filter matcher tests
 * one criterion and returns true when its filter is null or not applied, so a key missing from the
 * map never narrows the list. matchesItem and matchesContent combine the matchers with AND, for an
 * assignment tab and for an activity list. filterAndSortAssignments and filterAndSortContent run
 * those checks over a list, then order what remains by a SortType. filterNamesFor and
 * defaultSortFor supply each tab's sort choices, and the helpers keep no state of their own.
 */
package app.filter.section

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.animation.Labels
import app.learn.assignments.model.ActivityItem
import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.AssignmentFilter
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.ActivityType
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType
import com.oracle.cloud.hcm.mobile.model.DeliveryMode
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import java.util.Date
import java.util.Locale

/**
 * Stateless helpers that filter and sort assignments and activity items by search text and a map
 * from FilterType to FilterSectionRowRowData.
 */
class SearchAndFilterUtils {

    /**
     * Members sit in the companion so callers reach them as SearchAndFilterUtils.name without
     * creating an instance.
     */
    companion object {

        /**
         * Collects the section title of every ActivityFilterType, in the enum's declaration order.
         */
        fun allFilterNames(): ArrayList<String> {
            val list = ArrayList<String>()
            ActivityFilterType.values().forEach { item ->
                list.add(item.sectionTitle)
            }
            return list
        }

        /**
         * Builds the sort-option labels for a tab, always four entries. The tab decides the first
         * two: due date for CURRENT, OVERDUE and REQUIRED, requested date for PENDING_APPROVAL,
         * and completion date for every other tab. The two title options always come last.
         */
        fun filterNamesFor(assignmentsType: AssignmentFilter): ArrayList<String> {
            val list = ArrayList<String>()

            if (assignmentsType == AssignmentFilter.CURRENT || assignmentsType == AssignmentFilter.OVERDUE || assignmentsType == AssignmentFilter.REQUIRED) {
                list.add(Labels.getDueDateSoonestToLatest())
                list.add(Labels.getDueDateLatestToSoonest())
            } else if (assignmentsType == AssignmentFilter.PENDING_APPROVAL) {
                list.add(Labels.getRequestedDateOldestToNewest())
                list.add(Labels.getRequestedDateNewestToOldest())
            } else {
                list.add(Labels.getCompletedOnMostRecentToLeastRecent())
                list.add(Labels.getCompletedOnLeastRecentToMostRecent())
            }
            list.add(Labels.getTitleAToZ())
            list.add(Labels.getTitleZToA())

            return list
        }

        /**
         * Picks the starting sort for a tab, using the same grouping as filterNamesFor. For
         * example, OVERDUE gives DueSoonestToLatest and PAST gives CompletedOnMostToLeast.
         */
        fun defaultSortFor(assignmentsType: AssignmentFilter): SortType {
            return if (assignmentsType == AssignmentFilter.CURRENT || assignmentsType == AssignmentFilter.OVERDUE || assignmentsType == AssignmentFilter.REQUIRED) {
                SortType.DueSoonestToLatest
            } else if (assignmentsType == AssignmentFilter.PENDING_APPROVAL) {
                SortType.RequestedDateOldestToNewest
            } else {
                SortType.CompletedOnMostToLeast
            }
        }

        /**
         * Only a FilterCheckboxSection is applied. A null filter or any other criteria type lets every
         * assignment through.
         */
        fun matchesStatus(filterCriteria: FilterSectionRowRowData?, assignment: Assignment): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterCheckboxSection) {
                // AssignmentStatus.forTitle turns each checked label into a status. If the filter
                // is applied with nothing checked, this list is empty, so contains fails and no
                // assignment matches.
                val filteredList = filterCriteria.selectedValues.map { item ->
                    AssignmentStatus.forTitle(item)
                }
                // Recommended items are matched by their underlying status
                match = filteredList.contains(if (assignment.status == AssignmentStatus.RecComplete || assignment.status == AssignmentStatus.RecActive) assignment.underlyingStatus else assignment.status)
            }
            return match
        }

        /**
         * Checks each checked label against one LearningItemType and stops at the first hit. For
         * example, with Course and Video checked and a Video assignment, Course sets false, Video
         * sets true, and the loop breaks.
         */
        fun matchesLearningItemType(filterCriteria: FilterSectionRowRowData?, assignment: Assignment): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied) {
                // An applied filter that is not a list filter matches nothing
                match = false

                if (filterCriteria is FilterCheckboxSection) {
                    for (item in filterCriteria.selectedValues) {
                        if (item.equals(Labels.getOraVideo(), ignoreCase = true)) {
                            match = assignment.learningItemType == LearningItemType.Video
                        } else if (item.equals(Labels.getOraTutorial(), ignoreCase = true)) {
                            match = assignment.learningItemType == LearningItemType.Tutorial
                        } else if (item.equals(Labels.getLabel("community"), ignoreCase = true)) {
                            match = assignment.learningItemType == LearningItemType.Community
                        } else if (item.equals(Labels.getCourse(), ignoreCase = true)) {
                            match = assignment.learningItemType == LearningItemType.Course
                        } else if (item.equals(Labels.getOraSpecialization(), ignoreCase = true)) {
                            match = assignment.learningItemType == LearningItemType.Specialization
                        } else if (item.equals(Labels.getNonCatalogItem(), ignoreCase = true)) {
                            match = assignment.learningItemType == LearningItemType.NonCatalog
                        }
                        // A label that matches none of the branches leaves match as the previous
                        // label set it.
                        if (match) {
                            break
                        }
                    }
                }
            }
            return match
        }

        /**
         * Filters by a case-insensitive substring of the enrolledBy text. Empty entered text, a
         * null filter or a filter that is not applied lets every assignment through.
         */
        fun matchesEnrolledBy(filterCriteria: FilterSectionRowRowData?, assignment: Assignment): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterEditTextSection) {
                val filter = filterCriteria
                if (filter.enteredText.isNotEmpty()) {
                    val filteredText = filter.enteredText
                    // When a non-empty EnrolledBy filter is applied, an assignment without an
                    // enrolledBy value does not match.
                    val enrolledByText = assignment.enrolledBy
                    // The assignment text is lowercased in the app locale and the entered text in
                    // the default locale. For example, entering "smi" matches an enrolledBy of "J.
                    // Smith".
                    match = enrolledByText != null && enrolledByText.lowercase(MyApp.getInstance().appLocale).contains(filteredText.lowercase(Locale.getDefault()))
                }
            }
            return match
        }

        /**
         * Checks an activity item against the checked download labels. "Available" means
         * offline-accessible or already downloaded, and "not yet downloaded" means neither of
         * those. The loop stops at the first label that matches.
         */
        fun matchesDownloadStatus(filterCriteria: FilterSectionRowRowData?, activityItem: ActivityItem): Boolean {
            var match = true
            // match stays true going into the loop, so a label that matches neither branch leaves
            // it true.
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterCheckboxSection) {

                for (item in filterCriteria.selectedValues) {
                    if (item.equals(Labels.getLabel("available"), ignoreCase = true)) {
                        match = activityItem.isOfflineAccessible || activityItem.downloadStatus.isDownloaded()
                    } else if (item.equals(Labels.getLabel("not_yet_downloaded"), ignoreCase = true)) {
                        match = !activityItem.isOfflineAccessible && !activityItem.downloadStatus.isDownloaded()
                    }
                    if (match) {
                        break
                    }
                }
            }

            return match
        }

        /**
         * A null search string matches nothing and an empty one matches everything. Any other
         * string is a case-insensitive substring test on the title.
         */
        fun matchesSearchString(searchText: String?, assignment: Assignment): Boolean {
            return if (searchText == null) false else if (searchText.isEmpty()) true else assignment.title.lowercase(MyApp.getInstance().appLocale).contains(searchText.lowercase(Locale.getDefault()))
        }

        /**
         * Serves both assignments and activity items; callers pass one of them. If both are given,
         * the activity item's result overwrites the assignment's. If neither is given, an applied
         * filter matches nothing.
         */
        fun matchesAssignmentType(filterCriteria: FilterSectionRowRowData?, assignment: Assignment? = null, activityItem: ActivityItem? = null): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterCheckboxSection) {
                match = false

                // A Voluntary or Required label compares the item's assignmentType, and the loop
                // stops at the first label that matches. Other labels leave match unchanged.
                for (item in filterCriteria.selectedValues) {
                    if (item.equals(Labels.getVoluntaryAssignment(), ignoreCase = true)) {
                        assignment?.let {
                            match = it.assignmentType == AssignmentType.Voluntary
                        }
                        activityItem?.let {
                            match = it.assignmentType == AssignmentType.Voluntary
                        }
                    } else if (item.equals(Labels.getRequiredAssignment(), ignoreCase = true)) {
                        assignment?.let {
                            match = it.assignmentType == AssignmentType.Required
                        }
                        activityItem?.let {
                            match = it.assignmentType == AssignmentType.Required
                        }
                    }
                    if (match) {
                        break
                    }
                }
            }
            return match
        }

        /**
         * Maps each checked delivery-mode label to a DeliveryMode and passes the assignment on the
         * first label that equals its mode. With Blended and Self-paced checked, a SelfPaced
         * assignment fails the first label and passes the second.
         */
        fun matchesDeliveryMode(filterCriteria: FilterSectionRowRowData?, assignment: Assignment): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterCheckboxSection) {
                match = false

                for (item in filterCriteria.selectedValues) {
                    if (item.equals(Labels.getLabel("blended_plain"), ignoreCase = true)) {
                        match = assignment.deliveryMode == DeliveryMode.Blended
                    } else if (item.equals(Labels.getSelfpaced(), ignoreCase = true)) {
                        match = assignment.deliveryMode == DeliveryMode.SelfPaced
                    } else if (item.equals(Labels.getLabel("instructor_led_plain"), ignoreCase = true)) {
                        match = assignment.deliveryMode == DeliveryMode.InstructorLed
                    }
                    if (match) {
                        break
                    }
                }
            }
            return match
        }

        /**
         * Tests one date field, chosen by filterKey, against an inclusive from/to range held in a
         * FilterDateSection. Only DueDate falls back to the activity item. Every other key reads
         * the assignment alone, so with only an activity item those keys find no date and an
         * applied filter fails.
         */
        fun matchesDate(filterCriteria: FilterSectionRowRowData?, assignment: Assignment? = null, filterKey: FilterType, activityItem: ActivityItem? = null): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterDateSection) {
                var itemDate: Date? = null
                when (filterKey) {
                    FilterType.StartedDate -> itemDate = assignment?.startedDate
                    FilterType.EndDate -> itemDate = assignment?.dueDate
                    FilterType.CompletionDate -> itemDate = assignment?.completedDate
                    // The assignment's due date takes priority, and the activity item's due date
                    // is used when the assignment is null or has no due date.
                    FilterType.DueDate -> itemDate = assignment?.dueDate ?: activityItem?.dueDate
                    FilterType.EnrolledDate -> itemDate = assignment?.assignedDate
                    FilterType.RequestedDate -> itemDate = assignment?.requestedDate
                    FilterType.PurchasedDate -> itemDate = assignment?.db?.purchasedDate
                    FilterType.ExpirationDate -> itemDate = assignment?.expirationDate
                    FilterType.WithdrawnDate -> itemDate = assignment?.withdrawnDate
                    else -> {}
                }

                // From here an applied filter fails unless a date is found and passes the bound
                // checks below.
                match = false
                if (itemDate != null) {
                    // Round-trip through the short format to drop the time of day
                    itemDate = MyApp.getInstance().dateFormat.parse(MyApp.getInstance().dateFormat.format(itemDate))
                    itemDate?.let {
                        val filter = filterCriteria
                        val fromStr = filter.selectedFromDate
                        val toStr = filter.selectedToDate
                        // Both bounds are inclusive and parsed with the same app date format. For
                        // example, a from-date with no to-date accepts every day on or after it,
                        // so an item dated the from-day itself passes.
                        if (fromStr.isNotEmpty() && toStr.isNotEmpty()) {
                            val startDate = MyApp.getInstance().dateFormat.parse(fromStr)
                            val endDate = MyApp.getInstance().dateFormat.parse(toStr)
                            // Date implements Comparable, so >= and <= compare the moments
                            // directly. Because the item date was cut to the day above, an item
                            // later on the to-day still compares equal to endDate and passes.
                            match = it >= startDate && it <= endDate
                        } else {
                            if (fromStr.isNotEmpty()) {
                                val startDate = MyApp.getInstance().dateFormat.parse(fromStr)
                                match = it >= startDate
                            } else if (toStr.isNotEmpty()) {
                                val endDate = MyApp.getInstance().dateFormat.parse(toStr)
                                match = it <= endDate
                            }
                        }
                    }
                }
            }
            return match
        }

        /**
         * Only an FilterRangeSection is applied. A null filter or any other criteria type passes
         * every value.
         */
        fun matchesNumber(filterCriteria: FilterSectionRowRowData?, value: Double?): Boolean {
            // An applied range filter rejects a null value outright.
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterRangeSection) {
                match = false
                value?.let {
                    val filter = filterCriteria
                    val fromStr = filter.enteredFromValue
                    val toStr = filter.enteredToValue
                    // Each bound that is set is parsed with parseDoubleOrZero and compared
                    // inclusively. For example, from "10" with no to-bound passes 12.5 and 10 but
                    // rejects 9.5. A bound such as "abc" parses as 0.0.
                    if (fromStr.isNotEmpty() && toStr.isNotEmpty()) {
                        val start = fromStr.parseDoubleOrZero()
                        val end = toStr.parseDoubleOrZero()
                        match = it >= start && it <= end
                    } else {
                        if (fromStr.isNotEmpty()) {
                            val start = fromStr.parseDoubleOrZero()
                            match = it >= start
                        } else if (toStr.isNotEmpty()) {
                            val end = toStr.parseDoubleOrZero()
                            match = it <= end
                        }
                    }
                }
            }
            return match
        }

        /**
         * Only a FilterEditTextSection is applied, as a case-insensitive substring test. Empty filter
         * text matches everything.
         */
        fun matchesText(filterCriteria: FilterSectionRowRowData?, text: String): Boolean {
            var match = true
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterEditTextSection) {
                val filter = filterCriteria
                if (filter.enteredText.isNotEmpty()) {
                    val filteredText = filter.enteredText
                    // The compared text is lowercased in the app locale and the filter text in the
                    // default locale, as matchesEnrolledBy does.
                    match = text.lowercase(MyApp.getInstance().appLocale).contains(filteredText.lowercase(Locale.getDefault()))
                }
            }
            return match
        }

        /**
         * Tints each compound drawable of the TextView with the divider color.
         */
        fun tintCompoundDrawables(textView: TextView, context: Context) {
            // compoundDrawables returns four slots: left, top, right and bottom. Slots without a
            // drawable are null and are skipped.
            val drawables = textView.compoundDrawables
            for (drawable in drawables) {
                if (drawable != null) {
                    // SRC_IN keeps the drawable's shape and fills it with the single color, so
                    // icons of any color come out the same.
                    drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, R.color.activity_list_divider), PorterDuff.Mode.SRC_IN)
                }
            }
        }

        /**
         * Parses a bound for matchesNumber. Empty text or text that does not parse as a number
         * yields 0.0 instead of throwing.
         */
        private fun String.parseDoubleOrZero(): Double {
            try {
                if (this.isNotEmpty()) {
                    return this.toDouble()
                }
            } catch (e: Exception) { }
            return 0.0
        }

        /**
         * Decides whether an activity item stays in the content list. It combines the search text
         * with the due date, enrollment type, content type and download status filters. The search
         * text is tried on the title first, then on the URL.
         */
        fun matchesContent(activityItem: ActivityItem, fullText: String?, currentFilterList: HashMap<FilterType, FilterSectionRowRowData>?): Boolean {
            val searchMatch = if (fullText == null || fullText.isEmpty()) {
                true
            } else {
                // A null title counts as a search match, and so does a null URL below.
                val nameMatch = activityItem.title?.lowercase(Locale.getDefault())?.contains(fullText.lowercase(Locale.getDefault())) ?: true
                if (nameMatch) {
                    true
                } else {
                    activityItem.url?.lowercase(Locale.getDefault())?.contains(fullText.lowercase(Locale.getDefault())) ?: true
                }
            }

            var matchesDueDate = true
            var matchesAssignmentType = true
            var matchesContentType = true
            var matchesDownloadStatus = true

            // With a null filter map, only the search decides. Keys missing from the map give null
            // filters, and those pass.
            currentFilterList?.let {

                val dueDateFilter = currentFilterList[FilterType.DueDate]
                matchesDueDate = matchesDate(dueDateFilter, null, FilterType.DueDate, activityItem)

                val enrollmentTypeFilter = currentFilterList[FilterType.EnrollmentType]
                matchesAssignmentType = matchesAssignmentType(enrollmentTypeFilter, null, activityItem)

                val contentTypeFilter = currentFilterList[FilterType.ContentType]
                matchesContentType = matchesContentType(contentTypeFilter, activityItem)

                val downloadStatusFilter = currentFilterList[FilterType.DownloadStatus]
                matchesDownloadStatus = matchesDownloadStatus(downloadStatusFilter, activityItem)
            }

            return searchMatch && matchesDueDate && matchesAssignmentType && matchesContentType && matchesDownloadStatus
        }

        /**
         * Checks an activity item against the checked content-type labels and stops at the first
         * that matches. Some labels cover more than one tracking type, such as both SCORM versions
         * or both video kinds. Instructor-led uses activityType.isILT(). Manual accepts manual
         * tracking, or offline self-paced activities that are not HACP.
         */
        fun matchesContentType(filterCriteria: FilterSectionRowRowData?, activityItem: ActivityItem): Boolean {
            var match = true
            // match starts true, so a label that matches no branch leaves it true.
            if (filterCriteria != null && filterCriteria.isFilterApplied && filterCriteria is FilterCheckboxSection) {

                for (item in filterCriteria.selectedValues) {
                    if (item.equals(Labels.getActivityAssessment(), ignoreCase = true)) {
                        match = activityItem.trackingType == ContentTrackingType.Assessment
                    } else if (item.equals(Labels.getEvaluation(), ignoreCase = true)) {
                        match = activityItem.activityType == ActivityType.Questionnaire
                    } else if (item.equals(Labels.getLabel("scorm"), ignoreCase = true)) {
                        match = activityItem.trackingType == ContentTrackingType.Scorm_12 || activityItem.trackingType == ContentTrackingType.Scorm_2004
                    } else if (item.equals(Labels.getLabel("pdf"), ignoreCase = true)) {
                        match = activityItem.trackingType == ContentTrackingType.Pdf
                    } else if (item.equals(Labels.getOraVideo(), ignoreCase = true)) {
                        match = activityItem.trackingType == ContentTrackingType.Video || activityItem.trackingType == ContentTrackingType.SSVideo
                    } else if (item.equals(Labels.getHacp(), ignoreCase = true)) {
                        match = activityItem.trackingType == ContentTrackingType.Hacp
                    } else if (item.equals(Labels.getLabel("weblink"), ignoreCase = true)) {
                        match = activityItem.trackingType == ContentTrackingType.Auto
                    } else if (item.equals(Labels.getLabel("instructor_led"), ignoreCase = true)) {
                        match = activityItem.activityType.isILT()
                    } else if (item.equals(Labels.getManual(), ignoreCase = true)) {
                        match = (activityItem.activityType == ActivityType.Offline_SP && activityItem.trackingType != ContentTrackingType.Hacp) || (activityItem.trackingType == ContentTrackingType.Manual)
                    }
                    if (match) {
                        break
                    }
                }
            }
            return match
        }

        /**
         * Returns true when at least one entry in the map is applied. A null or empty map gives
         * false.
         */
        fun hasAnyFilter(currentFilterList: HashMap<FilterType, FilterSectionRowRowData>?): Boolean {
            var hasFilter = false
            currentFilterList?.entries?.forEach { (key, filter) ->
                val filterCreiteria = currentFilterList[key]
                if (filterCreiteria != null && filterCreiteria.isFilterApplied) {
                    hasFilter = true
                }
            }
            return hasFilter
        }

        /**
         * Decides whether an assignment stays on the given tab. Each tab runs its own set of
         * criteria and combines them with AND. CURRENT, PAST and OVERDUE apply filters. REQUIRED
         * and PENDING_APPROVAL use the search alone. Any other tab matches nothing.
         */
        fun matchesItem(assignment: Assignment, assignmentType: AssignmentFilter, fullText: String?, currentFilterList: HashMap<FilterType, FilterSectionRowRowData>?): Boolean {

            // Without filters and search text every item matches
            currentFilterList?.let {
                // For example, an empty map with empty search text returns true before any matcher
                // runs.
                if (currentFilterList.isEmpty() && fullText.isNullOrEmpty()) {
                    return true
                }
            } ?: run {
                if (fullText.isNullOrEmpty()) {
                    return true
                }
            }

            // CURRENT checks status, item type, enrolledBy, enrollment type, delivery mode, five
            // dates, both record numbers and the purchase amount.
            if (assignmentType == AssignmentFilter.CURRENT) {
                val searchMatch = matchesSearchString(fullText, assignment)
                // These flags start false but are read only when the map is non-null, and then
                // every one has been assigned.
                var matchesEnrollmentRecordStatus = false
                var matchesLearningItemType = false
                var matchesEnrolledBy = false
                var matchesEnrollmentType = false
                var matchesDeliveryMode = false
                var matchesStartedDate = false
                var matchesEndDate = false
                var matchesEnrolledDate = false
                var matchesRequestedDate = false
                var matchesPurchasedDate = false
                var matchesDueDate = false
                var matchesLearningItemNumber = false
                var matchesLearningRecordNumber = false
                var matchesAmount = false

                currentFilterList?.let {

                    val enrollmentRecordStatusFilter = currentFilterList[FilterType.EnrollmentRecordStatus]
                    matchesEnrollmentRecordStatus = matchesStatus(enrollmentRecordStatusFilter, assignment)

                    val learningItemTypeFilter = currentFilterList[FilterType.LearningItemType]
                    matchesLearningItemType = matchesLearningItemType(learningItemTypeFilter, assignment)

                    val enrolledByFilter = currentFilterList[FilterType.EnrolledBy]
                    matchesEnrolledBy = matchesEnrolledBy(enrolledByFilter, assignment)

                    val enrollmentTypeFilter = currentFilterList[FilterType.EnrollmentType]
                    matchesEnrollmentType = matchesAssignmentType(enrollmentTypeFilter, assignment)

                    val deliveryModeFilter = currentFilterList[FilterType.DeliveryMode]
                    matchesDeliveryMode = matchesDeliveryMode(deliveryModeFilter, assignment)

                    val startedDateFilter = currentFilterList[FilterType.StartedDate]
                    matchesStartedDate = matchesDate(startedDateFilter, assignment, FilterType.StartedDate)

                    val findEndDate = currentFilterList[FilterType.EndDate]
                    matchesEndDate = matchesDate(findEndDate, assignment, FilterType.EndDate)

                    val enrolledDateFilter = currentFilterList[FilterType.EnrolledDate]
                    matchesEnrolledDate = matchesDate(enrolledDateFilter, assignment, FilterType.EnrolledDate)

                    val requestedDateFilter = currentFilterList[FilterType.RequestedDate]
                    matchesRequestedDate = matchesDate(requestedDateFilter, assignment, FilterType.RequestedDate)

                    val purchasedDateFilter = currentFilterList[FilterType.PurchasedDate]
                    matchesPurchasedDate = matchesDate(purchasedDateFilter, assignment, FilterType.PurchasedDate)

                    val dueDateFilter = currentFilterList[FilterType.DueDate]
                    matchesDueDate = matchesDate(dueDateFilter, assignment, FilterType.DueDate)

                    val learningItemNumberFilter = currentFilterList[FilterType.LearningItemNumber]
                    matchesLearningItemNumber = matchesText(learningItemNumberFilter, assignment.learningItemNumber)

                    val learningRecordNumberFilter = currentFilterList[FilterType.LearningRecordNumber]
                    matchesLearningRecordNumber = matchesText(learningRecordNumberFilter, assignment.learningRecordNumber)

                    val amountFilter = currentFilterList[FilterType.PurchaseAmount]
                    matchesAmount = matchesNumber(amountFilter, assignment.purchaseAmount)
                }

                // With a null or empty map, only the search result counts.
                var availableMatch = searchMatch
                currentFilterList?.let {
                    if (currentFilterList.isNotEmpty()) {
                        availableMatch = searchMatch && matchesEnrollmentRecordStatus && matchesLearningItemType && matchesEnrolledBy &&
                                matchesEnrollmentType && matchesDeliveryMode &&
                                matchesStartedDate && matchesEndDate && matchesEnrolledDate && matchesRequestedDate &&
                                matchesPurchasedDate && matchesDueDate &&
                                matchesLearningItemNumber && matchesLearningRecordNumber && matchesAmount
                    }
                }
                return availableMatch
            } else if (assignmentType == AssignmentFilter.PAST) {
                val searchMatch = matchesSearchString(fullText, assignment)

                var matchesEnrollmentRecordStatus = false
                var matchesLearningItemType = false
                var matchesEnrolledBy = false
                var matchesEnrollmentType = false
                var matchesStartedDate = false
                var matchesCompletionDate = false
                var matchesWithdrawnDate = false
                var matchesEnrolledDate = false
                var matchesRequestedDate = false
                var matchesPurchasedDate = false
                var matchesDueDate = false
                var matchesExpirationDate = false
                var matchesLearningItemNumber = false
                var matchesLearningRecordNumber = false
                var matchesAmount = false

                currentFilterList?.let {

                    val enrollmentRecordStatusFilter = currentFilterList[FilterType.EnrollmentRecordStatus]
                    matchesEnrollmentRecordStatus = matchesStatus(enrollmentRecordStatusFilter, assignment)

                    val learningItemTypeFilter = currentFilterList[FilterType.LearningItemType]
                    matchesLearningItemType = matchesLearningItemType(learningItemTypeFilter, assignment)

                    val enrolledByFilter = currentFilterList[FilterType.EnrolledBy]
                    matchesEnrolledBy = matchesEnrolledBy(enrolledByFilter, assignment)

                    val enrollmentTypeFilter = currentFilterList[FilterType.EnrollmentType]
                    matchesEnrollmentType = matchesAssignmentType(enrollmentTypeFilter, assignment)

                    val findCompletionDate = currentFilterList[FilterType.CompletionDate]
                    matchesCompletionDate = matchesDate(findCompletionDate, assignment, FilterType.CompletionDate)

                    val withdrawnDateFilter = currentFilterList[FilterType.WithdrawnDate]
                    matchesWithdrawnDate = matchesDate(withdrawnDateFilter, assignment, FilterType.WithdrawnDate)

                    val startedDateFilter = currentFilterList[FilterType.StartedDate]
                    matchesStartedDate = matchesDate(startedDateFilter, assignment, FilterType.StartedDate)

                    val enrolledDateFilter = currentFilterList[FilterType.EnrolledDate]
                    matchesEnrolledDate = matchesDate(enrolledDateFilter, assignment, FilterType.EnrolledDate)

                    val requestedDateFilter = currentFilterList[FilterType.RequestedDate]
                    matchesRequestedDate = matchesDate(requestedDateFilter, assignment, FilterType.RequestedDate)

                    val purchasedDateFilter = currentFilterList[FilterType.PurchasedDate]
                    matchesPurchasedDate = matchesDate(purchasedDateFilter, assignment, FilterType.PurchasedDate)

                    val dueDateFilter = currentFilterList[FilterType.DueDate]
                    matchesDueDate = matchesDate(dueDateFilter, assignment, FilterType.DueDate)

                    val expirationDateFilter = currentFilterList[FilterType.ExpirationDate]
                    matchesExpirationDate = matchesDate(expirationDateFilter, assignment, FilterType.ExpirationDate)

                    val learningItemNumberFilter = currentFilterList[FilterType.LearningItemNumber]
                    matchesLearningItemNumber = matchesText(learningItemNumberFilter, assignment.learningItemNumber)

                    val learningRecordNumberFilter = currentFilterList[FilterType.LearningRecordNumber]
                    matchesLearningRecordNumber = matchesText(learningRecordNumberFilter, assignment.learningRecordNumber)

                    val amountFilter = currentFilterList[FilterType.PurchaseAmount]
                    matchesAmount = matchesNumber(amountFilter, assignment.purchaseAmount)
                }

                var availableMatch = searchMatch
                currentFilterList?.let {
                    if (currentFilterList.isNotEmpty()) {
                        availableMatch = searchMatch && matchesEnrollmentRecordStatus && matchesLearningItemType && matchesEnrolledBy &&
                                matchesCompletionDate && matchesWithdrawnDate &&
                                matchesEnrollmentType && matchesStartedDate &&
                                matchesRequestedDate && matchesPurchasedDate && matchesDueDate && matchesEnrolledDate &&
                                matchesExpirationDate && matchesLearningItemNumber && matchesLearningRecordNumber && matchesAmount
                    }
                }
                return availableMatch
            } else if (assignmentType == AssignmentFilter.OVERDUE) {
                val searchMatch = matchesSearchString(fullText, assignment)
                var matchesEnrollmentRecordStatus = false
                var matchesLearningItemType = false
                var matchesEnrolledBy = false
                var matchesDueDate = false

                currentFilterList?.let {

                    val enrollmentRecordStatusFilter = currentFilterList[FilterType.EnrollmentRecordStatus]
                    matchesEnrollmentRecordStatus = matchesStatus(enrollmentRecordStatusFilter, assignment)

                    val learningItemTypeFilter = currentFilterList[FilterType.LearningItemType]
                    matchesLearningItemType = matchesLearningItemType(learningItemTypeFilter, assignment)

                    val enrolledByFilter = currentFilterList[FilterType.EnrolledBy]
                    matchesEnrolledBy = matchesEnrolledBy(enrolledByFilter, assignment)

                    val dueDateFilter = currentFilterList[FilterType.DueDate]
                    matchesDueDate = matchesDate(dueDateFilter, assignment, FilterType.DueDate)
                }

                var availableMatch = searchMatch
                currentFilterList?.let {
                    if (currentFilterList.isNotEmpty()) {
                        availableMatch = searchMatch && matchesEnrollmentRecordStatus && matchesLearningItemType && matchesEnrolledBy && matchesDueDate
                    }
                }
                return availableMatch
            } else if (assignmentType == AssignmentFilter.REQUIRED) {
                return matchesSearchString(fullText, assignment)
            } else if (assignmentType == AssignmentFilter.PENDING_APPROVAL) {
                return matchesSearchString(fullText, assignment)
            }
            return false
        }

        /**
         * Keeps the assignments that pass matchesItem for the tab, then returns a new list ordered
         * by selectedSortType. Kotlin's sortedBy family is stable, so items with equal keys keep
         * their filtered order.
         */
        fun filterAndSortAssignments(assignmentType: AssignmentFilter, dataList: ArrayList<Assignment>, selectedSearchString: String, currentFilterList: HashMap<FilterType, FilterSectionRowRowData>?, selectedSortType: SortType): ArrayList<Assignment> {
            val filtered = ArrayList<Assignment>()
            dataList.forEach { assignment ->
                if (matchesItem(assignment, assignmentType, selectedSearchString, currentFilterList)) {
                    filtered.add(assignment)
                }
            }

            var sorted = ArrayList(filtered)
            when (selectedSortType) {
                SortType.TitleAtoZ -> {
                    // Lowercasing makes the title order case-insensitive, so "apple" and "Banana"
                    // sort together with other titles.
                    val newList = sorted.sortedBy { item -> item.title.lowercase() }
                    sorted = ArrayList(newList)
                }
                SortType.TitleZtoA -> {
                    val newList = sorted.sortedByDescending { item -> item.title.lowercase() }
                    sorted = ArrayList(newList)
                }
                SortType.DueSoonestToLatest -> {
                    // nullsLast puts undated assignments at the end. For example, due dates of day
                    // 5, none and day 1 come out as day 1, day 5, none.
                    val newList = sorted.sortedWith(compareBy(nullsLast(naturalOrder<Date>())) { item: Assignment -> item.dueDate })
                    sorted = ArrayList(newList)
                }
                SortType.DueLatestToSoonest -> {
                    // Reversing nullsFirst sends nulls to the end here too, so day 5, none and day
                    // 1 come out as day 5, day 1, none.
                    val newList = sorted.sortedWith(compareByDescending(nullsFirst(naturalOrder<Date>())) { item: Assignment -> item.dueDate })
                    sorted = ArrayList(newList)
                }
                SortType.CompletedOnMostToLeast -> {
                    if (assignmentType == AssignmentFilter.PAST) {
                        // In descending order a null completedDate counts as smallest, so undated
                        // items come last before the split below.
                        val newList = sorted.sortedByDescending { item -> item.completedDate }

                        // Completed items go first, the rest keep their order after them
                        val completedList = ArrayList<Assignment>()
                        val others = ArrayList<Assignment>()
                        newList.forEach { item ->
                            if (item.status.isConsideredComplete) {
                                completedList.add(item)
                            } else {
                                others.add(item)
                            }
                        }
                        // Splitting the date-sorted list keeps each group in its date order. Items
                        // with a complete status go first, then the rest.
                        sorted = ArrayList(completedList + others)
                    } else {
                        val newList = sorted.sortedByDescending { item -> item.completedDate }
                        sorted = ArrayList(newList)
                    }
                }
                SortType.CompletedOnLeastToMost -> {
                    if (assignmentType == AssignmentFilter.PAST) {
                        // In ascending order a null completedDate sorts first, before the split
                        // into complete and other items.
                        val newList = sorted.sortedBy { item -> item.completedDate }
                        val completedList = ArrayList<Assignment>()
                        val others = ArrayList<Assignment>()
                        newList.forEach { item ->
                            if (item.status.isConsideredComplete) {
                                completedList.add(item)
                            } else {
                                others.add(item)
                            }
                        }
                        sorted = ArrayList(completedList + others)
                    } else {
                        val newList = sorted.sortedBy { item -> item.completedDate }
                        sorted = ArrayList(newList)
                    }
                }
                SortType.RequestedDateOldestToNewest -> {
                    // Same null handling as the due-date sorts, applied to requestedDate.
                    val newList = sorted.sortedWith(compareBy(nullsLast(naturalOrder<Date>())) { item: Assignment -> item.requestedDate })
                    sorted = ArrayList(newList)
                }
                SortType.RequestedDateNewestToOldest -> {
                    val newList = sorted.sortedWith(compareByDescending(nullsFirst(naturalOrder<Date>())) { item: Assignment -> item.requestedDate })
                    sorted = ArrayList(newList)
                }
                SortType.Default -> {
                    when (assignmentType) {
                        AssignmentFilter.CURRENT -> {
                            val newList = sorted.sortedBy { item -> item.dueDate }
                            // For CURRENT the keys apply in turn, and false sorts before true.
                            // Required goes before voluntary, dated before undated, and incomplete
                            // before complete, then titles. For example, a required undated item
                            // still precedes a voluntary dated one. The first pass by dueDate
                            // decides order only among items tied on all four keys.
                            sorted = ArrayList(newList.sortedWith(compareBy<Assignment>(
                                    { item -> item.assignmentType != AssignmentType.Required },
                                    { item -> item.dueDate == null },
                                    { item -> item.status.isConsideredComplete },
                                    { item -> item.title.lowercase() })))
                        }
                        AssignmentFilter.PAST -> {
                            // Complete items come first, and each group runs from newest to oldest
                            // completion, with a null completedDate last.
                            val newList = sorted.sortedWith(compareBy<Assignment> { item -> !item.status.isConsideredComplete }.thenByDescending { item -> item.completedDate })
                            sorted = ArrayList(newList)
                        }
                        AssignmentFilter.OVERDUE -> {
                            // Required assignments come first, then by ascending due date, where a
                            // null due date sorts first within its group.
                            val newList = sorted.sortedWith(compareBy<Assignment>({ item -> item.assignmentType != AssignmentType.Required }, { item -> item.dueDate }))
                            sorted = ArrayList(newList)
                        }
                        else -> {
                            // Every remaining tab orders required before voluntary, then by
                            // ascending requestedDate.
                            val newList = sorted.sortedWith(compareBy<Assignment>({ item -> item.assignmentType != AssignmentType.Required }, { item -> item.requestedDate }))
                            sorted = ArrayList(newList)
                        }
                    }
                }
                else -> {}
            }
            return sorted
        }

        /**
         * Keeps the activity items that pass matchesContent and orders them by selectedSortType.
         * Default and sort types not handled here keep the input order.
         */
        fun filterAndSortContent(dataList: List<ActivityItem>, fullText: String?, currentFilterList: HashMap<FilterType, FilterSectionRowRowData>?, selectedSortType: SortType): List<ActivityItem> {
            val filtered = ArrayList<ActivityItem>()
            dataList.forEach {
                if (matchesContent(it, fullText, currentFilterList)) {
                    filtered.add(it)
                }
            }

            var sorted: List<ActivityItem> = ArrayList(filtered)

            when (selectedSortType) {
                SortType.Default -> {}
                SortType.TitleAtoZ -> {
                    // A null title sorts first in ascending order and last in descending order.
                    sorted = sorted.sortedBy { item -> item.title?.lowercase() }
                }
                SortType.TitleZtoA -> {
                    sorted = sorted.sortedByDescending { item -> item.title?.lowercase() }
                }
                SortType.DueSoonestToLatest -> {
                    // Undated items go last in both due-date orders. Items with equal due dates
                    // are ordered by lowercased title.
                    sorted = sorted.sortedWith(compareBy(nullsLast(naturalOrder<Date>())) { item: ActivityItem -> item.dueDate }.thenBy { item -> item.title?.lowercase() })
                }
                SortType.DueLatestToSoonest -> {
                    sorted = sorted.sortedWith(compareByDescending(nullsFirst(naturalOrder<Date>())) { item: ActivityItem -> item.dueDate }.thenBy { item -> item.title?.lowercase() })
                }
                else -> {}
            }
            return sorted
        }

    }
}
