/*
 * A final ErrorCodeException subclass whose constructor passes its Exception and int straight to
 * the parent constructor.
 */
package unnamed;

public final class WrappedException extends ErrorCodeException {

    public WrappedException(Exception pathType, int cause) {
        super(pathType, cause);
    }
}
