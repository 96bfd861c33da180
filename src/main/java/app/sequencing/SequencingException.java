/*
 * Checked exception for sequencing faults, each identified by a behavior code string such as
 * "TB.2.3-1". The constructor looks the code up in the static messages table, which the static
 * block fills once when the class is initialized, and logs the code together with its description.
 * Codes absent from the table are logged exactly as given.
 */
package app.sequencing;

import java.util.Hashtable;

import app.util.logging.Logger;

/**
 * This exception is thrown when a sequencing violation occurs.
 */
public class SequencingException extends Exception {

   /**
    * Logs the sequencing behavior code together with its description, if known.
    */
   public SequencingException(String behavior) {
      // No message is passed to the superclass, so getMessage returns null; the behavior code and
      // its text reach only the log.
      super();
      String label = (String)messages.get(behavior);
      // Example: "TB.2.3-1" logs "TB.2.3-1: Current Activity is not defined / Sequencing session
      // has not begun", while an unknown code "XYZ" logs just "XYZ". A null behavior makes
      // Hashtable.get throw NullPointerException before anything is logged.
      Logger.log(label != null ? new StringBuilder().append(behavior).append(": ").append(label).toString() : behavior);
   }

   /**
    * Shared, mutable map from behavior code to description. The static block below fills it during
    * class initialization, before any constructor can read it. 60 is only the initial capacity:
    * the block adds 59 entries, so Hashtable grows once its 0.75 load factor is passed.
    */
   public static final Hashtable messages = new Hashtable(60);

   static {
      // Keys are grouped by prefix. The same description can appear under several codes; for
      // example, the session-not-begun text is stored under NB.2.1-2, TB.2.3-1, SB.2.7-1,
      // SB.2.8-1, SB.2.10-1 and SB.2.11-1.
      messages.put("NB.2.1-1", "Current Activity is already defined / Sequencing session has already begun");
      messages.put("NB.2.1-2", "Current Activity is not defined / Sequencing session has not begun");
      messages.put("NB.2.1-3", "Suspended Activity is not defined");
      messages.put("NB.2.1-4", "Flow Sequencing Control Mode violation");
      messages.put("NB.2.1-5", "Flow or Forward Only Sequencing Control Mode violation");
      messages.put("NB.2.1-6", "No activity is 'previous' to the root");
      messages.put("NB.2.1-7", "Unsupported navigation request");
      messages.put("NB.2.1-8", "Choice Exit Sequencing Control Mode violation");
      messages.put("NB.2.1-9", "No activities to consider");
      messages.put("NB.2.1-10", "Choice Sequencing Control Mode violation");
      messages.put("NB.2.1-11", "Target activity does not exist");

      messages.put("NB.2.1-12", "Current Activity already terminated");
      messages.put("NB.2.1-13", "Undefined navigation request");

      // TB.2.3-1 and TB.2.3-2 are the codes that SequencingSession.terminationRequest throws when
      // there is no current activity and when the current activity is no longer tracked.
      messages.put("TB.2.3-1", "Current Activity is not defined / Sequencing session has not begun");
      messages.put("TB.2.3-2", "Current Activity already terminated");
      messages.put("TB.2.3-3", "Cannot suspend an inactive root");
      messages.put("TB.2.3-4", "Activity tree root has no parent");
      messages.put("TB.2.3-5", "Nothing to suspend; No active activities");
      messages.put("TB.2.3-6", "Nothing to abandon; No active activities");
      messages.put("TB.2.3-7", "Undefined termination request");

      messages.put("SB.2.1-0", "Invalid traversal direction");
      messages.put("SB.2.1-1", "Last activity in the tree");
      messages.put("SB.2.1-2", "Cluster has no available children");
      messages.put("SB.2.1-3", "No activity is 'previous' to the root");
      messages.put("SB.2.1-4", "Forward Only Sequencing Control Mode violation");

      messages.put("SB.2.2-1", "Flow Sequencing Control Mode violation");
      messages.put("SB.2.2-2", "Activity unavailable");

      messages.put("SB.2.4-1", "Forward Traversal Blocked");
      messages.put("SB.2.4-2", "Forward Only Sequencing Control Mode violation");
      messages.put("SB.2.4-3", "No activity is 'previous' to the root");

      messages.put("SB.2.5-1", "Current Activity is defined / Sequencing session already begun");

      messages.put("SB.2.6-1", "Current Activity is defined / Sequencing session already begun");
      messages.put("SB.2.6-2", "No Suspended Activity defined");

      messages.put("SB.2.7-1", "Current Activity is not defined / Sequencing session has not begun");
      messages.put("SB.2.7-2", "Flow Sequencing Control Mode violation");

      messages.put("SB.2.8-1", "Current Activity is not defined / Sequencing session has not begun");
      messages.put("SB.2.8-2", "Flow Sequencing Control Mode violation");

      messages.put("SB.2.9-1", "No target for Choice");
      messages.put("SB.2.9-2", "Target activity does not exist or is unavailable");
      messages.put("SB.2.9-3", "Target activity hidden from choice");
      messages.put("SB.2.9-4", "Choice Sequencing Control Mode violation");
      messages.put("SB.2.9-5", "No activities to consider");
      messages.put("SB.2.9-6", "Unable to activate target; target is not a child of the Current Activity");
      messages.put("SB.2.9-7", "Choice Exit Sequencing Control Mode violation");
      messages.put("SB.2.9-8", "Unable to choose target activity \ufffd constrained choice");
      messages.put("SB.2.9-9", "Choice request prevented by Flow-only activity");

      messages.put("SB.2.10-1", "Current Activity is not defined / Sequencing session has not begun");
      messages.put("SB.2.10-2", "Current Activity is active or suspended");
      messages.put("SB.2.10-3", "Flow Sequencing Control Mode violation");

      messages.put("SB.2.11-1", "Current Activity is not defined / Sequencing session has not begun");
      messages.put("SB.2.11-2", "Current Activity has not been terminated");

      messages.put("SB.2.12-1", "Undefined sequencing request");

      messages.put("DB.1.1-1", "Cannot deliver a non-leaf activity");
      messages.put("DB.1.1-2", "Nothing to deliver");
      messages.put("DB.1.1-3", "Activity unavailable");

      messages.put("DB.2-1", "Identified activity is already active");

      // These keys hold usage messages rather than behavior codes. SequencingSession's constructor
      // raises Constructor-userId and Constructor-root for null arguments.
      messages.put("Constructor-userId", "Usage Exception: The userId passed to this constructor cannot be null.");
      messages.put("Constructor-current", "Usage Exception: The current activity passed to this constructor cannot be null.");
      messages.put("Constructor-root", "Usage Exception: The root activity passed to this constructor cannot be null.");
   }

}
