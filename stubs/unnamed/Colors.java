// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb)): packs colours as Compose does.
package unnamed;

/** Packs an ARGB colour into a Compose colour value (sRGB: ARGB in the high 32 bits). */
public final class Colors {
    private Colors() {
    }

    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
