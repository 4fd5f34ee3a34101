/*
 * Abstract unchecked exception base that passes a message and cause upward.
 */
package unnamed;

public abstract class CauseException extends RuntimeException {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
