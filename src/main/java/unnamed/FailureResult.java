/*
 * Wraps a Throwable as a failure value; a cause with no message prints as "FAILURE (null)".
 */
package unnamed;

public final class FailureResult extends DelayHelper2 {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
