/*
 * Launches LearnAssessmentActivity for one assessment of the assignment shown in
 * LearnClassDetailsActivity. It works out the attempt number from the resume flag and reads the
 * class id from the activity's current assignment. It then passes the assessment's ids, required
 * score, time limit, attempt limits, the titles and the database's assessment DAO to
 * LearnAssessmentActivity.Companion.createIntent.
 */
package app.learn.assignments.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssessmentActivity;
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;

import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;

public final class LearnAssessmentAction extends Lambda implements o.c0.b.l {
   public final LearnClassDetailsActivity activity;
   public final boolean resumeAttempt;
   public final int attemptCount;
   public final LearnActivity learnActivity;
   public final String title;
   public final String subtitle;

   public LearnAssessmentAction(LearnClassDetailsActivity activity, boolean resumeAttempt, int attemptCount, LearnActivity learnActivity, String title, String subtitle) {
      super(1);
      this.activity = activity;
      this.resumeAttempt = resumeAttempt;
      this.attemptCount = attemptCount;
      this.learnActivity = learnActivity;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public Object a(Object clicked) {
      if((View)clicked == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else {
         // a resumed attempt keeps its number, otherwise the next one starts
         int attemptNumber;
         // For example, attemptCount 2 starts attempt 3 for a fresh try but reopens attempt 2 when
         // resuming; with attemptCount 0, a fresh try becomes attempt 1.
         if(this.resumeAttempt) {
            attemptNumber = this.attemptCount;
         } else {
            attemptNumber = this.attemptCount + 1;
         }

         // The assignment is read at click time, not when the action is built. If it or its class
         // id is null, the action throws before any intent is created.
         Assignment assignment = this.activity.assignment;
         Long classId;
         if(assignment != null) {
            classId = assignment.getClassId();
         } else {
            classId = null;
         }

         LearnAssessmentActivity.Companion companion = LearnAssessmentActivity.Companion;
         LearnClassDetailsActivity context = this.activity;
         LearnActivity assessment = this.learnActivity;
         long activityId = assessment.activityId;
         long assignmentId = assessment.assignmentId;
         if(classId != null) {
            long classIdValue = classId.longValue();
            LearnActivity details = this.learnActivity;
            double requiredScore = details.requiredScore;
            int maxAttempts = details.maxAttempts;
            boolean resume = this.resumeAttempt;
            String titleText = this.title;
            String subtitleText = this.subtitle;
            // A null database is allowed: createIntent then receives a null DAO instead of the
            // action failing.
            ELearningDB db = this.activity.getDatabase();

            this.activity.startActivity(companion.createIntent(context, activityId, assignmentId, classIdValue, requiredScore, details.timeLimit, maxAttempts, attemptNumber, resume, titleText, subtitleText, db != null ? db.assessmentDao() : null, false));
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      }
      return Unit.INSTANCE;
   }
}
