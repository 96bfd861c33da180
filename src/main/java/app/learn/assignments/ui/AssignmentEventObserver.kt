/*
 * Maps each observed LearnAssignmentsListEvent to an action on the owning screen. It can open the
 * activities list with the assignment id and title as extras, hand a video assignment to the
 * player, update or drop one row of the grid adapter, or show an info dialog.
 */
package app.learn.assignments.ui

import android.content.Intent
import androidx.lifecycle.Observer
import app.animation.DialogHelper
import app.learn.assignments.model.Assignment
import app.learn.assignments.model.VideoLearningItem
import app.video.VideoPlayer
import com.oracle.cloud.hcm.mobile.learnnative.LearnActivitiesListActivity
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity

class AssignmentEventObserver<T>(private val activity: LearnAssignmentsListActivity):Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the observed value is not a
        // LearnAssignmentsListEvent, because T itself is never checked.
        val event = t as LearnAssignmentsListEvent
        when(event) {

            is LearnAssignmentsListEvent.StartActivityListScreenEvent -> {
                val i = Intent(activity, LearnActivitiesListActivity::class.java)
                i.putExtra("ASSIGNMENT_ID", event.id)
                i.putExtra("TITLE", event.learningItemTitle)
                activity.startActivity(i)
            }
            is LearnAssignmentsListEvent.PlayVideoEvent -> {
                // The cast requires the assignment's learningContent to be a VideoLearningItem,
                // otherwise it throws.
                VideoPlayer.INSTANCE.prepareVideoPlay(activity, event.assignment, event.assignment.learningContent as VideoLearningItem)
            }
            is LearnAssignmentsListEvent.RefreshAssignmentsEvent -> {
                val assignment = event.assignment
                activity.gridAdapter?.let {
                    // Only Assignment entries are compared by recordId, and other item kinds are
                    // skipped; a null adapter or no match (-1) leaves the list unchanged.
                    val elementAt = it.adapterItems.indexOfFirst { item -> item is Assignment && item.recordId == assignment.recordId }
                    if (elementAt >= 0) {
                        // completed assignments are dropped unless the list shows them
                        if (assignment.status.isConsideredComplete() && !activity.viewModel.showCompleted()) {
                            it.adapterItems.removeAt(elementAt)
                            it.notifyItemRemoved(elementAt)
                        } else {
                            // The entry is replaced in place and only that position is notified,
                            // so just that row is redrawn.
                            it.adapterItems[elementAt] = assignment
                            it.notifyItemChanged(elementAt)

                        }

                    }
                }
            }
            is LearnAssignmentsListEvent.ErrorWarningDialogEvent -> {
                DialogHelper.INSTANCE.showInfoDialog(activity, true, event.code, event.message, null)
            }

        }
    }
}
