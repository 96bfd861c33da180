/*
 * Holds only an empty companion singleton with a private constructor.
 */
package app.alrevia.data;

public final class ResourceDBHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
