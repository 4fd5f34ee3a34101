/*
 * Immutable pair of float coefficients with value equality, hashing and a text form.
 */
package unnamed;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) other;
        // Float.compare differs from == here: NaN equals NaN, and 0.0f differs from -0.0f.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0
            && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // floatToIntBits agrees with Float.compare about equality, so equal objects hash alike.
        // The result is 31 * bits(distance) + bits(velocity).
        int hash = Float.floatToIntBits(this.distanceCoefficient) * 31;
        return Float.floatToIntBits(this.velocityCoefficient) + hash;
    }

    @Override
    public final String toString() {
        return StringUtils.appendFloat(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient)
            .append(", velocityCoefficient="), this.velocityCoefficient, ')');
    }
}
