/*
 * Completion value marking a continuation as cancelled. When no cause is given, it builds a
 * CancellationException that names the continuation. It also carries an int flag that starts at 0
 * and is updated atomically through RESUMED_UPDATER.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableContinuation2 extends CompletedWithError {
    /**
     * The updater finds the field by name, so _resumed$volatile must stay a volatile int with
     * exactly that name.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableContinuation2.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public CancellableContinuation2(CancellableContinuation cancellableContinuation, Throwable cause, boolean handled) {
        super(cause == null ? new CancellationException("Continuation " + cancellableContinuation + " was cancelled normally") : cause, handled);
    }
}
