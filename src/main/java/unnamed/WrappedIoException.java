/*
 * Unchecked wrapper that carries an IOException as its cause and in two fields; only the exception
 * field can be reassigned.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
    public final IOException cause;
    public IOException exception;

    public WrappedIoException(IOException $this$cause) {
        super($this$cause);
        this.cause = $this$cause;
        this.exception = $this$cause;
    }
}
