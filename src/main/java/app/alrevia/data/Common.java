/*
 * Merge step for a key present on both sides, carrying both elements. Equality and hash combine
 * both fields and accept nulls.
 */
package app.alrevia.data;

import java.util.Objects;

public final class Common<LE, RE> extends MergeStep {
    public final LE left;
    public final RE right;

    @Override
    public String toString() {
        return "Common(left=" + this.left + ", right=" + this.right + ")";
    }

    public Common(LE le, RE re) {
        super();
        this.left = le;
        this.right = re;
    }

    @Override
    public int hashCode() {
        LE le = this.left;
        int i = 0;
        // Null fields hash as 0; e.g. a left hash of 2 and a right hash of 5 give 2*31+5 = 67.
        int hashCode = (le != null ? le.hashCode() : 0) * 31;
        RE re = this.right;
        if (re != null) {
            i = re.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Common) && Objects.equals(this.left, ((Common) other).left) && Objects.equals(this.right, ((Common) other).right);
        }
        return true;
    }
}
