/*
 * Extends IllegalStateException, so handlers catching that also catch this.
 */
package errors;

/** A failed state check. */
public class ValidationException extends IllegalStateException {
    public ValidationException(String message) {
        super(message);
    }
}
