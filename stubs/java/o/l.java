// Stands in for kotlin.Pair (kotlin-stdlib) under its shortened name; f = first, g = second.
package o;

public final class l<A, B> {
    public final A f;
    public final B g;

    public l(A first, B second) {
        this.f = first;
        this.g = second;
    }
}
