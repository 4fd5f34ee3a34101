// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb)): packs colours as Compose does.
package unnamed;

/** Packs an ARGB colour into a Compose colour value (sRGB: ARGB in the high 32 bits). */
public final class Colors {
    private Colors() {
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** {@code color.copy(alpha = alpha)}, as {@link Wv#b}. */
    public static long withAlpha(float alpha, long color) {
        return Wv.b(alpha, color);
    }

    /** The fill colour the placeholder image draws with (the tree draws nothing). */
    public static final long FILL_COLOR = argb(0xFF9BA1A6L);
}
