// Stand-in for kotlinx.serialization.SerializationException.
package kotlinx.serialization;

/** Raised when a value can't be written or read: bad input, a missing or unknown field. */
public class SerializationException extends IllegalArgumentException {
    public SerializationException() {
        super();
    }

    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
