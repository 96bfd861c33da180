package app.learn.activity.rows;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB;
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel;

import app.core.util.FileLogger;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.LearningAttempt;
import comparators.AttemptComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

@o.i(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\t\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 &2\u00020\u0001:\u0001&B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010$\u001a\u00020%H\u0002R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u0004\u0018\u00010\n8FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0010X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000f\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u001a\u0010\u0016\u001a\u00020\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR*\u0010\u001c\u001a\u0012\u0012\u0004\u0012\u00020\u001e0\u001dj\b\u0012\u0004\u0012\u00020\u001e`\u001fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#\u00a8\u0006'", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfdctivitydetails/PastTriesSection;", "Lcom/oracle/cloud/hcm/mobile/learnnative/mfdctivitydetails/ActivityDetailsRowData;", "learnActivity", "Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;", "assignmentObj", "Lcom/oracle/cloud/hcm/mobile/obj/Assignment;", "(Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;Lcom/oracle/cloud/hcm/mobile/obj/Assignment;)V", "getAssignmentObj", "()Lcom/oracle/cloud/hcm/mobile/obj/Assignment;", "elearn", "Lcom/oracle/cloud/hcm/mobile/model/db/ELearningDB;", "getElearn", "()Lcom/oracle/cloud/hcm/mobile/model/db/ELearningDB;", "setElearn", "(Lcom/oracle/cloud/hcm/mobile/model/db/ELearningDB;)V", "isExpanded", "", "()Z", "setExpanded", "(Z)V", "getLearnActivity", "()Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;", "learningItemId", "", "getLearningItemId", "()J", "setLearningItemId", "(J)V", "pastTriesList", "Ljava/util/ArrayList;", "Lcom/oracle/cloud/hcm/mobile/learnnative/mfdctivitydetails/PastTry;", "Lkotlin/collections/ArrayList;", "getPastTriesList", "()Ljava/util/ArrayList;", "setPastTriesList", "(Ljava/util/ArrayList;)V", "preparePastTriesData", "", "Companion", "app_release"}, mv = {1, 1, 13})
public final class PastTriesSection extends ActivityRow {
    public static final PastTriesCompanion Companion = new PastTriesCompanion(null);
    public boolean isExpanded;
    public final LearnActivity learnActivity;
    public final Assignment assignmentObj;
    public ArrayList<PastTry> pastTriesList;
    public ELearningDB elearn;
    public long learningItemId;

    public static final class PastTriesCompanion {
        public PastTriesCompanion(DefaultConstructorMarker marker) {
        }

        public final List<Object> create(LearnActivity learnActivity, Assignment assignment) {
            PastTriesSection pastTriesSection = new PastTriesSection(learnActivity, assignment);
            if (pastTriesSection.pastTriesList.size() > 0) {
                return d.d.a.b.d.l.o_2.a(new PastTriesSection[]{pastTriesSection});
            }
            return o.w.n.f;
        }
    }

    public PastTriesSection(LearnActivity learnActivity, Assignment assignmentObj) {
        super(RowType.PastTries);
        this.learnActivity = learnActivity;
        this.assignmentObj = assignmentObj;
        this.pastTriesList = new ArrayList<>();
        boolean hasTries;
        if (this.learnActivity.getAttemptLimit() > 1 || this.learnActivity.isUnlimitedTries()) {
            hasTries = true;
        } else if (this.learnActivity.getPassingScore() != null) {
            Double passingScore = this.learnActivity.getPassingScore();
            hasTries = (passingScore != null ? passingScore.intValue() : 0) > 0;
        } else {
            hasTries = false;
        }
        if (hasTries) {
            long playableContentId = this.learnActivity.getContentId();
            if (this.elearn == null) {
                Number questionnaireIdNumber = this.learnActivity.getContentId();
                if (questionnaireIdNumber != null) {
                    long questionnaireIdValue = questionnaireIdNumber.longValue();
                    long personId = this.learnActivity.getActivityId();
                    this.elearn = d.d.a.b.d.l.o_2.b(new PastTriesElearnQuery(questionnaireIdValue, personId));
                }
            }
            long questionnaireId = 0L;
            ELearningDB db = this.elearn;
            Long dbQuestionnaireId;
            if (db != null && (dbQuestionnaireId = db.o()) != null) {
                questionnaireId = dbQuestionnaireId;
            }
            Assignment assignment = this.assignmentObj;
            this.learningItemId = assignment != null ? assignment.getLearningItemId() : -1L;
            if (playableContentId <= 0 || questionnaireId <= 0) {
                FileLogger.instance.release("MOB_1ST", " Couldn't preparePastTriesData as playableContentId = " + playableContentId + " questionaireId = " + questionnaireId);
            }
            List<LearningAttemptDB> attempts;
            if (this.learnActivity.getPassingScore() != null || this.learnActivity.isCompleted()) {
                attempts = this.learnActivity.getAttempts();
                if (attempts != null) {
                    Iterable<LearningAttemptDB> sortedAttempts = o.w.h.a((Iterable) attempts, (Comparator) new AttemptComparator(0));
                    Collection<PastTry> mappedTries = new ArrayList<>(d.d.a.b.d.l.o_2.a(sortedAttempts, 10));
                    for (LearningAttemptDB attemptDb : sortedAttempts) {
                        mappedTries.add(new PastTry(new LearningAttempt(attemptDb), this.learnActivity, this.learningItemId));
                    }
                    this.pastTriesList.addAll(mappedTries);
                    return;
                }
                return;
            }
            attempts = this.learnActivity.getAttempts();
            if (attempts != null) {
                Iterable<LearningAttemptDB> sortedAttempts = o.w.h.a((Iterable) attempts, (Comparator) new AttemptComparator(1));
                Collection<PastTry> mappedTries = new ArrayList<>(d.d.a.b.d.l.o_2.a(sortedAttempts, 10));
                for (LearningAttemptDB attemptDb : sortedAttempts) {
                    mappedTries.add(new PastTry(new LearningAttempt(attemptDb), this.learnActivity, this.learningItemId));
                }
                this.pastTriesList.addAll(mappedTries);
            }
        }
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }
}
