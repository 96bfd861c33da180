// Stands in for kotlin.jvm.functions.Function2 (kotlin-stdlib) under its shortened name; a = invoke.
package o.c0.b;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface p<P1, P2, R> extends Function2 {
    R a(P1 p1, P2 p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return a((P1) p1, (P2) p2);
    }
}
