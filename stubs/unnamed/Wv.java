// Stand-in for androidx.compose.ui.graphics.Color (a boxed colour and its helpers) under a minified name.
package unnamed;

/** A boxed Compose colour: {@link #a} is the packed value (ARGB in the high 32 bits for sRGB). */
public final class Wv {
    /** Black. */
    public static final long b = Colors.argb(0xFF000000L);
    /** Transparent. */
    public static final long f = 0L;
    public static final int h = 0;

    public final long a;

    public Wv(long value) {
        this.a = value;
    }

    /** {@code color.copy(alpha = alpha)}. */
    public static long b(Object alpha, Object color) {
        long value = ((Number) color).longValue();
        long argb = value >>> 32;
        long scaled = Math.round(((Number) alpha).floatValue() * 255f) & 0xFF;
        return ((argb & 0x00FFFFFFL) | (scaled << 24)) << 32;
    }

    /** Whether two colours are equal. */
    public static boolean c(Object first, Object second) {
        return ((Number) first).longValue() == ((Number) second).longValue();
    }

    /** The colour as text. */
    public static String i(Object color) {
        return "Color(" + Long.toHexString(((Number) color).longValue() >>> 32) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Wv && ((Wv) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
