/*
 * Turns three broadcast actions into calls on a LearnAssignmentsViewModel. For each action it acts
 * at once if the view model reports isActive; otherwise it records pending work on the view model:
 * a collection type, assignment ids, or a refresh flag. A null intent, a null action or any other
 * action does nothing.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsViewModel;

import java.util.List;

import d.d.a.b.d.l.o_2;

public final class AssignmentsBroadcastReceiver extends BroadcastReceiver {
    public final LearnAssignmentsViewModel host;

    public AssignmentsBroadcastReceiver(LearnAssignmentsViewModel viewModel) {
        this.host = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action != null) {
            // The hash comparison narrows the branch and equals then confirms the exact action
            // string, so only these three strings lead to any work.
            int hashCode = action.hashCode();
            if (hashCode != 2132624951) {
                if (hashCode != 1387424041) {
                    if (hashCode == 2089037818 && action.equals("COLLECTION_UPDATED")) {
                        // The extra may be null if it is absent; it is passed on unchanged.
                        String stringExtra = intent.getStringExtra("ASSIGNMENT_TYPE");
                        if (this.host.isActive()) {
                            this.host.refreshCollection(stringExtra);
                        } else {
                            this.host.setPendingCollection(stringExtra);
                        }
                    }
                } else if (action.equals("ASSIGNMENT_UPDATED")) {
                    long[] longArrayExtra = intent.getLongArrayExtra("ASSIGNMENT_ID");
                    // A missing ASSIGNMENT_ID extra makes this check throw instead of passing null
                    // on.
                    Intrinsics.checkExpressionValueIsNotNull(longArrayExtra, "p1.getLongArrayExtra(Con….IntentKeys.AssignmentId)");
                    List assignmentIds = o_2.a(longArrayExtra);
                    if (this.host.isActive()) {
                        LearnAssignmentsViewModel viewModel = this.host;
                        // Passes the stored pending ids and the new ids through o.w.h.c and hands
                        // the result to updateAssignments; this code does not clear the pending
                        // ids.
                        viewModel.updateAssignments(o.w.h.c(viewModel.getPendingAssignmentIds(), assignmentIds));
                    } else {
                        this.host.getPendingAssignmentIds().addAll(assignmentIds);
                    }
                }
            } else if (action.equals("ASSIGNMENTS_DOWNLOAD_COMPLETE")) {
                if (this.host.isActive()) {
                    this.host.refreshAssignments();
                } else {
                    this.host.setRefreshPending(true);
                }
            }
        }
    }
}
