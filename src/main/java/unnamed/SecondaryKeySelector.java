/*
 * Maps a DataItem to its secondaryKey as a one-argument function: the kind fixed at construction
 * picks the branch taken in a, and the three shared instances cover kinds 0 to 2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.hcm.mobile.client.core.model.DataItem;

// Returns an item's secondary key; the shared instances differ only in whether they null-check the argument.
public final class SecondaryKeySelector extends Lambda implements o.c0.b.l {
    public static final SecondaryKeySelector KIND_0 = new SecondaryKeySelector(0);
    public static final SecondaryKeySelector KIND_1 = new SecondaryKeySelector(1);
    public static final SecondaryKeySelector KIND_2 = new SecondaryKeySelector(2);
    public final int kind;

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Any kind outside 0 to 2 ends in a NullPointerException from throw null.
                    throw null;
                }
                // Kind 2 skips the check, so a null item fails with a plain NullPointerException
                // when secondaryKey is read.
                return ((DataItem) obj).secondaryKey;
            }
            DataItem item = (DataItem) obj;
            if (item == null) {
                // Kinds 0 and 1 report a null item through Kotlin's parameter check under the name
                // it, so the throw after it is not reached.
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            return item.secondaryKey;
        }
        DataItem item = (DataItem) obj;
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return item.secondaryKey;
    }

    public SecondaryKeySelector(int i) {
        // Arity 1 matches the single argument that a takes.
        super(1);
        this.kind = i;
    }
}
