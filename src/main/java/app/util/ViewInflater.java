/*
 * Static helpers with no state: string builders that chain StringBuilder appends and return the
 * text, and a layout inflater that takes its context from a parent view.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The app's outlined string-builder and layout-inflation helpers. */
public final class ViewInflater {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ViewInflater() {
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** builder + type's simple name */
    public static String appendClassName(Class<?> type, StringBuilder builder) {
        return builder.append(type.getSimpleName()).toString();
    }

    /**
     * Appends to the caller's builder, so its existing text leads the result; builder "id=" with 5
     * and ";" gives "id=5;" and leaves the builder holding it.
     */
    public static String appendTwoToString(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendThreeToString(StringBuilder builder, String first, Object value, String last) {
        return builder.append(first).append(value).append(last).toString();
    }

    /** inflates layout from parent's context into root */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // parent only supplies the context, and with it the theme; root and attachToRoot decide
        // the layout params and whether the view is attached.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
