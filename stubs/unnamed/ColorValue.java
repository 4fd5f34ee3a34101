// Stand-in for Compose members merged under the renamed name ColorValue: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ColorValue; members of other libraries merged under this name are not here. */
public class ColorValue {
    public static final long DEFAULT = Colors.argb(0xFF9BA1A6L);
    public static final long DEFAULT_VALUE = Colors.argb(0xFF9BA1A6L);
    public static final long UNSPECIFIED = Colors.argb(0xFF9BA1A6L);
    public static final long Unspecified = Colors.argb(0xFF9BA1A6L);
    public static final long brushDefault = Colors.argb(0xFF9BA1A6L);
    public static float alpha(Object a0) {
        return ((((Number) a0).longValue() >>> 56) & 0xFF) / 255f;
    }
    public static long b(Object a0, Object a1) {
        return Wv.b(a0, a1);
    }
    public static long copyWithAlpha(Object a0, Object a1) {
        return Wv.b(a0, a1);
    }
    public static long withAlpha(Object a0, Object a1) {
        return Wv.b(a0, a1);
    }

    protected ColorValue() {
    }

    /** {@code Color.Transparent}. */
    public static final long Transparent = Colors.argb(0x00000000L);
}
