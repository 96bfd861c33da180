package app.sequencing;

import java.math.BigDecimal;

public class ObjectiveState {
      public boolean valid = true;
      public boolean locked = false;
      public boolean completed = false;
      public boolean defaultable = true;
      /**
       * The success status of the objective: 'P', 'F' or 'U'.
       */
      public String successStatus = "U";
      /**
       * The scaled score of the objective.
       */
      public BigDecimal scaledScore = null;
      /**
       * Set true when the scaled score decides success.
       */
      public boolean scaledUsed = false;
      /**
       * The minimum scaled score for success.
       */
      public float minScaled = 1.0f;
      /**
       * Set true when the objective status is changed via <code>setStatus</code>.
       */
      public boolean changed = false;


      public ObjectiveState(java.lang.Long objectiveId) {
      }

      public void setCompleted(boolean completed) {
         this.completed = completed;
      }

      /**
       * Returns true if the scaled score is not less than <code>minScaled</code>
       * or, when no scaled score is used, if <code>successStatus</code> is "P".
       * @throws UnknownValueException if it is not possible to resolve a definite success or failure
       */
      public boolean isSuccessful() {
         // An invalid or locked objective always throws before any score is considered. In scaled
         // mode it also throws when completed but not defaultable, or when there is no scaled
         // score. With the default minScaled of 1.0, a score of 0.8 counts as failure. Otherwise
         // "P" gives true, "F" gives false, and "U" or null throws.
         if (!this.valid) {
            throw new UnknownValueException();
         }
         if (this.locked) {
            throw new UnknownValueException();
         }

         if (scaledUsed) {
            if (!defaultable && completed) {
               throw new UnknownValueException();
            }
            if (!this.valid) {
               throw new UnknownValueException();
            }
            if (this.locked) {
               throw new UnknownValueException();
            }
            if (scaledScore == null) {
               throw new UnknownValueException();
            }
            return ((float)scaledScore.floatValue() >= minScaled);
         } else {
            String status = (valid && !locked && successStatus != null && !successStatus.equals("U")) ? successStatus : "U";
            if (status == null || status.equals("U")) {
               throw new UnknownValueException();
            }
            return status.equals("P");
         }
      }

      /**
       * Currently does nothing.
       */
      public void reset() {
      }

      /**
       * Currently does nothing.
       */
      public void setPersisted(boolean persisted) {
      }

      /**
       * Currently does nothing.
       */
      public void setAttemptId(java.lang.Long attemptId) {
      }

      /**
       * Sets the success status of the objective.  Null or empty means "U".
       * @throws IllegalStatusException if <code>status</code> is not
       *         "P", "F" or "U"
       */
      public void setStatus(String status, boolean overrideBlocking) {
         // An invalid or locked objective ignores the call silently, with no exception even for a
         // bad status.
         if (!valid)
            return;
         if (locked)
            return;

         // null and "" both become "U". Any value other than P, F or U throws and leaves
         // successStatus as it was.
         String newStatus = (status == null  ||  status.equals("")) ? "U" : status;
         if (newStatus.equals("P")  ||  newStatus.equals("F")  ||  newStatus.equals("U")) {
            // The previous successStatus is compared before it is replaced, so only an accepted
            // status that differs from the previous value sets changed.
            if (successStatus == null  ||  !successStatus.equals(newStatus))
               changed = true;
            successStatus = newStatus;
         } else {
            throw new IllegalStatusException();
         }
      }


}
