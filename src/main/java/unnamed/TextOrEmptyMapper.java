/*
 * Maps a Keyed value to its key text, returning an empty string when the value or its key is null,
 * so the result is never null. Both kinds run identical code, and the two shared instances are
 * built once in the static block.
 */
package unnamed;

import app.alrevia.data.Keyed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextOrEmptyMapper extends Lambda implements Function1 {
    public static final TextOrEmptyMapper ZERO_INSTANCE;
    public static final TextOrEmptyMapper ONE_INSTANCE;
    /**
     * 0 and 1 behave the same. Other values throw from the default branch.
     */
    public final int $data;

    @Override
    public final Object invoke(Object value) {
        // Starts as the empty string and is replaced only by a non-null key.
        String result = "";
        switch(this.$data) {
            case 0: {
                Keyed item = (Keyed)value;
                if(item != null) {
                    String key = item.getKey();
                    if(key != null) {
                        result = key;
                    }
                }

                return ((Object)result);
            }
            case 1: {
                Keyed item = (Keyed)value;
                if(item != null) {
                    String key = item.getKey();
                    if(key != null) {
                        result = key;
                    }
                }

                return ((Object)result);
            }
            default: {
                throw null;
            }
        }
    }

    public TextOrEmptyMapper(int kind) {
        super(1);
        this.$data = kind;
    }

    static {
        ZERO_INSTANCE = new TextOrEmptyMapper(0);
        ONE_INSTANCE = new TextOrEmptyMapper(1);
    }
}
