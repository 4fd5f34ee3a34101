/*
 * Closed float range from start to endInclusive that boxes its bounds as Comparable. A range is
 * empty when start is not <= endInclusive, which includes any NaN bound. All empty ranges are
 * equal to one another and hash to -1.
 */
package unnamed;

public final class FloatRange implements ComparableRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(start);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(endInclusive);
    }

    public final boolean lessThanOrEquals(Comparable first, Comparable second) {
        return ((Number)first).floatValue() <= ((Number)second).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // Bounds are compared only when at least one range is non-empty. For example, 2..1
            // equals 5..0 because both are empty.
            if (!this.isEmpty() || !((FloatRange)other).isEmpty()) {
                FloatRange range = (FloatRange)other;
                if (this.start != range.start || this.endInclusive != range.endInclusive) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A non-empty range hashes as start bits × 31 plus end bits, so 0..0 hashes to 0.
        return this.isEmpty()
            ? -1
            : Float.floatToIntBits(this.start) * 31 + Float.floatToIntBits(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
