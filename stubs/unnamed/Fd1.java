// Stand-in for kotlinx.serialization.SerializationException under its renamed name Fd1.
package unnamed;

/**
 * Another name of kotlinx.serialization.SerializationException. SerializationException extends
 * it (not the other way round) because callers catch Fd1 to catch every serialization failure;
 * it extends DecodeException, the other name callers catch.
 */
public class Fd1 extends DecodeException {
    public Fd1() {
        super();
    }

    public Fd1(String message) {
        super(message);
    }

    public Fd1(String message, Throwable cause) {
        super(message, cause);
    }
}
