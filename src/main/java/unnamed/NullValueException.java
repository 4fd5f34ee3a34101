/*
 * NullPointerException subtype that only passes its message to the parent.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
    public NullValueException(String message) {
        super(message);
    }
}
