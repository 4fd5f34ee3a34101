package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation that is cheap to throw, because it never walks the stack.
 */
public final class QuietCancellationException extends CancellationException {
    public QuietCancellationException(String str) {
        super(str);
    }

    // Uses a fixed stack trace instead of capturing one.
    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        setStackTrace(ModifierBuilder.STACK_TRACE);
        return this;
    }
}
