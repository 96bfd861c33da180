/*
 * No-argument callback that marks the evaluation activity's current attempt as started. When the
 * attempt exists and its status is NotStarted, it sets the status to InProgress. If the attempt's
 * learning content also has play details, it reports the start to the shared StateViewModel. The
 * report carries the assignment, learning, activity and attempt ids, the new status value, and the
 * details id and version. A null attempt or any other status leaves everything unchanged, so calls
 * after the first one report nothing again.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel;

import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningContent;
import o.c0.b.a;
import kotlin.jvm.internal.Lambda;

public final class StartAttemptAction extends Lambda implements a<Unit> {
    public final LearnEvaluationActivity $activity;

    public StartAttemptAction(LearnEvaluationActivity learnEvaluationActivity) {
        super(0);
        this.$activity = learnEvaluationActivity;
    }

    @Override // o.c0.b.a
    public Unit c() {
        LearnEvaluationActivity learnEvaluationActivity = this.$activity;
        // A null attempt leaves the status null, which never equals NotStarted, so nothing
        // happens.
        ActivityAttemptStatus activityAttemptStatus = null;
        LearnActivity learnActivity = learnEvaluationActivity.attempt;
        if (learnActivity != null) {
            activityAttemptStatus = learnActivity.attemptStatus;
        }
        if (activityAttemptStatus == ActivityAttemptStatus.NotStarted) {
            LearnActivity learnActivity2 = learnEvaluationActivity.attempt;
            if (learnActivity2 != null) {
                ActivityAttemptStatus activityAttemptStatus2 = ActivityAttemptStatus.InProgress;
                // The status changes before the content is checked. An attempt without learning
                // content or play details still becomes InProgress locally, but nothing is
                // reported.
                learnActivity2.setAttemptStatus(activityAttemptStatus2);
                LearningContent learningContent = learnActivity2.getLearningContent();
                if (learningContent != null) {
                    ActivityDetails torqPlayDetails = learningContent.playState;
                    if (torqPlayDetails != null) {
                        StateViewModel stateViewModel = StateViewModel.Companion.getInstance();
                        StateViewModel.startActivityAttempt$default(stateViewModel, learnActivity2.assignmentId, learnActivity2.learningId, learnActivity2.activityId, learnActivity2.attemptUuid, activityAttemptStatus2.getValue(), torqPlayDetails.detailsId, torqPlayDetails.detailsVersion, 0.0, 128);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
