/*
 * Immutable value with value equality that holds a fling's initial velocity, distance and
 * duration.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, flingInfo.distance) != 0) return false;
        return this.duration == flingInfo.duration;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiply-by-31 scheme, so equal instances give
        // equal hashes.
        int result = Float.floatToIntBits(this.initialVelocity);

        result = result * 31 + Float.floatToIntBits(this.distance);

        result = result * 31 + Long.hashCode(this.duration);

        return result;
    }

    @Override
    public String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
