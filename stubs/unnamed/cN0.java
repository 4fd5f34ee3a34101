// Stand-in for androidx.compose.foundation's OverscrollConfiguration under its minified name cN0.
package unnamed;

/**
 * How overscroll is shown: the glow colour ({@link #a}, a packed Compose colour) and the padding
 * the effect is drawn inside ({@link #b}). The stand-in UI draws no overscroll; the values are
 * carried for the composables that read them.
 */
public final class cN0 {
    /** The default glow colour, 0xff666666, packed as Compose packs an sRGB colour. */
    public static final long DEFAULT_GLOW_COLOR = 0xff666666L << 32;

    public final long a;
    public final Insets b;

    public cN0(long glowColor, Insets drawPadding) {
        this.a = glowColor;
        this.b = drawPadding;
    }

    /** The defaults: grey glow, no padding. */
    public cN0() {
        this(DEFAULT_GLOW_COLOR, new Insets(0f));
    }
}
