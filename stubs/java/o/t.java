// Stands in for kotlin.Unit (kotlin-stdlib) under its shortened name; t.a = Unit.INSTANCE.
package o;

public final class t {
    public static final t a = new t();

    private t() {
    }
}
