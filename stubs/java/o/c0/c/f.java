// Stands in for kotlin.jvm.internal.DefaultConstructorMarker (kotlin-stdlib) under its shortened name.
package o.c0.c;

public final class f {
    private f() {
    }
}
