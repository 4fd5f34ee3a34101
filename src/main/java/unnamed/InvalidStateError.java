/*
 * Error subtype that carries only a message string.
 */
package unnamed;

public final class InvalidStateError extends Error {
    public InvalidStateError(String str) {
        super(str);
    }
}
