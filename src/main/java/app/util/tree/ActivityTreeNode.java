/*
 * A mutable tree node that holds a user object, a parent link and an ordered child list created on
 * the first add, with walks over the tree: a preorder listing and the path from an ancestor down
 * to a descendant. add keeps parent and child links in step by detaching the child from any old
 * parent before appending it, and remove clears the link. Until the first add the children vector
 * is null, and every reader here treats null as no children.
 */
package app.util.tree;

import java.util.Collections;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.Vector;

/**
 * A node of the sequencing activity tree: a user object, a parent and ordered children, with the
 * walks the sequencing session uses (preorder, path between two nodes).
 */
public class ActivityTreeNode {
    public ActivityTreeNode parent;
    public Vector<ActivityTreeNode> children;
    public Object userObject;

    public ActivityTreeNode(Object userObject) {
        this.userObject = userObject;
    }

    /** Removes the child from its old parent and appends it here. */
    public void add(ActivityTreeNode child) {
        // Detaching first keeps a node in one parent's list only, so adding a child to its own
        // parent again moves it to the end.
        if (child.parent != null) {
            child.parent.remove(child.parent.getIndex(child));
        }
        if (children == null) {
            children = new Vector<>();
        }
        children.addElement(child);
        child.parent = this;
    }

    /**
     * index must name an existing child, because the list is not created here.
     */
    public void remove(int index) {
        ActivityTreeNode child = children.remove(index);
        child.parent = null;
    }

    public int getChildCount() {
        return children == null ? 0 : children.size();
    }

    public ActivityTreeNode getChildAt(int index) {
        if (children == null) {
            throw new ArrayIndexOutOfBoundsException("node has no children");
        }
        return children.elementAt(index);
    }

    public int getIndex(ActivityTreeNode child) {
        return children == null ? -1 : children.indexOf(child);
    }

    public boolean isLeaf() {
        return getChildCount() == 0;
    }

    public Enumeration<ActivityTreeNode> children() {
        return children == null ? Collections.<ActivityTreeNode>emptyEnumeration() : children.elements();
    }

    public ActivityTreeNode getNextSibling() {
        if (parent == null) {
            return null;
        }
        int index = parent.getIndex(this);
        // For the last child, index + 1 equals the child count, so the result is null.
        return index + 1 < parent.getChildCount() ? parent.getChildAt(index + 1) : null;
    }

    public boolean isNodeSibling(ActivityTreeNode other) {
        // A node counts as its own sibling even at the root; otherwise both nodes must share a
        // non-null parent.
        return other != null && (other == this || (parent != null && other.parent == parent));
    }

    /** True when other is this node or one of its ancestors. */
    public boolean isNodeAncestor(ActivityTreeNode other) {
        for (ActivityTreeNode node = this; node != null; node = node.parent) {
            if (node == other) {
                return true;
            }
        }
        return false;
    }

    /** This node, then each child's subtree in order. */
    public Enumeration<ActivityTreeNode> preorderEnumeration() {
        Vector<ActivityTreeNode> out = new Vector<>();
        Stack<ActivityTreeNode> stack = new Stack<>();
        stack.push(this);
        while (!stack.isEmpty()) {
            ActivityTreeNode node = stack.pop();
            out.addElement(node);
            // Children are pushed last to first so the first child pops next. For a root with
            // children A (holding A1) and B, the order is root, A, A1, B.
            for (int i = node.getChildCount() - 1; i >= 0; i--) {
                stack.push(node.getChildAt(i));
            }
        }
        // The list is filled eagerly, so later changes to the tree do not change the returned
        // enumeration.
        return out.elements();
    }

    /** The nodes from ancestor down to descendant, both included. */
    public final class PathBetweenNodesEnumeration implements Enumeration<ActivityTreeNode> {
        private final Stack<ActivityTreeNode> stack = new Stack<>();

        public PathBetweenNodesEnumeration(ActivityTreeNode ancestor, ActivityTreeNode descendant) {
            if (ancestor == null || descendant == null) {
                throw new IllegalArgumentException("argument is null");
            }
            // Walking up from descendant and pushing each node leaves ancestor on top, so popping
            // yields the nodes top-down. Reaching the root without meeting ancestor throws.
            ActivityTreeNode current = descendant;
            stack.push(current);
            while (current != ancestor) {
                current = current.parent;
                if (current == null) {
                    throw new IllegalArgumentException("node " + ancestor + " is not an ancestor of " + descendant);
                }
                stack.push(current);
            }
        }

        @Override
        public boolean hasMoreElements() {
            return !stack.isEmpty();
        }

        @Override
        public ActivityTreeNode nextElement() {
            if (stack.isEmpty()) {
                throw new NoSuchElementException("No more elements");
            }
            return stack.pop();
        }
    }
}
