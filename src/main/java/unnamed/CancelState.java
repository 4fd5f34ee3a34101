/*
 * Immutable cancellation status made of a flag and an optional CancellationException cause, with
 * two shared cause-less instances that class loading may create.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState notCancelled;
    public static CancelState cancelled;
    public final boolean isCancelled;
    public final CancellationException cause;

    static {
        // Shared instances exist only while the flag is off.
        if (CancelConfig.noSharedInstances) {
            // In that case both fields stay null, so every reader of them sees null.
            notCancelled = null;
            cancelled = null;
        } else {
            notCancelled = new CancelState(false, null);
            cancelled = new CancelState(true, null);
        }
    }

    public CancelState(boolean isCancelled, CancellationException cause) {
        this.isCancelled = isCancelled;
        this.cause = cause;
    }
}
