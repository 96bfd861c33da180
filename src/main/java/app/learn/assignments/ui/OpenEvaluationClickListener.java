/*
 * Click handler that opens the evaluation screen for one learning activity. It puts the activity
 * id, assignment id and learning item id from the stored LearnActivity, plus the questionnaire id
 * from the class-details activity, into an Intent as extras and starts it from that activity.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import app.learn.assignments.model.LearnActivity;
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;
import com.oracle.cloud.hcm.mobile.learnnative.LearnEvaluationActivity;

public final class OpenEvaluationClickListener extends Lambda implements o.c0.b.l {
    public final LearnActivity assignment;
    public final LearnClassDetailsActivity activity;

    public OpenEvaluationClickListener(LearnActivity assignment, LearnClassDetailsActivity activity) {
        super(1);
        this.assignment = assignment;
        this.activity = activity;
    }

    @Override
    public Object a(Object view) {
        if (view == null) Intrinsics.checkNotNullParameter(null, "it");
        Intent intent = new Intent(activity, LearnEvaluationActivity.class);
        // The evaluation screen must read these extras back with exactly the same key spelling,
        // including QUESTIONAIRE_ID.
        intent.putExtra("ACTIVITY_ID", assignment.getActivityId());
        intent.putExtra("ASSIGNMENT_ID", assignment.getAssignmentId());
        intent.putExtra("QUESTIONAIRE_ID", activity.questionaireId());
        intent.putExtra("PARENT_ITEM_ID", assignment.getLearningItemId());
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
