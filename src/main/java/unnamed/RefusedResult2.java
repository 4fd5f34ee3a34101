/*
 * AttemptResult that records a refusal, holding a count n and the KeySetStatus behind it. Equality
 * needs the same n and the same refusal object, compared with ==.
 */
package unnamed;

public final class RefusedResult2 implements AttemptResult {
    public final long n;
    public final KeySetStatus refusal;

    public RefusedResult2(final long n, final KeySetStatus refusal) {
        this.n = n;
        this.refusal = refusal;
    }

    @Override
    public final boolean equals(final Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof RefusedResult2)) {
            return false;
        }
        RefusedResult2 other = (RefusedResult2) p0;
        return this.n == other.n && this.refusal == other.refusal;
    }

    @Override
    public final int hashCode() {
        long a = this.n;
        // n is folded by XORing its halves and scaled by 31, then the refusal's hash is added;
        // with n = 2 this gives 62 plus refusal.hashCode().
        return refusal.hashCode() + (int) (a ^ a >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "Refused(n=" + n + ", refusal=" + this.refusal + ")";
    }
}
