/*
 * Refreshes the assignment list in the provider's model when one of three broadcast actions
 * arrives. If the model reports it is resumed, the work happens right away. Otherwise a collection
 * change requests a refresh, and updated assignment ids are queued in pendingAssignmentIds.
 */
package app.learn.assignments.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oracle.cloud.hcm.mobile.learnnative.AdapterProvider
import d.d.a.b.d.l.o_2

class AssignmentUpdateReceiver(
    private val viewModelListener: AdapterProvider,
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or one with no action, is ignored.
        val action = intent?.action ?: return
        when(action){
            "COLLECTION_UPDATED",
            "ASSIGNMENTS_DOWNLOAD_COMPLETE" -> {
                if(viewModelListener.model.isResumed()){
                    viewModelListener.model.loadingState().value = false
                    // Reloads the assignments in a coroutine
                    o_2.c {
                        viewModelListener.model.loadAssignments()
                    }
                }else
                    viewModelListener.model.refresh(true)
            }

            "ASSIGNMENT_UPDATED" -> {
                // The intent must carry a long array under ASSIGNMENT_ID, or the `!!` throws.
                val assignmentIds = intent.getLongArrayExtra("ASSIGNMENT_ID")!!.toList()
                if (viewModelListener.model.isResumed()){
                    // `plus` builds a new collection, so the queued ids go along with the new ones
                    // and the stored set is left as it is.
                    viewModelListener.model.updateAssignments(viewModelListener.model.pendingAssignmentIds.plus(assignmentIds))
                }else{
                    viewModelListener.model.pendingAssignmentIds.addAll(assignmentIds)
                }
            }
        }
    }
}
