// Stands in for kotlin.jvm.functions.Function1 (kotlin-stdlib) under its shortened name; a = invoke.
package o.c0.b;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface l<P1, R> extends Function1 {
    R a(P1 p1);

    @Override
    default Object invoke(Object p1) {
        return a((P1) p1);
    }
}
