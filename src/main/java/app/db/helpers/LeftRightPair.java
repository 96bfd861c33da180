/*
 * Holds a matched left and right element as one Either case, with value equality over both fields.
 * SortedMergeSequence creates it when both sides' selector keys compare equal.
 */
package app.db.helpers;

import kotlin.jvm.internal.Intrinsics;

public final class LeftRightPair<LE, RE> extends Either {
    public final LE left;
    public final RE right;

    public LeftRightPair(LE left, RE right) {
        super(null);
        this.left = left;
        this.right = right;
    }

    public final RE getRight() {
        return right;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeftRightPair) {
                LeftRightPair pair = (LeftRightPair) other;
                // Intrinsics.areEqual treats two nulls as equal, so pairs with null sides still
                // compare equal.
                if (Intrinsics.areEqual(left, pair.left) && Intrinsics.areEqual(right, pair.right)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LE left = this.left;
        // Left hash times 31 plus right hash, nulls counting as 0; e.g. hashes 2 and 5 give 67.
        int result = (left != null ? left.hashCode() : 0) * 31;
        RE right = this.right;
        return result + (right != null ? right.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Common(left=").append(left).append(", right=").append(right).append(")").toString();
    }
}
