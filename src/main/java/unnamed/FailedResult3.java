/*
 * A LoadResult that carries the Throwable behind a failure. It compares and hashes by that cause
 * and prints as Failed(cause=...).
 */
package unnamed;

public final class FailedResult3 implements LoadResult {
    public final Throwable cause;

    public FailedResult3(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FailedResult3)) return false;
        FailedResult3 other = (FailedResult3) obj;
        // Throwable does not override equals, so unless the cause's class does, two results are
        // equal only when they hold the same exception object.
        if (!Intrinsics.areEqual(this.cause, other.cause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(cause=");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }
}
