// Stands in for kotlin.text.StringsKt (kotlin-stdlib) under its shortened name. For a "$default" form the
// mask marks arguments left at their defaults; the placeholders passed for them equal those defaults.
package o.g0;

import java.util.List;

import kotlin.text.StringsKt;

public final class m {
    private m() {
    }

    /** contains$default */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** startsWith */
    public static boolean a(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace$default */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** split$default */
    public static List<String> a(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** startsWith$default */
    public static boolean b(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** isBlank */
    public static boolean c(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim */
    public static CharSequence d(CharSequence text) {
        return StringsKt.trim(text);
    }
}
