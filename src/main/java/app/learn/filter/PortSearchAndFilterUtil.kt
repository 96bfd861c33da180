/*
 * Filters assignment lists against filter sections keyed by PortFilterType, in either
 * MatchMode.All (AND) or another mode (OR). filterList runs matchesFilter on each item.
 * matchesFilter picks which criteria apply from the list type, and each criterion is computed by
 * matchesText, matchesLearningItemType or matchesDateRange. Date checks compare dates after a
 * format and parse round-trip through the app's shared date formatter, so only what that format
 * keeps is compared.
 */
package app.learn.filter

import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.model.AssignmentType
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import app.animation.Labels
import app.learn.assignments.model.Assignment

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class PortSearchAndFilterUtil {

    //Filter the list using the current filter items
    companion object {
        /**
         * Keeps input order. An empty dataList gives an empty list, and a null or empty filter map
         * returns every item.
         */
        fun filterList(
            assignmentType: AssignmentType,
            showRequiredButton: Boolean,
            dataList: ArrayList<Assignment>,
            sectionFilters: HashMap<PortFilterType,
                    FilterSectionRow>?,
            portFilterMatchType: MatchMode
        )
                : ArrayList<Assignment>
        {

            val filteredList: ArrayList<Assignment> = ArrayList()
            for (item in dataList) {
                val matchFound: Boolean = matchesFilter(
                    item,
                    assignmentType,
                    showRequiredButton,
                    sectionFilters,
                    portFilterMatchType
                )
                if (matchFound) {
                    filteredList.add(item)
                }
            }
            // Hands back a fresh list, so callers never share the working list.
            return ArrayList(filteredList)
        }


        /**
         * Every criterion follows one rule. A missing section gives false. A present but unapplied
         * section gives true only in MatchMode.All, so it is neutral to AND. An applied section
         * gives the real test. For example, in All mode with RecommendationDate absent, a
         * Recommended item never matches. In OR mode, sections that are present but unapplied add
         * nothing.
         */
        private fun matchesFilter(
            item: Assignment,
            listType: AssignmentType,
            showRequiredButton: Boolean,
            filterSections: HashMap<PortFilterType, FilterSectionRow>?,
            filterKey: MatchMode
        ): Boolean {
            // No sections means no filtering at all, whatever the list type.
            if (filterSections == null || filterSections.isEmpty()) { return true }
            else if (listType == AssignmentType.Recommended) {
                val matchesTitle =
                    matchesText(filterSections[PortFilterType.Title], item, filterKey)
                val matchesDate : Boolean
                val recommendedDateFilter = filterSections[PortFilterType.RecommendationDate]
                // An applied date section of any type other than DateFilterSection fails instead
                // of throwing. Item dates are compared through matchesDateRange.
                matchesDate = if (recommendedDateFilter != null) {
                    if (recommendedDateFilter.filterApplied) {
                        when (recommendedDateFilter) {
                            is DateFilterSection ->
                                matchesDateRange(recommendedDateFilter, item.assignedDate)
                            else -> false
                        }
                    } else {
                        filterKey == MatchMode.All
                    }
                } else {
                    false
                }

                val filterSectionForRecommendedBy = filterSections[PortFilterType.RecommendedBy]
                val matchesName: Boolean = if (filterSectionForRecommendedBy != null) {
                    if (filterSectionForRecommendedBy.filterApplied) {
                        // An applied RecommendedBy filter requires an EditTextFilterSection, or
                        // this throws; a null recommendedBy never matches.
                        val recommendedBy =
                            item.assignedBy?.lowercase(Locale.getDefault())
                        val enteredText = (filterSectionForRecommendedBy as
                                EditTextFilterSection).enteredText.lowercase(Locale.getDefault())
                        recommendedBy?.contains(enteredText) == true
                    } else {
                        filterKey == MatchMode.All
                    }
                } else {
                    false
                }
                val matchesType = matchesLearningItemType(
                    filterSections[PortFilterType.LearningItemType],
                    item,
                    filterKey,
                    AssignmentType.Recommended
                )

                // Example: Title is applied and matches, and the other three sections are present
                // but unapplied. All mode gives true && true && true && true = true; OR mode gives
                // true || false || false || false = true.
                return if (filterKey == MatchMode.All) (matchesTitle && matchesDate && matchesName
                        && matchesType) else (matchesTitle || matchesDate||matchesName||matchesType
                        )
            } else if (listType == AssignmentType.Required && showRequiredButton) {
                val matchesTitle =
                    matchesText(filterSections[PortFilterType.Title], item, filterKey)
                val matchesType = matchesLearningItemType(
                    filterSections[PortFilterType.LearningItemType], item, filterKey,
                    AssignmentType.Required
                )
                val filterForAssignmentType =
                    filterSections[PortFilterType.PastLearningAssignmentType]
                // An applied section must be a SpinnerFilterSection, or the cast throws. The
                // voluntary label keeps Voluntary items, the empty-type label keeps Required
                // items, the all label keeps everything, and any other label keeps nothing.
                val matchesAssignmentType: Boolean = if (filterForAssignmentType != null) {
                    if (filterForAssignmentType.filterApplied) {
                        val assignmentType = (filterForAssignmentType as SpinnerFilterSection).selectedValue
                            .lowercase(Locale.getDefault())
                        // Labels are compared case-insensitively against the FilterViewModel
                        // values.
                        if (assignmentType.equals(FilterViewModel.Companion.getCurrentVoluntaryType(), true)) {
                            item.assignmentType == AssignmentType.Voluntary
                        } else if (assignmentType.equals(FilterViewModel.Companion.getEmptyType(), true)) {
                            item.assignmentType == AssignmentType.Required
                        } else if (assignmentType.equals(FilterViewModel.Companion.getAllType(), true)) {
                            true
                        } else {
                            false
                        }
                    } else {
                        filterKey == MatchMode.All
                    }
                } else {
                    false
                }

                val filterSectionForCompletionDate =
                    filterSections[PortFilterType.CompletionDate]
                // The completion date check follows the same rule as the recommendation date,
                // using item.completedDate. A null completedDate fails an applied filter.
                val matchesCompletedDate: Boolean =
                    if (filterSectionForCompletionDate != null) {
                        if (filterSectionForCompletionDate.filterApplied) {
                            when (filterSectionForCompletionDate) {
                                is DateFilterSection ->
                                    matchesDateRange(
                                        filterSectionForCompletionDate,
                                        item.completedDate
                                    )
                                else -> false
                            }
                        } else {
                            filterKey == MatchMode.All
                        }
                    } else {
                        false
                    }


                // The four criteria are combined by AND or OR exactly as in the Recommended
                // branch.
                return if (filterKey == MatchMode.All) (matchesTitle && matchesType
                        && matchesAssignmentType && matchesCompletedDate) else (
                        matchesTitle || matchesType || matchesAssignmentType
                                || matchesCompletedDate)
            } else if (listType == AssignmentType.All) {
                // Browse: Title, LearningItemType, StartDate (the item's started date) and EndDate
                // (its due date), by the same rule.
                fun matchesDate(type: PortFilterType, date: Date?): Boolean {
                    // A missing section fails, and a non-DateFilterSection that is applied also
                    // fails.
                    val section = filterSections[type] ?: return false
                    return if (section.filterApplied) section is DateFilterSection && matchesDateRange(section, date)
                    else filterKey == MatchMode.All
                }
                val matchesTitle =
                    matchesText(filterSections[PortFilterType.Title], item, filterKey)
                val matchesType = matchesLearningItemType(
                    filterSections[PortFilterType.LearningItemType], item, filterKey,
                    AssignmentType.All
                )
                val matchesStartDate = matchesDate(PortFilterType.StartDate, item.startedDate)
                val matchesEndDate = matchesDate(PortFilterType.EndDate, item.dueDate)
                return if (filterKey == MatchMode.All) (matchesTitle && matchesType
                        && matchesStartDate && matchesEndDate) else (
                        matchesTitle || matchesType || matchesStartDate || matchesEndDate)
            } else {
                // Other list types, and Required with the button hidden (neither Current nor Past
                // Learning), match nothing once any section exists.
                return false
            }
        }


        /**
         * An applied section must be an EditTextFilterSection, or the cast throws. A null section,
         * or an unapplied one outside MatchMode.All, returns false.
         */
        private fun matchesText(
            filterSectionForTitle: FilterSectionRow?,
            item: Assignment,
            filterKey: MatchMode
        ): Boolean {
            var matchesText = false

            if (filterSectionForTitle != null) {
                if (filterSectionForTitle.filterApplied) {
                    // The match is a case-insensitive substring check using the default locale.
                    // For example, "Intro" matches the title "Java Introduction", and empty
                    // entered text matches every title.
                    val title = item.title.lowercase(Locale.getDefault())
                    val enteredText =
                        (filterSectionForTitle as EditTextFilterSection).enteredText.lowercase(Locale.getDefault())
                    matchesText = title.contains(enteredText)
                } else {
                    if (filterKey == MatchMode.All) {
                        matchesText = true
                    }
                }
            }
            return matchesText
        }


        /**
         * Maps the selected spinner label to a check on the item; the cast throws if an applied
         * section is not a SpinnerFilterSection. The checks follow the labels as they stand:
         * completionStatusAll tests item.status.isConsideredComplete(), and the other labels test
         * learningItemType. With no section the result is false; with an unapplied section it is
         * true only in MatchMode.All.
         */
        private fun matchesLearningItemType(
            filterSectionForLearningItemType: FilterSectionRow?,
            item: Assignment,
            filterKey: MatchMode,
            listType: AssignmentType
        ): Boolean {
            var matchesLearningItemType = false

            if (filterSectionForLearningItemType != null) {
                if (filterSectionForLearningItemType.filterApplied) {
                    val learningItemType =
                        (filterSectionForLearningItemType as SpinnerFilterSection).selectedValue.lowercase(Locale.getDefault())
                    // Each item type label offered matches its type; the legacy and non-catalog
                    // labels, and any label not listed here, leave the result false.
                    if (learningItemType.equals(
                            FilterViewModel.completionStatusAll,
                            true
                        )
                    ) {

                        matchesLearningItemType = item.status.isConsideredComplete()
                    } else if (learningItemType.equals(
                            FilterViewModel.Companion.getInProgressStatus(),
                            true
                        )
                    ) {
                        matchesLearningItemType = item.learningItemType == LearningItemType.Tutorial
                    } else if (learningItemType.equals(FilterViewModel.Companion.getNotStartedStatus(), true)) {
                        matchesLearningItemType = item.learningItemType == LearningItemType.Video
                    } else if (learningItemType.equals(
                            Labels.getLabel("community"),
                            true
                        )
                    ) {
                        matchesLearningItemType =
                            item.learningItemType == LearningItemType.Community
                    } else if (learningItemType.equals(
                            FilterViewModel.Companion.getRequiredStatus(),
                            true
                        )
                    ) {

                        // The same label accepts only Course on the Recommended list, but Course
                        // or Offering on the other lists.
                        matchesLearningItemType = if (listType == AssignmentType.Recommended) {
                            item.learningItemType == LearningItemType.Course
                        } else {
                            item.learningItemType == LearningItemType.Course
                                        ||item.learningItemType == LearningItemType.Offering
                        }
                    } else if (learningItemType.equals(
                            FilterViewModel.Companion.getCompletedStatus(),
                            true
                        )
                    ) {
                        matchesLearningItemType = item.learningItemType == LearningItemType.Specialization
                    } else if (learningItemType.equals(
                            FilterViewModel.Companion.getOraClassType(),
                            true
                        )
                    ) {
                        matchesLearningItemType = item.learningItemType == LearningItemType.Offering
                    } else if (learningItemType.equals(
                            Labels.getLabel("legacy"),
                            true
                        )
                    ) {
                        matchesLearningItemType = false
                    } else if(learningItemType.equals(Labels.getNonCatalogItem(),true)){
                        matchesLearningItemType = false
                    }
                } else {
                    if (filterKey == MatchMode.All) {
                        matchesLearningItemType = true
                    }
                }
            }
            return matchesLearningItemType
        }


        /**
         * Both bounds come from the section's stored strings, parsed with the app formatter, and
         * the item date is normalized before comparing. A null item date never matches.
         */
        fun matchesDateRange(dateSectionObject: DateFilterSection, date: Date?): Boolean{
            val dateFormatter = MyApp.getInstance().dateFormatter
            val dateSet = dateFormatter.parse(dateSectionObject.selectedFromDate)

            // OnOrBefore and OnOrAfter include the bound itself. Any other selection type matches
            // nothing.
            return when (dateSectionObject.selectedPortDateSelectionType) {
                DateSelectionType.OnOrBefore->
                    date != null && normalizeDate(date).compareTo(dateSet)<=0
                DateSelectionType.OnOrAfter->
                    date != null && normalizeDate(date).compareTo(dateSet)>=0
                // Between includes both ends. For example, with From 1 and To 10 of a month, items
                // dated on the 1st and on the 10th both pass.
                DateSelectionType.Between -> {
                    val value1 = dateFormatter.parse(dateSectionObject.selectedToDate)
                    date != null && (normalizeDate(date).compareTo(dateSet)>=0
                            && normalizeDate(date).compareTo(value1)<=0)
                }
                else -> false
            }
        }


        // Formats and re-parses the date with the app's date format, dropping what the format leaves out
        private fun normalizeDate(recommendationDate: Date): Date {
            val dateFormatter = MyApp.getInstance().dateFormatter
            val newDate = dateFormatter.format(recommendationDate)
            // For example, if the format keeps only the day, a 14:30 timestamp comes back at
            // midnight of that day. It then compares equal to a bound parsed from that same day.
            return dateFormatter.parse(newDate)
        }
    }

}
