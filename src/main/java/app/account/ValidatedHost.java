/*
 * Immutable value holding a host, an integer validity code and a server string. Equality, hashing
 * and the text form all use these three fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatedHost {
    public final String host;
    public final int valid;
    public final String server;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidatedHost) {
                ValidatedHost validatedHost = (ValidatedHost) obj;
                // The int is compared first; the two strings then use Kotlin's null-tolerant
                // equality.
                if (this.valid == validatedHost.valid && Intrinsics.areEqual(this.host, validatedHost.host) && Intrinsics.areEqual(this.server, validatedHost.server)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result is (valid * 31 + hash(host)) * 31 + hash(server); for example, valid 2 with
        // string hashes h and s gives (62 + h) * 31 + s.
        int result = ((this.valid * 31) + (this.host != null ? this.host.hashCode() : 0)) * 31;
        String server = this.server;
        return result + (server != null ? server.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ValidatedHost(valid=");
        sb.append(this.valid);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", server=");
        sb.append(this.server);
        sb.append(")");
        return sb.toString();
    }

    /**
     * A null host or server fails the Kotlin parameter check that names that argument, and no
     * field is assigned.
     */
    public ValidatedHost(int valid, String host, String server) {
        if (host == null) {
            Intrinsics.checkNotNullParameter(null, "host");
            throw null;
        } else if (server != null) {
            this.valid = valid;
            this.host = host;
            this.server = server;
        } else {
            Intrinsics.checkNotNullParameter(null, "server");
            throw null;
        }
    }
}
