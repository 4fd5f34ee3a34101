/*
 * Immutable pair of two longs, byteAtLastLanding and landedContentMs, compared and hashed by
 * value, so two seams are equal only when both numbers match.
 */
package unnamed;

public final class CatchupReopenSeam {
    public final long byteAtLastLanding;
    public final long landedContentMs;

    public CatchupReopenSeam(long byteAtLastLanding, long landedContentMs) {
        this.byteAtLastLanding = byteAtLastLanding;
        this.landedContentMs = landedContentMs;
    }

    @Override
    public final boolean equals(final Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof CatchupReopenSeam)) {
            return false;
        }
        final CatchupReopenSeam other = (CatchupReopenSeam) p0;
        return this.byteAtLastLanding == other.byteAtLastLanding && this.landedContentMs == other.landedContentMs;
    }

    @Override
    public final int hashCode() {
        long a = this.byteAtLastLanding;
        long b = this.landedContentMs;
        // Each long is folded to an int by XORing its high and low 32 bits, then the first is
        // scaled by 31 and the second added; for example (1, 2) hashes to 1*31 + 2 = 33, and (0,
        // 0) hashes to 0.
        return (int) (a ^ a >>> 32) * 31 + (int) (b >>> 32 ^ b);
    }

    @Override
    public final String toString() {
        return "CatchupReopenSeam(byteAtLastLanding=" + byteAtLastLanding + ", landedContentMs=" + this.landedContentMs + ")";
    }
}
