// Stands in for kotlin.collections.EmptyList (kotlin-stdlib) under its shortened name; f = the empty list.
package o.w;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n {
    @SuppressWarnings("rawtypes")
    public static final List f = CollectionsKt.emptyList();

    private n() {
    }
}
