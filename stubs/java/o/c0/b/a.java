// Stands in for kotlin.jvm.functions.Function0 (kotlin-stdlib) under its shortened name; c = invoke.
package o.c0.b;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a<R> extends Function0 {
    R c();

    @Override
    default Object invoke() {
        return c();
    }
}
