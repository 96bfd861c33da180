/*
 * Plain sequencing activity holding an id, title, raw data, score figures and a Vector of child
 * activities, with -9999 marking an unset float. getTotalTime and statusLabel derive values from
 * these fields, and getTotalTime recurses into children. newAttempt builds the AttemptState that
 * SequencingSession caches per activity.
 */
package app.sequencing;

import com.oracle.cloud.hcm.mobile.model.StatusType;

import java.util.Vector;

public class SimpleActivity implements SequencingActivity, Marker {

   public java.lang.Long activityId = null;
   public String title = null;
   public boolean active = true;
   public String rawData = null;
   /**
    * -9999 means no value; statusLabel and getTotalTime compare against it exactly.
    */
   public float masteryScore = -9999;
   public SimpleActivity parentActivity = null;
   public Vector children = new Vector();
   public float timeSpent = -9999;
   public float score = -9999;
   public String status = null;

   public SimpleActivity() {
   }

   public boolean isAvailable() {
      return true;
   }

   public boolean isHidden() {
      return false;
   }

   /**
    * Copies the child Vector into a new array, so callers can iterate it without touching the
    * Vector.
    */
   public SimpleActivity getChildArray()[] {
      return (SimpleActivity[])children.toArray(new SimpleActivity[0]);
   }

   public SequencingActivity[] getChildren() {
      return (SequencingActivity[])getChildArray();
   }

   /**
    * Example: a parent with no timeSpent whose children have 5 and 3 gives 8. A child with no time
    * and no children contributes 0.
    */
   public float getTotalTime() {
      if (timeSpent != -9999)
         return timeSpent;
      float sum = 0;
      SimpleActivity[] children = getChildArray();
      for (int ii=0; ii<children.length; ii++)
         sum += children[ii].getTotalTime();
      return sum;
   }

   public boolean isSuspended() {
      return false;

   }

   public boolean hasRawData() {
      return (rawData != null);
   }

   /**
    * Example: masteryScore 80 with score 85 gives "completed" for StatusType.Activity and "passed"
    * otherwise; score 70 gives "incomplete" or "failed". A status of "passed" wins over a failing
    * score because it is checked first. When no rule applies, the raw status is returned, which
    * may be null.
    */
   public String statusLabel(StatusType type) {
      String key = status;
      boolean passed = "passed".equals(key)
            || (masteryScore != -9999  &&  score != -9999  &&  score >= masteryScore);
      if (passed)
         return (type == StatusType.Activity) ? "completed" : "passed";
      boolean failed = "failed".equals(key)
            || (masteryScore != -9999  &&  score != -9999  &&  score < masteryScore);
      if (failed)
         return (type == StatusType.Activity) ? "incomplete" : "failed";
      return status;
   }

   public String toString() {
      return new StringBuffer(title).append(" (")
         .append(activityId).append(")").append(", status=")
         .append(statusLabel(StatusType.Activity)).append(" (")
         .append(status).append(")").append(", time=")
         .append(getTotalTime()).append(", score=")
         .append(score).append(", mastery score=")
         .append(masteryScore)
          .toString();
   }

   /**
    * Creates a new AttemptState object for a student's attempt of this
    * activity, and returns that object.
    * <p>
    * @return an AttemptState object.
    */
   public AttemptState newAttempt(java.lang.Long userId, java.lang.Long startId) {
      // This activity is passed twice to AttemptState. successTracked set to true keeps
      // terminationRequest from defaulting success to "P" unless the flag is changed later.
      AttemptState attempt = new AttemptState(this, this, userId);
      attempt.setStartId(startId);
      attempt.active = active;
      attempt.successTracked = true;
      return attempt;
   }

   public SimpleActivity(long activityId, String title) {
      this.activityId = activityId;
      this.title = title;
   }

   /**
     * Not supported for this activity type.
     * @throws RuntimeException always.
     */
    public void setSuccessStatus(String successStatus) {
      // Throws every time, so any call that pushes a success status onto a SimpleActivity fails
      // here.
      throw new RuntimeException("Should not call MobileActivity.setSuccessStatus()");
    }

    /**
     * Has no effect for this activity type.
     */
    public void setCompleted(boolean completed) {
    }


}
