/*
 * Declares an empty generic interface; its type parameter Q is used by no member.
 */
package app.markers;

public interface TypedMarker<Q> {
}
