// Stands in for kotlin.jvm.internal.FunctionReference (kotlin-stdlib) under its shortened name;
// a = getName, g = getOwner, h = getSignature.
package o.c0.c;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public abstract class h extends FunctionReference {
    public h(int arity) {
        super(arity);
    }

    public abstract String a();

    public abstract o.a.f g();

    public abstract String h();

    @Override
    public String getName() {
        return a();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return g();
    }

    @Override
    public String getSignature() {
        return h();
    }
}
