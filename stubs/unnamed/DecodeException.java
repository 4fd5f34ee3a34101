// Stand-in for kotlinx.serialization.SerializationException under the renamed name DecodeException.
package unnamed;

/**
 * Another name of kotlinx.serialization.SerializationException, the failure of decoding a value.
 * {@link Fd1} (and so SerializationException) extends it, because callers catch this name to catch
 * every decoding failure.
 */
public class DecodeException extends IllegalArgumentException {
    public DecodeException() {
        super();
    }

    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
