/*
 * Holds one notification for an assignment. Equality and hashing use only assignmentID, so two
 * histories that differ in type or message are still equal.
 */
package app.assignment.summary;

public final class NotificationHistory {

   public long assignmentID;
   public int type;
   public String message;

   public NotificationHistory() {
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NotificationHistory)) return false;

      NotificationHistory otherHistory = (NotificationHistory) other;
      return assignmentID == otherHistory.assignmentID;
   }

   @Override
   public int hashCode() {
      // Folds the 64-bit id into 32 bits the same way Long.hashCode does.
      return (int)(assignmentID ^ (assignmentID >>> 32));
   }

   @Override
   public String toString() {
      return "NotificationHistory(assignmentID=" + assignmentID + ")";
   }

}
