/*
 * Builds the completion-status row for an activity screen from a LearnActivity and its Assignment.
 * The constructor fills the status strings and the progress icon resource id. Only for finished
 * attempts does it also add up to two sub-detail entries, for actual effort and actual score. The
 * companion's buildRows always places a Section header, titled with the completion-status label,
 * ahead of the row. getAccessibilityText asks the extensions for fresh sub-status text on every
 * call rather than storing it.
 */
package app.learn.activity.rows;

import app.animation.Labels;
import app.classroom.activity.LearnActivityExtensionsKt;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningContent;
import com.oracle.cloud.hcm.mobile.ConfigModels.Profile;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class ActivitySummaryRow extends ActivityRow {
    public String actualEffortValue;
    public final Assignment assignment;
    public final boolean isEvaluation;
    public final LearnActivity learnActivity;
    public int progressIndicatorIconResID;
    public String statusText;
    public ArrayList<Pair<String, String>> subDetailsList;
    public static final ActivitySummaryCompanion companion = new ActivitySummaryCompanion(null);

    public ActivitySummaryRow(LearnActivity learn_activity, Assignment assignment) {
        super(RowType.ActivitySummary);
        this.learnActivity = learn_activity;
        this.assignment = assignment;
        this.actualEffortValue = "";
        this.subDetailsList = new ArrayList<>();
        // Holds the isInProgress result for this activity and assignment, fixed at construction.
        this.isEvaluation = LearnActivityExtensionsKt.isInProgress(this.learnActivity, this.assignment);
        this.statusText = "";
        // The pair is (accessibility text, status text): the row shows the status text as
        // actualEffortValue and speaks the other as statusText, replacing the empty defaults above.
        Pair<String, String> status_pair = LearnActivityExtensionsKt.getStatusTextAndAccessibilityText(this.learnActivity, this.assignment);
        this.actualEffortValue = status_pair.getSecond();
        this.statusText = status_pair.getFirst();
        this.progressIndicatorIconResID = this.learnActivity.iconResId();
        LearnActivity learn_activity2 = this.learnActivity;
        this.subDetailsList.clear();
        LearningContent learningContent = learn_activity2.getLearningContent();
        // True only when the activity has learning content with a non-null fallbackUrl, has
        // playable content, and the profile reports MyLearn access; if any of these is missing it
        // is false.
        boolean hasFallbackContent = ((learningContent != null ? learningContent.fallbackUrl : null) == null || !learn_activity2.getHasPlayableContent() || !Profile.INSTANCE.getHasMyLearnAccess()) ? false : true;
        // Sub-details are filled only for a status that counts as complete, or for Incomplete with
        // no pending attempt; any other status leaves the list empty.
        if (learn_activity2.getAttemptStatus().isConsideredComplete() || (learn_activity2.getAttemptStatus() == ActivityAttemptStatus.Incomplete && !learn_activity2.isPendingAttempt())) {
            if (hasFallbackContent || learn_activity2.getActualEffort() != null) {
                String v = LearnActivityExtensionsKt.getFormattedActualEffort(learn_activity2);
                if (v.length() > 0) {
                    d.d.a.b.d.l.o_2.a(this.subDetailsList, Labels.INSTANCE.getActualEffort(), v);
                }
            }
            // Score uses the same gate as effort but is also dropped when the score is hidden; in
            // either case an empty formatted value adds nothing.
            if ((hasFallbackContent || learn_activity2.getActualEffort() != null) && !learn_activity2.isScoreHidden()) {
                String v2 = LearnActivityExtensionsKt.getFormattedActualScore(learn_activity2);
                if (v2.length() > 0) {
                    d.d.a.b.d.l.o_2.a(this.subDetailsList, Labels.INSTANCE.getActualScore(), v2);
                }
            }
        }
    }

    public static final class ActivitySummaryCompanion {
        public ActivitySummaryCompanion(DefaultConstructorMarker marker) {
        }

        public final ArrayList<ActivityRow> buildRows(LearnActivity learn_activity, Assignment assignment) {
            return d.d.a.b.d.l.o_2.a(new ActivityRow[]{new SectionRow(Labels.INSTANCE.getCompletionStatus(), null, 2), new ActivitySummaryRow(learn_activity, assignment)});
        }
    }

    /**
     * Computed on each call instead of being read from statusText.
     */
    public final String getAccessibilityText() {
        return LearnActivityExtensionsKt.getSubStatusText(this.learnActivity, this.assignment);
    }

}
