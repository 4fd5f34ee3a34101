// Stand-in for androidx.compose.ui.text.TextStyle under its readable name.
package unnamed;

/**
 * A text style. The screen tree shows text without styling, so a style only keeps its colour and
 * font size; copies and merges keep the receiver's values.
 */
public class TextStyle {
    public static final Ww1 DEFAULT = new Ww1(16L, 0L);

    /** Colour as a packed Compose colour; 16 means unspecified. */
    public final long color;
    public final long b;

    TextStyle(long color, long fontSize) {
        this.color = color;
        this.b = fontSize;
    }

    /** {@code style.copy(...)}: the style itself, since styling is not recorded. */
    public static Ww1 copy(Object style, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8,
            Object a9, Object a10) {
        return style instanceof Ww1 ? (Ww1) style : DEFAULT;
    }

    public static Ww1 merge(Object style, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8,
            Object a9, Object a10) {
        return copy(style, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    public static Ww1 a(Object style, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8,
            Object a9, Object a10) {
        return copy(style, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10);
    }

    /** {@code merge(other)}: the other style wins where given. */
    public final Ww1 d(Object other) {
        return other instanceof Ww1 ? (Ww1) other : (Ww1) this;
    }

    /** Whether {@code other} lays out text the same way. */
    public final boolean c(Object other) {
        return other instanceof TextStyle && ((TextStyle) other).b == b;
    }
}
