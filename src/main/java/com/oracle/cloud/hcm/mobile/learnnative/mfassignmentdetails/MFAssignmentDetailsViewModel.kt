/*
 * Builds the ordered section map behind an assignment-details screen's expandable list from an
 * assignment that is loaded lazily by ID. `init` stores the ID, and the first read of `assignment`
 * loads the record synchronously inside `runBlockingTask` and caches it. `prepareAdapterData`
 * reads that assignment and picks sections by learning-item type, status, video and offering
 * flags, keeping them in insertion order. Empty sections are either dropped or shown as a single
 * placeholder item. Two comparators order course offerings: active ones first, then by descending
 * `sortValue`.
 */
package com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.LearningItemType
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.LearnActivity
import app.assignment.summary.AssignmentListItem
import app.assignment.summary.AssignmentSummary
import app.assignment.summary.BaseDetailsViewModel
import app.assignment.summary.EnrollmentDetails
import app.assignment.summary.EnrollmentLifeCycleItem
import app.assignment.summary.EnrollmentSummaryDetails
import app.assignment.summary.EnrollmentTrackDetails
import app.assignment.summary.EnrollmentVideo
import app.assignment.summary.ExpandableListItem
import app.assignment.summary.FinalListItem
import app.assignment.summary.ListItem
import app.assignment.summary.OfferingSummary
import app.assignment.summary.ProgressDetailsItem
import app.assignment.summary.RelatedMaterialItem
import app.assignment.summary.SkillItem
import app.assignment.summary.TransactionItem
import d.d.a.b.d.l.o_2

class MFAssignmentDetailsViewModel : BaseDetailsViewModel(), LifecycleObserver {

    /**
     * Cache behind the `assignment` property; it stays null until the first successful read or an
     * explicit set.
     */
    private var loadedAssignment : Assignment? = null
    var assignmentSummaryObj : AssignmentSummary? = null
    /**
     * Reading this before something assigns it throws `UninitializedPropertyAccessException`.
     */
    lateinit var adapterData : HashMap<ActivityListSectionType, List<Any>?>
    var isFromFullScreen : Boolean = false
    /**
     * Stays -1 until `init` is called, and the `assignment` getter returns null for any negative
     * ID.
     */
    private var assignmentID : Long = -1
    /**
     * Holds group indexes; `prepareAdapterData` appends to this list and never clears it.
     */
    val disableCollapseGroupPositions : ArrayList<Int> = ArrayList()
    val expandedGroupPositions : ArrayList<Int> = ArrayList()
    var videoPosition = -1

    /**
     * Declaration order does not set the display order; the insertion order in
     * `prepareAdapterData` does.
     */
    enum class ActivityListSectionType {
        Header,
        HowToComplete,
        CompletionStatus,
        LearningItemDetails,
        CompletionDetails,
        OfferingActivities,
        SelectOfferings,
        EnrollmentVideo,
        EnrollmentLifeCycle,
        EnrollmentDetails,
        SkillsAndQualifications,
        PurchaseDetails,
        PastRenewals,
        NotificationHistory,
        RelatedMaterials
    }

    /**
     * Only stores the ID; the assignment is not fetched until `assignment` is first read.
     */
    fun init(assignmentID : Long) {
        this.assignmentID = assignmentID
    }

    var assignment : Assignment?
    get(){
        // Checked before the cache, so a negative ID yields null even if a value was set earlier.
        if(assignmentID < 0)
        {
            return null
        }

        // If the lookup returns null, the cache stays null and the next read queries again.
        if(loadedAssignment == null){
            // loads the assignment synchronously on first access
            runBlockingTask {
                loadedAssignment = AssignmentsViewModel.getInstance().getAssignment(assignmentID)
            }
        }
        return loadedAssignment
    }
    set(value){
        loadedAssignment = value
    }
    /**
     * Uses the active renewal's `recordId` when there is one, otherwise the assignment's own; it
     * is null when no assignment is available.
     */
    val activeAssignmentId : Long?
    get(){
        return if(assignment?.hasActiveAssignment() == true){
            assignment?.activeAssignment?.recordId
        }
        else{
            assignment?.recordId
        }
    }
    /**
     * Queries by `assignmentID`, not by `activeAssignmentId`, and returns `LiveData` that emits
     * again whenever the stored rows change.
     */
    fun getCurrentAssignmentInList(): LiveData<List<LearningAssignmentDB>>? {
        return DBManager.getInstance().learningAssignmentDao.getLiveAssignmentByAssignmentId(assignmentID)
    }

    /**
     * Returns a `LinkedHashMap`, so section order is the order of the `put` calls below. A missing
     * assignment gives an empty map.
     */
    fun prepareAdapterData() : HashMap<ActivityListSectionType, List<Any>?>{
        val dataHashMap = LinkedHashMap<ActivityListSectionType, List<Any>?>()
        val currentAssignment = assignment ?: return dataHashMap
        val assignmentActivities = o_2.b { currentAssignment.activities }
        assignmentSummaryObj = o_2.b { AssignmentSummary(currentAssignment, assignmentActivities) }
        when{
            // This branch shows only the track details, then either completion or enrollment
            // details, then related materials.
            currentAssignment.showsLearningItemDetails() ->{
                val learningDetailsProgress = EnrollmentTrackDetails.fromAssignment(currentAssignment)
                dataHashMap.addListIfNotEmpty(ActivityListSectionType.LearningItemDetails, learningDetailsProgress, ExpandableListItem())
                //completed or pending items
                if(currentAssignment.status == AssignmentStatus.RecComplete || currentAssignment.status.isConsideredCompletePendingApproval()) {
                    // Completion details are shown for `RecComplete` or complete-pending-approval
                    // statuses, and enrollment details for every other status.
                    dataHashMap.addListIfNotEmpty(ActivityListSectionType.CompletionDetails, EnrollmentSummaryDetails.fromAssignment(currentAssignment),ExpandableListItem())
                }
                else
                {
                    dataHashMap.addListIfNotEmpty(ActivityListSectionType.EnrollmentDetails, EnrollmentDetails.fromAssignment(currentAssignment), ExpandableListItem())
                }
                //Related Materials
                dataHashMap.addListIfNotEmpty(ActivityListSectionType.RelatedMaterials,RelatedMaterialItem.fromAssignment(currentAssignment), null)
            }

            else -> {
                //if a video is associated to the assignment
                if (currentAssignment.isVideo()) {
                    // Wrapped in a one-element list, so this section is never empty and the
                    // placeholder is never used.
                    dataHashMap.addListIfNotEmpty(ActivityListSectionType.EnrollmentVideo, listOf(EnrollmentVideo(currentAssignment)), ExpandableListItem())
                }
                else {
                    if(currentAssignment.hasOfferingActivities()) { // offering activities
                        dataHashMap.addListIfNotEmpty(ActivityListSectionType.OfferingActivities, ProgressDetailsItem.createItems(currentAssignment, assignmentActivities), ExpandableListItem())
                    }
                    else {
                        // Academy items and the offerings fallback use grouped progress, with a
                        // placeholder that `emptyStateItem` picks from the activities.
                        if (currentAssignment.isAcademyItem()) {
                            //Academy item
                            dataHashMap.addListIfNotEmpty(ActivityListSectionType.CompletionStatus, ProgressDetailsItem.createGroups(currentAssignment, assignmentActivities), emptyStateItem(assignmentActivities))
                        }
                        else if(currentAssignment.tracksOfferingCompletion()){
                            dataHashMap.addListIfNotEmpty(ActivityListSectionType.CompletionStatus, ProgressDetailsItem.createItems(currentAssignment, assignmentActivities), ExpandableListItem())
                        }
                        else{
                            if (currentAssignment.offerings.isEmpty()) {
                                // Passing null forces the `FinalListItem` placeholder.
                                dataHashMap.addListIfNotEmpty(ActivityListSectionType.HowToComplete, null, FinalListItem())
                                // A new key grows the map by one, so `size - 1` is the new group's
                                // index; here it is the first entry, so 0 is recorded.
                                disableCollapseGroupPositions.add(dataHashMap.size -1)
                            }

                            else {
                                dataHashMap.addListIfNotEmpty(ActivityListSectionType.CompletionStatus,ProgressDetailsItem.createGroups(currentAssignment,assignmentActivities), emptyStateItem(assignmentActivities))
                            }
                        }
                    }

                    val senderEnabledAssignmentsComparator = EnabledFirstComparator<Assignment>()
                    val tieBreakComparator=  TieBreakComparator(senderEnabledAssignmentsComparator)
                    //offerings for courses
                    if(assignment?.learningItemType == LearningItemType.Course){
                        // Added only for courses. Offerings are sorted active first, then by
                        // larger `sortValue`, and each is wrapped in `OfferingSummary`; with no
                        // offerings a `FinalListItem` stands in.
                        dataHashMap.addListIfNotEmpty(ActivityListSectionType.SelectOfferings, currentAssignment.offerings.sortedWith(tieBreakComparator).map { OfferingSummary(it) },
                            FinalListItem())
                    }
                }

                //Related Materials
                dataHashMap.addListIfNotEmpty(ActivityListSectionType.RelatedMaterials,RelatedMaterialItem.fromAssignment(currentAssignment), null)

                //Enrollment Life Cycle
                dataHashMap.addListIfNotEmpty(ActivityListSectionType.EnrollmentLifeCycle,EnrollmentLifeCycleItem.fromAssignment(currentAssignment), ExpandableListItem())
                //Enrollment details
                dataHashMap.addListIfNotEmpty(ActivityListSectionType.EnrollmentDetails,EnrollmentDetails.fromAssignment(currentAssignment), ExpandableListItem())


                // video enrollments do not have skill/qualifications
                if (!currentAssignment.isVideo()) {
                    // program items do not have skill/qualifications
                    if(!currentAssignment.isProgram()) {
                        // completed items
                        if(currentAssignment.status.isConsideredComplete()){
                            // Skills are looked up by `assignmentID`, and only for assignments
                            // that are not a video, not a program and considered complete.
                            dataHashMap.addListIfNotEmpty(ActivityListSectionType.SkillsAndQualifications, SkillItem.getSkills(assignmentID),null)
                        }
                    }
                    // purchase details
                    dataHashMap.addListIfNotEmpty(ActivityListSectionType.PurchaseDetails, TransactionItem.fromAssignment(currentAssignment),null)

                    // past renewals
                    if(!currentAssignment.isProgram()) {
                        // Programs get purchase details but no past renewals.
                        dataHashMap.addListIfNotEmpty(ActivityListSectionType.PastRenewals, currentAssignment.pastRenewals,null)
                    }
                }
            }
        }
        return dataHashMap
    }

    /**
     * Chooses `ExpandableListItem` when the activities are null or empty and `AssignmentListItem`
     * otherwise.
     */
    private fun emptyStateItem(assignmentActivities :List<LearnActivity>?) : ListItem{
        return if(assignmentActivities.isNullOrEmpty()){
            ExpandableListItem()
        }
        else{
            AssignmentListItem()
        }
    }

    /**
     * A non-empty list is stored as is. A null or empty list with a placeholder becomes a one-item
     * list. With a null placeholder the section is left out.
     */
    private fun LinkedHashMap<ActivityListSectionType, List<Any>?>.addListIfNotEmpty(key : ActivityListSectionType, dataList: List<Any>?, emptyItem :ListItem?) {
        if(dataList.isNullOrEmpty()){
            if(emptyItem != null){
                put(key, listOf(emptyItem))
            }
        }
        else{
            put(key, dataList)
        }
    }

    /**
     * Casts both arguments to `Assignment`, so other element types throw `ClassCastException`.
     * `compareValues` on Booleans orders false before true, so the negated flag puts active items
     * first: active against inactive gives `compareValues(false, true)`, which is negative.
     */
    class EnabledFirstComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                !(o1 as Assignment).status.isConsideredActive(),
                !(o2 as Assignment).status.isConsideredActive())
        }
    }

    /**
     * Falls back to `sortValue` only when the wrapped comparator ties. The arguments are swapped
     * there, so among two active offerings with `sortValue` 3 and 7, the one with 7 comes first.
     */
    class TieBreakComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val cv = comparator.compare(o1,o2)
            return if (cv == 0) compareValues((o2 as Assignment).sortValue, (o1 as Assignment).sortValue) else cv
        }
    }

}
