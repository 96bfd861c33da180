/*
 * Merge step for an element found only in the left sequence. Equality and hash delegate to the
 * wrapped element, and a null element hashes to 0.
 */
package app.alrevia.data;

import java.util.Objects;

public final class Left<LE> extends MergeStep {
    public final LE left;

    @Override
    public String toString() {
        return "Left(left=" + this.left + ")";
    }

    public Left(LE le) {
        super();
        this.left = le;
    }

    @Override
    public int hashCode() {
        LE le = this.left;
        if (le != null) {
            return le.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Left) && Objects.equals(this.left, ((Left) other).left);
        }
        return true;
    }
}
