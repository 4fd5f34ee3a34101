/*
 * Checked exception that carries a message and the cause it wraps.
 */
package unnamed;

public final class ResourceException extends Exception {
    public ResourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
