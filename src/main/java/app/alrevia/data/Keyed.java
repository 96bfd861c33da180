/*
 * Items that expose a string key through getKey.
 */
package app.alrevia.data;

public interface Keyed {
    String getKey();
}
