/*
 * Turns one LearningAttempt into the display data for a past try: a review label, a retry flag and
 * an ordered list of label and value rows. The constructor computes all of these once. Only rows
 * is left non-final.
 */
package app.learn.activity.rows;

import java.util.ArrayList;
import java.util.Date;

import app.animation.AppUtils;
import app.animation.Labels;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningAttempt;

public final class PastTry {
    public final LearningAttempt attempt;
    public final String attemptLabel;
    public final boolean canRetry;
    public final LearnActivity learnActivity;
    public final long learningItemId;
    public ArrayList<kotlin.Pair<String, String>> rows = new ArrayList<>();

    public PastTry(LearningAttempt attempt, LearnActivity learnActivity, long learningItemId) {
        this.attempt = attempt;
        this.learnActivity = learnActivity;
        this.learningItemId = learningItemId;
        // A retry needs all three conditions: a finished attempt, an unlocked activity and an
        // active activity. An unfinished attempt never allows a retry.
        this.canRetry = this.attempt.isFinished() && !this.learnActivity.isLocked() && this.learnActivity.isActive();
        // Every try gets the same review label, whatever the attempt.
        this.attemptLabel = Labels.INSTANCE.getReviewTry();
        LearningAttempt attempt2 = this.attempt;
        if (attempt2 != null) {
            Date startTime = attempt2.startTime;
            // Without a start time the attempted-on row is left out, so the later rows move up.
            if (startTime != null) {
                d.d.a.b.d.l.o_2.a(this.rows, Labels.INSTANCE.getLabel("attempted_on"), AppUtils.Companion.getFormattedAttemptedDate(startTime));
            }
            // The score row is added only when the score is not hidden.
            if (!this.learnActivity.isScoreHidden()) {
                // An empty score is rewritten to "0" on the attempt object itself, so the row
                // shows 0 and anything else holding this attempt sees the change.
                if (attempt2.score.length() == 0) {
                    attempt2.score = "0";
                }
                String score = attempt2.score;
                if (score != null) {
                    String formattedScore = AppUtils.Companion.getFormattedActualScore(score);
                    d.d.a.b.d.l.o_2.a(this.rows, Labels.INSTANCE.getActualScore(), formattedScore);
                }
            }
            // The effort and outcome rows are added whether or not the score is hidden. Effort
            // formats the attempt's total time using the activity's duration unit.
            String effort = AppUtils.Companion.getFormattedActualEffort(attempt2.totalTime, this.learnActivity.getDurationUnit());
            d.d.a.b.d.l.o_2.a(this.rows, Labels.INSTANCE.getActualEffort(), effort);
            String outcome = AppUtils.Companion.getOutcomeText(attempt2.status);
            d.d.a.b.d.l.o_2.a(this.rows, Labels.INSTANCE.getLabel("outcome"), outcome);
        }
    }
}
