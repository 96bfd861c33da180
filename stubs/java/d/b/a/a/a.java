// Stands in for the shortened StringBuilder helper (outlined StringBuilder calls) under its shortened name.
package d.b.a.a;

public final class a {
    private a() {
    }

    /** new StringBuilder(text) */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /** first + second */
    public static String a(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /** new StringBuilder().append(text).append(separator) */
    public static StringBuilder a(String text, char separator) {
        return new StringBuilder().append(text).append(separator);
    }

    /** builder.append(type's simple name).toString() */
    public static String a(Class<?> type, StringBuilder builder) {
        return builder.append(type.getSimpleName()).toString();
    }

    /** builder.append(text).append(end).toString() */
    public static String a(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /** new StringBuilder().append(text).append(separator) */
    public static StringBuilder b(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }
}
