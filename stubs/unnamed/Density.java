// Stand-in for androidx.compose.ui.unit.Density under its readable name.
package unnamed;

/**
 * Screen density conversions ({@link eL} is the minified name). The screen tree lays nothing out,
 * so one dp and one sp are one pixel: sizes only need to be consistent with each other.
 */
public interface Density extends eL {
    /** The density the screens see when nothing provides one. */
    Density DEFAULT = new Density() {
    };

    default float getDensity() {
        return 1f;
    }

    default float getFontScale() {
        return 1f;
    }

    /** Pixels of {@code dp}. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** The minified name of {@link #toPx(float)}. */
    default float v(float dp) {
        return toPx(dp);
    }

    default int roundToPx(float dp) {
        return Math.round(toPx(dp));
    }

    /** Dp of a packed sp text unit (the value's float bits are the low 32 bits). */
    default float toDp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * getFontScale();
    }

    /** A packed pixel size (width bits high, height bits low) of a packed dp size. */
    default long toSize(long dpSize) {
        float width = toPx(Float.intBitsToFloat((int) (dpSize >> 32)));
        float height = toPx(Float.intBitsToFloat((int) dpSize));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
