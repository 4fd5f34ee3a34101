// Stand-in for Compose members merged under the renamed name ColorValue: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColorValue; members of other libraries merged under this name are not here. */
public class ColorValue {
    public static final long DEFAULT = Colors.argb(0xFF9BA1A6L);
    public static final long DEFAULT_VALUE = Colors.argb(0xFF9BA1A6L);
    public static final long UNSPECIFIED = Colors.argb(0xFF9BA1A6L);
    public static final long Unspecified = Colors.argb(0xFF9BA1A6L);
    public static float alpha(Object a0) {
        return ((((Number) a0).longValue() >>> 56) & 0xFF) / 255f;
    }
    public static long b(Object a0, Object a1) {
        return Wv.b(a0, a1);
    }
    public static long withAlpha(Object a0, Object a1) {
        return Wv.b(a0, a1);
    }

    protected ColorValue() {
    }

    /** {@code Color.Transparent}. */
    public static final long Transparent = Colors.argb(0x00000000L);

    // Colours the screens read from this holder; the tree draws nothing, so apart from black and
    // transparent the values are placeholders.
    public static final long Black = Colors.argb(0xFF000000L);
    public static final long b = Colors.argb(0xFF9BA1A6L);
    public static final long f = Colors.argb(0xFF9BA1A6L);
    public static final long g = Colors.argb(0xFF9BA1A6L);
    public static final long iconFill = Colors.argb(0xFF9BA1A6L);
    public static final long surface = Colors.argb(0xFF9BA1A6L);

    /** A boxed colour (the packed value under the names its readers use). */
    public long a;
    public long color;
    public long value;

    public ColorValue(long packed) {
        this.a = packed;
        this.color = packed;
        this.value = packed;
    }

    /** {@code color.alpha}. */
    public static float d(long color) {
        return alpha(color);
    }

    /** Two packed colours are the same colour. */
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    private static float linear(float channel) {
        return channel <= 0.04045f ? channel / 12.92f : (float) Math.pow((channel + 0.055f) / 1.055f, 2.4f);
    }

    public static final long defaultColor = Colors.argb(0xFF9BA1A6L);
}
