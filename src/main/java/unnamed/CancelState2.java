/*
 * Pairs a cancelled flag with an optional CancellationException; the static initializer builds
 * shared cancelled and not-cancelled instances with null exceptions unless DebugFlags.DEBUG is
 * set.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Cancellation outcome; the shared instances exist only while the debug flag is off. */
public final class CancelState2 {

    public final boolean isCancelled;

    public final CancellationException cancellation;

    public static CancelState2 notCancelled;

    public static CancelState2 cancelled;

    public CancelState2(boolean cancelled, CancellationException cancellation) {
        this.isCancelled = cancelled;
        this.cancellation = cancellation;
    }

    static {
        // With DEBUG set, both shared fields stay null, so callers must construct their own
        // instances.
        if (DebugFlags.DEBUG) {
            notCancelled = null;
            cancelled = null;
        } else {
            notCancelled = new CancelState2(false, null);
            cancelled = new CancelState2(true, null);
        }
    }
}
