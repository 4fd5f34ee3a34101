// Stand-in for kotlinx.serialization.SerializationException under its renamed name SerializationException.
package unnamed;

/** Another name of kotlinx.serialization.SerializationException. */
public class SerializationException extends kotlinx.serialization.SerializationException {
    public SerializationException(String message) {
        super(message);
    }
}
