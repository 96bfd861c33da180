package app.sync;

import o.c0.b.l;
import o.c0.c.j;
import o.t;

public final class BooleanNoOpAction extends j implements l {
    public static final BooleanNoOpAction instance = new BooleanNoOpAction();

    public BooleanNoOpAction() {
        super(1);
    }

    /**
     * The value is unboxed and ignored; a null argument throws NullPointerException.
     */
    @Override
    public Object a(Object value) {
        ((Boolean) value).booleanValue();
        return t.a;
    }
}
