/*
 * Receives a list of learning assignment records and, when it holds exactly one, wraps it as an
 * Assignment, stores it on the activity's view model and may ask the activity to reload its UI.
 */
package app.assignment.summary;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB;

import java.util.List;

public final class AssignmentLoadObserver<T> implements m0.n.u {
    public final MFAssignmentDetailsActivity activity;

    public AssignmentLoadObserver(MFAssignmentDetailsActivity mFAssignmentDetailsActivity) {
        this.activity = mFAssignmentDetailsActivity;
    }

    @Override // m0.n.u
    public void a(Object obj) {
        List<? extends LearningAssignmentDB> list = (List<? extends LearningAssignmentDB>) obj;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // Empty or multi-record lists are ignored: nothing is stored and no reload happens.
        if (list.size() == 1) {
            app.learn.assignments.model.Assignment assignment = new app.learn.assignments.model.Assignment((LearningAssignmentDB) o.w.h.a((List) list));
            this.activity.getViewModelObj().setAssignment(assignment);
            MFAssignmentDetailsActivity mFAssignmentDetailsActivity = this.activity;
            // Reloads only after the adapter exists, and only when no titles are listed, the
            // assignment is not enrolled, or its enrollment is completed.
            if (mFAssignmentDetailsActivity.adapter != null && (mFAssignmentDetailsActivity.getTitleList().isEmpty() || !assignment.isEnrolled() || (assignment.isEnrolled() && assignment.getEnrollment().isCompleted()))) {
                this.activity.reloadUI();
            }
        }
    }
}
