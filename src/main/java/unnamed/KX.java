/*
 * Exception subclass of iH that carries a cause and an integer code, optionally with a message.
 */
package unnamed;

public final class KX extends iH {

    public KX(Exception cause, int code) {
        super(cause, code);
    }

    public KX(String message, Exception cause, int code) {
        super(message, cause, code);
    }
}
