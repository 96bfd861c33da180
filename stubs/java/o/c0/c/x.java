// Stands in for kotlin.jvm.internal.Reflection (kotlin-stdlib) under its shortened name;
// a = getOrCreateKotlinClass.
package o.c0.c;

import kotlin.jvm.internal.Reflection;
import o.a.d_2;

public final class x {
    private x() {
    }

    public static d_2 a(Class<?> javaClass) {
        return new d_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
