/*
 * One-argument callback that unboxes a Boolean, discards it and returns Unit; null or non-Boolean
 * input throws, and one static instance is shared.
 */
package app.sync;

import o.c0.b.l;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanNoOpAction extends Lambda implements l {
    public static final BooleanNoOpAction instance = new BooleanNoOpAction();

    public BooleanNoOpAction() {
        super(1);
    }

    @Override
    public Object a(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
