package app.sequencing;

/**
 * Identifies the implementing class as a valid object for sequencing.
 * <p>
 * The Marker class is simply a convention to help with type checking;
 * the interface has no methods.
 */
public interface Marker {
}
