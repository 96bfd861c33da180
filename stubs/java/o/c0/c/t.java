// Stands in for kotlin.jvm.internal.Ref.BooleanRef (kotlin-stdlib) under its shortened name.
package o.c0.c;

public final class t {
}
