// Stand-in for androidx.compose.ui.BiasAlignment.Horizontal under the renamed name HorizontalBias.
package unnamed;

/**
 * A horizontal alignment by bias: -1 start, 0 centre, 1 end. The counterpart of the first commit's
 * {@link VerticalBias}; outside left to right the bias is mirrored.
 */
public final class HorizontalBias extends HorizontalAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /** The offset of a child of width size in space, for the given layout direction. */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float half = (space - size) / 2.0f;
        float directedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        return Math.round(half * (1.0f + directedBias));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof HorizontalBias && Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
