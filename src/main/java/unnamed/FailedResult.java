/*
 * FetchResult value wrapping a failure cause; two results are equal when Intrinsics.areEqual finds
 * their causes equal.
 */
package unnamed;

public final class FailedResult implements FetchResult {
    public final Throwable cause;

    public FailedResult(final Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        final FailedResult failedResult = (FailedResult)o;
        return Intrinsics.areEqual(this.cause, failedResult.cause);
    }

    @Override
    public final int hashCode() {
        // cause is dereferenced, so hashing a result built with a null cause throws.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(cause=" + this.cause + ")";
    }
}
