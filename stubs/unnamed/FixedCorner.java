// Stand-in for androidx.compose.foundation.shape.CornerSize(size: Dp) (a fixed corner radius) under the readable name FixedCorner.
package unnamed;

/** A corner radius of a fixed number of dp, whatever the shape's size. */
public final class FixedCorner implements FractionMeasurer {
    /** The radius in dp. */
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }

    /** The radius in pixels: the dp size times the density (one when the scope gives none). */
    @Override
    public float measureFraction(long shapeSize, eL density) {
        return density instanceof Density ? size * ((Density) density).getDensity() : size;
    }
}
