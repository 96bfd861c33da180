package app.sequencing;

/**
 * Thrown when a status cannot be resolved to a definite value.
 */
public class UnknownValueException extends RuntimeException {
}
