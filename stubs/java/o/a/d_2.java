// Stands in for kotlin.reflect.KClass (kotlin-stdlib) under its shortened name; d = getSimpleName.
package o.a;

import java.util.Collection;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;

public final class d_2 implements f {
    private final KClass<?> kClass;

    public d_2(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String d() {
        return kClass.getSimpleName();
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return kClass.getMembers();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && kClass.equals(((d_2) other).kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }
}
