// Stands in for kotlin.jvm.internal.Ref.IntRef (kotlin-stdlib) under its shortened name; f = element.
package o.c0.c;

public final class v {
    public int f;
}
