/*
 * Bundles an account with its name and host form fields, each paired with the string resource id
 * of its current error, and reports whether both fields pass. isValid reads the two ids through
 * the getters and treats android.R.string.ok as the no-error marker. equals, hashCode and toString
 * all cover the same three fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountValidatorData {
    public final Account account;
    public final AccountValidatorFieldAndError name;
    public final AccountValidatorFieldAndError host;

    /**
     * All three arguments are required; a null one fails the Kotlin parameter check before any
     * field is assigned.
     */
    public AccountValidatorData(Account account, AccountValidatorFieldAndError name, AccountValidatorFieldAndError host) {
        if (account == null) {
            Intrinsics.checkNotNullParameter(null, "account");
            throw null;
        } else if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (host != null) {
            this.account = account;
            this.name = name;
            this.host = host;
        } else {
            Intrinsics.checkNotNullParameter(null, "host");
            throw null;
        }
    }

    public final int getHostErrorId() {
        return this.host.errorId;
    }

    public final int getNameErrorId() {
        return this.name.errorId;
    }

    public final boolean isValid() {
        // Both ids must equal the marker: a passing name with any other id on the host gives
        // false.
        return getNameErrorId() == android.R.string.ok && getHostErrorId() == android.R.string.ok;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountValidatorData) {
                AccountValidatorData other = (AccountValidatorData) obj;
                if (Intrinsics.areEqual(this.account, other.account) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.host, other.host)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Account account = this.account;
        int hostHash = 0;
        // The hash is built as (account * 31 + name) * 31 + host, using the same fields that
        // equals compares.
        int hashCode = (account != null ? account.hashCode() : 0) * 31;
        AccountValidatorFieldAndError name = this.name;
        int hashCode2 = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        AccountValidatorFieldAndError host = this.host;
        if (host != null) {
            hostHash = host.hashCode();
        }
        return hashCode2 + hostHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccountValidatorData(account=");
        sb.append(this.account);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(")");
        return sb.toString();
    }
}
