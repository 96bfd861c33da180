package app.sequencing;

/**
 * Thrown when attempting to set a status to a value that is not one of
 * the accepted status codes.
 */
public class IllegalStatusException extends RuntimeException {
}
