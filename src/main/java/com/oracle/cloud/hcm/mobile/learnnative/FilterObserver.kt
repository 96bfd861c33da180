/*
 * Maps a filter code string to an AssignmentFilter, sets it on the mediator, and posts matching
 * labels to the view model's title and, for most codes, filterTitle. Null or empty codes are
 * ignored.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.ui.AssignmentFilter
import app.animation.Labels
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

 class FilterObserver(private val filter:MediatorLiveData<AssignmentFilter>,private val model:MFLearnAssignmentsListViewModel):Observer<String> {
    override fun onChanged(value: String?) {
        if(value!=null && value.isNotEmpty()){
            // ALL is the default, so an unknown non-empty code resets the filter without changing
            // any title.
            var f: AssignmentFilter =
                AssignmentFilter.ALL
            // LEARNING_HOURS and PAST_LEARNING both show the transcript label and leave
            // filterTitle as it was.
            if ("LEARNING_HOURS" == value) {
                model.title.postValue(Labels.getViewTranscript())
                f = AssignmentFilter.LEARNING_HOURS
            } else if ("PENDING_APPROVAL" == value) {
                model.title.postValue(Labels.getActivityStatusPendingApproval())
                model.filterTitle
                    .postValue(Labels.getActivityStatusPendingApproval())
                f = AssignmentFilter.PENDING_APPROVAL
            } else if ("CURRENT_LEARNING" == value) {
                model.title.postValue(Labels.getLearnMenuCurrent())
                model.filterTitle.postValue(Labels.getLearnMenuCurrent())
                f =
                    AssignmentFilter.CURRENT
            } else if ("REQUIRED_LEARNING" == value) {
                model.title.postValue(Labels.getLearnCurrentRequired())
                model.filterTitle
                    .postValue(Labels.getLearnCurrentRequired())
                f =
                    AssignmentFilter.REQUIRED
            } else if ("OVERDUE_LEARN" == value) {
                model.title.postValue(Labels.getOverdueLearning())
                model.filterTitle.postValue(Labels.getOverdueLearning())
                f =
                    AssignmentFilter.OVERDUE
            } else if ("PAST_LEARNING" == value) {
                model.title.postValue(Labels.getViewTranscript())
                f =
                    AssignmentFilter.PAST
            } else if ("BROWSE_CATALOG_LEARNING" == value) {
                model.title.postValue(Labels.getBrowseLearning())
                model.filterTitle.postValue(Labels.getBrowseLearning())
                f =
                    AssignmentFilter.ALL
            }
            // Titles are posted and applied later on the main thread, while the filter is set at
            // once, so this call must run on the main thread and observers may see the new filter
            // before the new titles.
            filter.setValue(f)
        }

    }

}
