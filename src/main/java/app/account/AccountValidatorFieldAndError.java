/*
 * Pairs an input field with the string resource id of its current error. Equality and hashing use
 * both values, and errorId is not final, so it can change after construction.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

public final class AccountValidatorFieldAndError {
    public final EditText errorView;
    public int errorId;

    /**
     * errorView may be null: equals treats two null views as equal, and hashCode counts a null
     * view as 0.
     */
    public AccountValidatorFieldAndError(EditText errorView, int errorId) {
        this.errorView = errorView;
        this.errorId = errorId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountValidatorFieldAndError) {
                AccountValidatorFieldAndError other = (AccountValidatorFieldAndError) obj;
                if (Intrinsics.areEqual(this.errorView, other.errorView)) {
                    if (this.errorId == other.errorId) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        EditText editText = this.errorView;
        // The hash is view hash * 31 + errorId, so changing errorId while the object is in a hash
        // set or map changes its bucket.
        return ((editText != null ? editText.hashCode() : 0) * 31) + this.errorId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccountValidatorFieldAndError(errorView=");
        sb.append(this.errorView);
        sb.append(", errorId=");
        sb.append(this.errorId);
        sb.append(")");
        return sb.toString();
    }
}
