// Stand-in for androidx.compose.foundation.shape.CornerSize(percent: Int) (a corner radius in percent of the shape) under the readable name PercentCorner.
package unnamed;

/** A corner radius as a percentage of the shape's shorter side; 50 makes a circle or a pill. */
public final class PercentCorner implements FractionMeasurer {
    /** The percentage, 0 to 100. */
    public final int percent;

    public PercentCorner(int percent) {
        if (percent < 0 || percent > 100) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        this.percent = percent;
    }

    /** {@code shapeSize} is a packed size: the width's float bits high, the height's low. */
    @Override
    public float measureFraction(long shapeSize, eL density) {
        float width = Float.intBitsToFloat((int) (shapeSize >>> 32));
        float height = Float.intBitsToFloat((int) shapeSize);
        return Math.min(width, height) * (percent / 100f);
    }
}
