/*
 * Result variant carrying an optional Throwable cause, compared and hashed by that cause alone.
 */
package unnamed;

public final class ClosedCause extends ChannelResult {
    public final Throwable cause;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClosedCause) {
            Throwable th = ((ClosedCause) obj).cause;
            // Null-safe comparison: two instances whose causes are both null are equal.
            final boolean equalResult = Intrinsics.areEqual(this.cause, th);
            if (equalResult) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes to 0, which agrees with the null-safe equals.
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ')';
    }

    public ClosedCause(Throwable th) {
        this.cause = th;
    }
}
