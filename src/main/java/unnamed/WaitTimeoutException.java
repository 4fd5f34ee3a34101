/*
 * Cancellation carrying a timeout message, such as "Timed out waiting for 500 ms".
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class WaitTimeoutException
        extends CancellationException {

    public WaitTimeoutException(
            long j
    ) {
        super(
                "Timed out waiting for " + j + " ms"
        );
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs the shared empty trace instead of capturing the current stack.
        setStackTrace( PaddingModifier.EMPTY_STACK_TRACE );
        return this;
    }
}
