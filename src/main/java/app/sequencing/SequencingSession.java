/*
 * Runs one learner's sequencing session over an ActivityTree built from the root activity. The
 * constructor builds the tree and marks the current activity and its ancestors as tracked.
 * terminationRequest ends the current activity's attempt, untracks it and rolls completion up
 * toward the root. AttemptState objects are cached in attempts by activity id; getAttempt creates
 * them lazily and may also clear stale progress or reorder a node's children. getNext, getPrevious
 * and getParent walk the tree in preorder, and getParent falls back to the activity's own parent
 * link when there is no tree.
 */
package app.sequencing;

import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import app.util.tree.ActivityTreeNode;

/**
 * Tracks an active student's sequencing status.
 */
public class SequencingSession {

   public Long userId = null;
   public SequencingActivity root = null;
   public SequencingActivity currentActivity = null;
   /**
    * Holds activityId Long values; isTracked and setTracked both use that key type, while
    * tree.nodes is keyed by the id's String form.
    */
   public HashSet trackedIds = new HashSet();
   public ActivityTree tree = null;
   public java.util.Hashtable attempts = new java.util.Hashtable();   // map of AttemptState objects indexed by activityId
   public Long startId = null;
   public boolean flowMode = true;
   public boolean debug = true;

   /**
    * userId is stored before root is checked. The tree is built before current is tracked, because
    * setTracked needs both tree and root to mark the whole path. A null current leaves nothing
    * tracked.
    */
   public SequencingSession(Long userId, SequencingActivity root, SequencingActivity current, SequencingActivity suspended) throws SequencingException {
      if (userId == null)
         throw new SequencingException("Constructor-userId");
      this.userId = userId;
      if (root == null)
         throw new SequencingException("Constructor-root");
      this.root = root;

      flowMode = ((SimpleActivity)root).isSuspended();
      // flowMode ends up false, and that is the value getAttempt later passes to setPersisted.
      flowMode = false;
      tree = new ActivityTree(root);
      this.currentActivity = current;
      setTracked(currentActivity, true);
   }

   /**
    * Fails with TB.2.3-1 when no activity is current and with TB.2.3-2 when the current one is not
    * tracked. currentActivity is not cleared, so a second call without setCurrent fails the
    * tracked check.
    */
   public String terminationRequest() throws SequencingException {
      log("***** terminationRequestProcess(" + currentActivity + ")");
      if (currentActivity == null)
         throw new SequencingException("TB.2.3-1");
      if (!isTracked(currentActivity))
         throw new SequencingException("TB.2.3-2");

      SequencingActivity activity = currentActivity;

      // ----- End attempt on the current activity
      log("   endAttemptProcess(" + activity + ")");
      AttemptState attempt = getAttempt(activity);
      // Defaults are applied only to leaf activities, because isActive is true only for leaf
      // nodes.
      if (isActive(activity)) {
         ((SimpleActivity)activity).isAvailable();
         // An attempt that is inactive and whose progress is unknown is marked completed.
         if (!attempt.active && !attempt.progressKnown) {
            if (debug)
               System.out.println("   Defaulting completionStatus to 'C'");
            attempt.setCompletionStatus("completed");
         }
         if (!attempt.successTracked) {
            // The success status is known if the objective can resolve it.
            ObjectiveState objective = attempt.objective;
            boolean known = false;
            if (objective.valid && !objective.locked) {
               try {
                  objective.isSuccessful();
                  known = true;
               } catch (UnknownValueException ex) {
                  known = false;
               }
            }
            // When the objective is invalid, locked or cannot resolve success, "P" is forced on
            // the objective (overrideBlocking true) and then on the owning activity, if there is
            // one.
            if (!known) {
               if (debug)
                  System.out.println("   Defaulting success_status to 'P'");
               attempt.objective.setStatus("P", true);
               Marker owner = attempt.owner;
               if (owner != null)
                  ((SimpleActivity)owner).setSuccessStatus("P");
            }
         }
      }
      // Only this activity's own id is untracked; its ancestors stay tracked. Rollup then starts
      // here and climbs through getParent.
      setTracked(activity, false);
      overallRollup(activity);

      SimpleActivity simple = (SimpleActivity)activity;

      // Activities affected by this activity's global objectives.
      SequencingActivity[] affected = new SequencingActivity[0];
      for (int ii=0; ii<affected.length; ii++) {
         SequencingActivity other = affected[ii];
         boolean related = false;
         if (tree != null  &&  other != null) {
            ActivityTreeNode otherNode = tree.getActivity(other);
            ActivityTreeNode activityNode;
            if (otherNode != null  &&  (activityNode = tree.getActivity(activity)) != null)
               related = activityNode.isNodeAncestor(otherNode);
         }
         if (!related) {
            log("   " + affected[ii] + " is affected by " + activity + " global objective");
            overallRollup(affected[ii]);
         }
      }

      // Ending the root resets every objective in the tree.
      if (root != null  &&  simple.activityId.equals(((SimpleActivity)root).activityId)) {
         simple.isSuspended();
         // Every node is gathered in preorder from the tree root and its objective is reset.
         // getAttempt builds and caches attempts for any node not seen yet.
         SequencingActivity[] all = tree.toActivityArray(tree.root.preorderEnumeration());
         for (int ii=0; ii<all.length; ii++)
            getAttempt(all[ii]).objective.reset();
      }

      return "exit";
   }

   /**
    * Tracks the activity and every ancestor on its path from the root. Ids tracked for the
    * previous current activity are left in place.
    */
   public void setCurrent(SequencingActivity activity) {
      this.currentActivity = activity;
      setTracked(activity, true);
   }

   /**
    * Preorder successor. Example for root(A(A1,A2),B): next of A is A1, of A1 is A2, of A2 is B
    * (A's sibling), and of B is null, because node stays null and tree.getActivity(null) returns
    * null. An activity that is not in the tree also gives null.
    */
   public SequencingActivity getNext(SequencingActivity activity) {
      SequencingActivity next = null;
      if (activity != null  &&  tree != null) {
         ActivityTreeNode current = tree.getActivity(activity);
         if (current != null) {
            ActivityTreeNode node;
            if (current.getChildCount() == 0) {
               // Leaf: next sibling of the node or of the nearest ancestor that has one
               node = current.getNextSibling();
               if (node == null) {
                  ActivityTreeNode ancestor = (ActivityTreeNode)current.parent;
                  while (ancestor != null) {
                     node = ancestor.getNextSibling();
                     if (node != null)
                        break;
                     ancestor = (ActivityTreeNode)ancestor.parent;
                  }
               }
            } else {
               node = (ActivityTreeNode)current.getChildAt(0);
            }
            next = tree.getActivity(node);
         }
      }
      return next;
   }

   /**
    * Preorder predecessor. For root(A(A1,A2),B): previous of B is A2 (A's last leaf), of A1 is A,
    * of A is root, and of root is null because the root has no parent and node stays null.
    */
   public SequencingActivity getPrevious(SequencingActivity activity) {
      SequencingActivity previous = null;
      if (activity != null  &&  tree != null) {
         ActivityTreeNode current = tree.getActivity(activity);
         if (current != null) {
            ActivityTreeNode node = null;
            ActivityTreeNode parent = (ActivityTreeNode)current.parent;
            if (parent != null) {
               int idx = parent.getIndex(current);
               if (idx == -1) {
                  throw new IllegalArgumentException("argument is not a child");
               }
               ActivityTreeNode child = null;
               if (idx > 0) {
                  child = (ActivityTreeNode)parent.getChildAt(idx - 1);
               }
               if (child != null  &&  !current.isNodeSibling(child))
                  throw new java.lang.Error("child of parent is not a sibling");

               // Previous sibling's last leaf, or the parent if there is no previous sibling
               if (child != null) {
                  node = child;
                  if (node.getChildCount() != 0) {
                     // Descends through last children until a leaf is reached, so a deep previous
                     // sibling yields its final descendant.
                     while (!node.isLeaf()) {
                        if (node.getChildCount() == 0) {
                           throw new java.util.NoSuchElementException("node has no children");
                        }
                       node = (ActivityTreeNode)node.getChildAt(node.getChildCount() - 1);
                     }
                  }
               } else {
                  node = parent;
               }
            }
            previous = tree.getActivity(node);
         }
      }
      return previous;
   }

   /**
    * Without a tree it uses the parentActivity field. With a tree it uses the node's parent, so
    * any child reordering done in getAttempt is reflected. The root and activities missing from
    * the tree give null.
    */
   public SequencingActivity getParent(SequencingActivity activity) {
      SequencingActivity activity1 = null;
      if (activity != null) {
         if (tree == null) {
            activity1 = ((SimpleActivity)activity).parentActivity;
         } else {
            ActivityTreeNode treenode = tree.getActivity(activity);
            if (treenode != null) {
               treenode = (ActivityTreeNode)treenode.parent;
               if (treenode != null) {
                  activity1 = tree.getActivity(treenode);
               }
            }
         }
      }
      return activity1;
   }

   public boolean isTracked(SequencingActivity activity) {
      if (activity == null)
         return false;
      return trackedIds.contains(((SimpleActivity)activity).activityId);
   }

   /**
    * True only when the activity's node is a leaf. Clusters, activities missing from nodes, and
    * every activity when tree is null give false.
    */
   public boolean isActive(SequencingActivity activity) {
      if (activity == null)
         return false;
      if (tree == null)
         return false;
    
      boolean active = false;
      ActivityTreeNode node = tree.getActivity(activity);
      if (node != null  &&  node.isLeaf())
         active = true;
      return active;
   }

   public void setTracked(SequencingActivity activity, boolean tracked) {
      if (activity == null)
         return;
      if (tracked) {

         // Track every activity on the path between the root and the activity.
         SequencingActivity[] source = new SequencingActivity[0];
         if (root == null) {}       // <-- bail out
         else if (tree == null) {}  // <-- bail out
         else {
            ActivityTreeNode node1 = tree.getActivity(activity);
            ActivityTreeNode node2 = tree.getActivity(root);
            if (node1 == null  ||  node2 == null) {}     // <-- bail out
            else {
               try {
                  Enumeration enm = node1.new PathBetweenNodesEnumeration(node2, node1);
                  source = tree.toActivityArray(enm);
               } catch (IllegalArgumentException ex) { }
            }
         }

         // Falls back to tracking just this activity when no path was built: root or tree is null,
         // either node is missing, or the path enumeration threw IllegalArgumentException.
         if (source.length == 0)
            trackedIds.add(((SimpleActivity)activity).activityId);
         else {
            for (int ii=0; ii<source.length; ii++) {
               Long id = null;
               try {
                  id = ((SimpleActivity)source[ii]).activityId;
               } catch (java.lang.ClassCastException ex) {
                  throw ex;
               }
               trackedIds.add(id);
            }
         }
      }
      else {
         // Untracking removes only this activity's id; ancestors tracked by an earlier call stay
         // tracked.
         Long id = ((SimpleActivity)activity).activityId;
         trackedIds.remove(id);
      }
   }

   /**
    * Recomputes this activity's attempt completion from its children, then recurses into the
    * parent while something may have changed.
    */
   public void overallRollup(SequencingActivity activity) {
      log("overallRollupProcess(" + activity + ")");
      if (activity == null)
         return;

      AttemptState attempt;
      try {
         // A NoSuchElementException while building the attempt is rethrown as a RuntimeException
         // naming the activity id.
         attempt = getAttempt(activity);
      } catch (NoSuchElementException ex) {
         throw new RuntimeException("Cannot build performance data for Activity " + ((SimpleActivity)activity).activityId);
      }

      log("   doActivityRollupUsingDefaultRules(" + attempt.activity + ")");

      // Children come from the tree when one exists, so their order and membership follow any
      // reordering in getAttempt. Without a tree they come from the activity's own child list.
      SequencingActivity activity1 = attempt.activity;
      SequencingActivity[] activity2 = null;
      if (activity1 == null) {
         activity2 = new SequencingActivity[0];
      } else if (tree == null) {
         activity2 = ((SimpleActivity)activity1).getChildren();
      } else {
         ActivityTreeNode treenode = tree.getActivity(activity1);
         if (treenode == null) {
            activity2 = new SequencingActivity[0];
         } else {
            activity2 = tree.toActivityArray(treenode.children());
         }
      }

      // Count completed and unknown children
      int counter = 0;
      // children counts completed children; failed counts available children whose progress is
      // unknown or could not be read; counter counts every child, available or not.
      int children = 0;
      int failed = 0;
      for (int i4 = 0; i4 < activity2.length; i4++) {
         counter++;
         SimpleActivity child1 = (SimpleActivity)activity2[i4];
         if (child1.isAvailable()) {
            AttemptState attemptstate4 = getAttempt(child1);

            try {
               if (attemptstate4.isCompleted()) {
                  log("   " + attemptstate4.activity + " is completed");
                  children++;
                  continue;
               }
               if (attemptstate4.progressKnown) {
                  log("   " + attemptstate4.activity + " is not complete");
                  continue;
               }
               log("   " + attemptstate4.activity + " is unknown");
            } catch (UnknownValueException ex1) {
               log("   UnknownValueException " + attemptstate4.activity + " is unknown");
            }
            failed++;
         }
      }
      // With 3 children: all completed sets completion true; all unknown leaves it unchanged; 2
      // completed and 1 unknown sets false. A leaf has counter 0 and is left alone.
      if (counter > 0) {
         if (children == counter) {
            if (debug)
               System.out.println("      setAttemptCompletionStatus = true");
            attempt.setAttemptCompletionStatus(true);
         } else if (failed == counter) {
            if (debug)
               System.out.println("      no activities were attempted");
         } else {
            if (debug)
               System.out.println("      setAttemptCompletionStatus = false");
            attempt.setAttemptCompletionStatus(false);
         }
      }

      // Climbs to the parent when this activity is a leaf, or when its attempt or objective was
      // modified. Recursion stops at the root, whose parent is null, or at the first cluster with
      // no change.
      if (isActive(activity) || attempt.modified || attempt.objective.changed) {
         SequencingActivity activity3 = getParent(activity);
         if (activity3 != null)
            overallRollup(activity3);
      }
   }

   /**
    * Returns the stored attempt, built through newAttempt on the first call, so state set on an
    * earlier returned attempt carries over.
    */
   public AttemptState getAttempt(SequencingActivity activity) {
      java.lang.Long id = ((SimpleActivity)activity).activityId;
      AttemptState attemptstate = (AttemptState)attempts.get(id);

      AttemptState alternate = attemptstate != null ? attemptstate : ((SimpleActivity)activity).newAttempt(userId, startId);

      // For a leaf whose parent attempt started after this attempt was last updated, progress,
      // completion status, success status and scaled score are cleared. Example: parent startTime
      // 2000 and child updateTime 1500 cause a reset; equal times do not.
      if (isActive(activity)) {
         SequencingActivity parent = getParent(activity);
         if (parent != null) {
            long pattemptTime = getAttempt(parent).startTime;
            long cattemptTime = alternate.updateTime;
            if (pattemptTime > cattemptTime) {
               log(new StringBuffer("      Resetting performance for ")
               .append(activity).append(". Timestamps: ").append(parent).append(": ")
               .append(new Date(pattemptTime)).append(", ")
               .append(activity).append(": ").append(new Date(cattemptTime))
                  .toString());
               alternate.progressKnown = false;
               alternate.completionStatus = "unknown";
               alternate.progressKnown = false;
               ObjectiveState ostate = alternate.objective;
               if (ostate != null) {
                  ostate.successStatus = "U";
                  ostate.scaledScore = null;
               }
            }
         }
      }

      // Each call overwrites the start id and persisted flag and stores the attempt again, so the
      // first call caches the newly built attempt.
      alternate.setStartId(startId);
      alternate.getObjective().setPersisted(flowMode);
      attempts.put(id, alternate);

      // A comma-separated childIds value such as "12,15" replaces the node's children with the
      // nodes keyed "12" and "15" in tree.nodes, in that order. Ids that are not found are
      // dropped. Children are removed from the last index down so the remaining indices stay
      // valid.
      if (alternate.getChildIds() != null) {
         if (tree != null) {
            String idString = alternate.getChildIds();
            ActivityTreeNode parent = tree.getActivity(activity);
            StringTokenizer st = new StringTokenizer(idString, ",");
            String[] childIds = new String[st.countTokens()];
            int ii = 0;
            while (st.hasMoreTokens()) {
               childIds[ii] = st.nextToken();
               ii++;
            }
 
            // Replace the node's children with the listed activities
            int cc = parent.getChildCount();
            while (--cc >= 0)
               parent.remove(cc);
            for (ii=0; ii<childIds.length; ii++) {
               ActivityTreeNode child = (ActivityTreeNode)tree.nodes.get(childIds[ii]);
               if (child != null)
                  parent.add(child);
            }
         }
      }
   
      // The attempt's tracked flag and the objective's completed flag mirror trackedIds as they
      // stand at this call.
      boolean tracked = isTracked(activity);
      alternate.tracked = tracked;
      alternate.objective.setCompleted(tracked);

      return alternate;
   }

   /**
    * Prints only while debug is true; debug starts as true.
    */
   public void log(String message) {
      if (debug)
         System.out.println(message);
   }

}
