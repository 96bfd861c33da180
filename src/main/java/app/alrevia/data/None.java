/*
 * Merge step built when neither side has a current element. The merge iterator gives it a null
 * payload, so such steps are all equal and hash to 0.
 */
package app.alrevia.data;

import java.util.Objects;

public final class None extends MergeStep {
    public final Object none;

    @Override
    public String toString() {
        return "None(none=" + this.none + ")";
    }

    public None(Object none) {
        super();
        this.none = none;
    }

    @Override
    public int hashCode() {
        Object value = this.none;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof None) && Objects.equals(this.none, ((None) other).none);
        }
        return true;
    }
}
