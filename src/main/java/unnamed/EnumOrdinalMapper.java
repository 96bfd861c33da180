/*
 * Maps an Assignment to the ordinal of one of its enums, boxed as an Integer: kind 0 uses
 * getAssignmentType and kind 1 uses getStatus. Ordinals follow the enum's declaration order, so
 * reordering its constants changes the mapped values.
 */
package unnamed;

import app.learn.assignments.model.Assignment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnumOrdinalMapper extends Lambda implements Function1 {
    /**
     * Shared instances for kinds 0 and 1, built once in the static block. They hold only the kind.
     */
    public static final EnumOrdinalMapper ZERO_INSTANCE;
    public static final EnumOrdinalMapper ONE_INSTANCE;
    public final int $data;

    @Override
    public final Object invoke(Object value) {
        switch(this.$data) {
            case 0: {
                return ((Object)Integer.valueOf(((Assignment)value).getAssignmentType().ordinal()));
            }
            case 1: {
                return ((Object)Integer.valueOf(((Assignment)value).getStatus().ordinal()));
            }
            default: {
                throw null;
            }
        }
    }

    public EnumOrdinalMapper(int kind) {
        super(1);
        this.$data = kind;
    }

    static {
        ZERO_INSTANCE = new EnumOrdinalMapper(0);
        ONE_INSTANCE = new EnumOrdinalMapper(1);
    }
}
