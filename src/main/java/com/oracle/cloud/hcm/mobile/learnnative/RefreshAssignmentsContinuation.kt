/*
 * Fetches a fresh copy of one assignment by id, replaces its entry in the view model's list, and
 * posts an event opening its details.
 */
package com.oracle.cloud.hcm.mobile.learnnative

import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.AssignmentsListEvent
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel

class RefreshAssignmentsContinuation(private val id:Long,private val model:MFLearnAssignmentsListViewModel){

 suspend fun refresh(){
     val assignment: Assignment? = AssignmentsViewModel.getInstance().getAssignment(id)
     if (assignment != null) {
         // A null list stops the refresh; the entry is replaced in place without reposting
         // assignments.
         val list: ArrayList<Any?> = model.assignments.value as ArrayList<Any?>? ?: return
         val index = list.indexOfFirst { it is Assignment && it.recordId==id}
         if (index >= 0) {
             list[index] = assignment
             model.listEvents.postValue(AssignmentsListEvent.StartAssignmentDetailsEvent(index, assignment))
         }
     }
    }
}
