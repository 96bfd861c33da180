package app.sequencing;

import java.util.Enumeration;

import app.util.logging.Logger;
import app.util.tree.ActivityTreeNode;

/**
 * Holds one node per activity below a root, indexed by activity id. Every activity must be a
 * SimpleActivity with a non-null activityId.
 */
public class ActivityTree {

   /**
    * The node of the root activity of this activity tree.
    */
   public ActivityTreeNode root = null;
   /**
    * All nodes of this activity tree, indexed by activity id.
    */
   public java.util.Hashtable nodes = new java.util.Hashtable();

   /**
    * Builds the activity tree below the specified root activity.
    */
   public ActivityTree(SequencingActivity root) {
      super();
      this.root = buildSubtree(root);
      // The timing covers only the recursive descent, not the root node created above.
      long start = System.currentTimeMillis();
      addChildren(this.root);
      long finish = System.currentTimeMillis();
      Logger.log("Time to build activity tree: " + (finish - start) + " ms");
   }

   /**
    * Recursively creates nodes for the specified node's child activities.
    */
   public void addChildren(ActivityTreeNode parent) {
      // Recurses once per tree level. The children lists must form a tree: a child that lists one
      // of its own ancestors would recurse without end.
      SequencingActivity parentActivity = getActivity(parent);
      SimpleActivity[] children = ((SimpleActivity)parentActivity).getChildArray();
      for (int ii=0; ii<children.length; ii++) {
         ActivityTreeNode child = (ActivityTreeNode)buildSubtree(children[ii]);
         parent.add(child);
         addChildren(child);
      }
   }

   /**
    * Returns the activity held by the specified node.
    */
   public SequencingActivity getActivity(ActivityTreeNode node) {
      return (node == null) ? null : (SequencingActivity)node.userObject;
   }

   /**
    * Returns the activity tree node registered for the specified activity.
    */
   public ActivityTreeNode getActivity(SequencingActivity activity) {
      String id = ((SimpleActivity)activity).activityId.toString();
      return (ActivityTreeNode)nodes.get(id);
   }

   /**
    * Returns a new node for the specified activity and registers it
    * by activity id.  The node is not linked into the tree.
    */
   public ActivityTreeNode buildSubtree(SequencingActivity activity) {
      ActivityTreeNode node = new ActivityTreeNode(activity);
      // Keys are activityId.toString(), so id 42 is stored under "42". A second activity with the
      // same id replaces the first in the map, though both nodes stay linked.
      nodes.put(((SimpleActivity)activity).activityId.toString(), node);
      return node;
   }

   /**
    * Collects each node's activity in enumeration order. An empty enumeration gives a zero-length
    * array.
    */
   public SequencingActivity[] toActivityArray(Enumeration enm) {
      java.util.Vector v = new java.util.Vector();
      while (enm.hasMoreElements()) v.addElement(((ActivityTreeNode)enm.nextElement()).userObject);
      SequencingActivity[] ans = new SequencingActivity[v.size()];
      v.copyInto(ans);
      return ans;
   }

}
