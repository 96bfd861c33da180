// Stands in for kotlin.jvm.internal.Ref.ObjectRef (kotlin-stdlib) under its shortened name; f = element.
package o.c0.c;

public final class w<T> {
    public T f;
}
