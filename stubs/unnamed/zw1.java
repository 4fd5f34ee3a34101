// Stand-in for androidx.compose.material3.TextKt (Text, LocalTextStyle) under a minified name.
package unnamed;

/** material3 {@code Text}: one text node in the screen tree. Styling arguments are not recorded. */
public class zw1 {
    /** {@code LocalTextStyle}. */
    public static final Nz a = new Nz();

    protected zw1() {
    }

    /**
     * {@code Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style, composer, changed, changed1, defaults)}.
     */
    public static void b(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }

    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }
}
