// Stand-in for androidx.compose.ui.graphics.Color helpers (Color.copy(alpha), the default vector fill colour) merged under the renamed name ColorMath.
package unnamed;

/** Colour helpers on packed sRGB colours (ARGB in the high 32 bits). */
public class ColorMath {
    /** The fill colour of a vector icon path when none is given: black. */
    public static final long DEFAULT_COLOR = Colors.argb(0xFF000000L);

    protected ColorMath() {
    }

    /** {@code color.copy(alpha = alpha)}. */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.argb(((long) alphaByte << 24) | (argb & 0xFFFFFFL));
    }
}
