/*
 * LoadResult variant carrying the Throwable that caused a load to fail. Equality compares only the
 * cause, through Intrinsics.u, and toString renders it as Failed(cause=...).
 */
package unnamed;

public final class FailedResult2 implements LoadResult {
    public final Throwable cause;

    public FailedResult2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult2)) {
            return false;
        }
        FailedResult2 failed = (FailedResult2) other;
        if (!Intrinsics.u(this.cause, failed.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The cause is hashed directly, so a null cause throws NullPointerException here.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(cause=" + this.cause + ")";
    }
}
