/*
 * Value type for a horizontal target x coordinate. Equality and hashing both go through the
 * float's bit pattern.
 */
package unnamed;

public final class HorizontalTo extends eQ0 {
    public final float targetX;

    public HorizontalTo(float targetX) {
        super(3, false, false);
        this.targetX = targetX;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo that = (HorizontalTo) other;
        // Float.compare makes NaN equal NaN and keeps 0.0 distinct from -0.0, which matches the
        // bits-based hashCode.
        if (Float.compare(targetX, that.targetX) != 0) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Consistent with equals: any two equal values have identical bit patterns.
        return Float.floatToIntBits(targetX);
    }


    @Override
    public final String toString() {
        // For example, targetX 12.5 prints as "HorizontalTo(x=12.5)".
        StringBuilder sb = new StringBuilder();

        sb.append("HorizontalTo(x=");
        sb.append(targetX);
        sb.append(')');
        return sb.toString();
    }
}
