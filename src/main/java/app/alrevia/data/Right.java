/*
 * Merge step for an element found only in the right sequence. Equality and hash delegate to the
 * wrapped element, and a null element hashes to 0.
 */
package app.alrevia.data;

import java.util.Objects;

public final class Right<RE> extends MergeStep {
    public final RE right;

    @Override
    public String toString() {
        return "Right(right=" + this.right + ")";
    }

    public Right(RE re) {
        super();
        this.right = re;
    }

    @Override
    public int hashCode() {
        RE re = this.right;
        if (re != null) {
            return re.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Right) && Objects.equals(this.right, ((Right) other).right);
        }
        return true;
    }
}
