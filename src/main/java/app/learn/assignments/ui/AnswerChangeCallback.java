/*
 * Two-argument callback that keeps the activity's answer map in step with one edited answer: a
 * non-null answer is stored under the numeric question id, and a null answer removes that id's
 * entry.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;

public final class AnswerChangeCallback extends Lambda implements o.c0.b.p {
    public final LearnAssessmentActivity activity;

    public AnswerChangeCallback(LearnAssessmentActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object a(Object id, Object answer) {
        // Any Number is accepted as the id and narrowed to long, so put and remove both use a Long
        // key.
        long longValue = ((Number) id).longValue();
        String newAnswer = (String) answer;
        if (newAnswer != null) {
            activity.getAnswerMap().put(longValue, newAnswer);
        } else {
            activity.getAnswerMap().remove(Long.valueOf(longValue));
        }
        return Unit.INSTANCE;
    }
}
