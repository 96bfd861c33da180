/*
 * Declares an empty interface with no methods to implement.
 */
package app.learn.filter;

public interface FilterMarker {
}
