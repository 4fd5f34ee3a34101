/*
 * Aligns content vertically within a space by a float bias. It shifts half of the free space by a
 * factor of (1 + bias) and rounds to whole pixels. Equality and hashing use the bias's exact float
 * bits.
 */
package unnamed;

public final class VerticalBias extends VerticalAlignment {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int align(int size, int space) {
        float difference = (space - size) / 2.0f;
        // For size 20 in space 100, half the free space is 40. Bias -1 gives 0, bias 0 gives 40
        // and bias 1 gives 80.
        return Math.round(difference * (1.0f + this.bias));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof VerticalBias) {
            // Float.compare counts NaN as equal to itself and keeps 0.0 apart from -0.0, which
            // matches the floatToIntBits hash below.
            if (Float.compare(this.bias, ((VerticalBias) other).bias) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int bits = Float.floatToIntBits(this.bias);
        return Integer.valueOf(bits).hashCode();
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ')';
    }
}
