// Stand-in for kotlinx.serialization.SerializationException.
package kotlinx.serialization;

/**
 * Raised when a value can't be written or read: bad input, a missing or unknown field. It extends
 * Fd1, the renamed name that the code catches.
 */
public class SerializationException extends unnamed.Fd1 {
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
