/*
 * Contract for items that expose a string key through getKey.
 */
package app.db.helpers;

public interface Keyed {
	String getKey();
}
