// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib) under its shortened name.
package o.c0.c;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class j extends Lambda {
    public j(int arity) {
        super(arity);
    }
}
