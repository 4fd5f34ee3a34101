// Stand-in for androidx.compose.ui.text.AnnotatedString under a renamed name.
package unnamed;

import java.util.Collections;
import java.util.List;

/** Text with styled ranges. Its string form is the plain text, which is what the screen tree shows. */
public class StyledText implements CharSequence {
    /** A style over [start, end) of the text. */
    public static final class StyledRange {
        public final SpanStyleSpec style;
        public final int start;
        public final int end;

        StyledRange(SpanStyleSpec style, int start, int end) {
            this.style = style;
            this.start = start;
            this.end = end;
        }
    }

    public final String text;
    public final List<StyledRange> spanStyles;

    public StyledText(String text) {
        this(text, Collections.<StyledRange>emptyList());
    }

    StyledText(String text, List<StyledRange> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }

    // Added for MediaDetailsRows: the details header's labels, merged under this name.

    /**
     * A label of the details header: the text in a style and colour, padded, with a border of
     * {@code borderColor} (0: none). One text node in the screen tree.
     */
    public static void Text(String text, Object style, Object modifier, long color, float padding, long borderColor,
            Object composer, int changed, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }

    /** {@link #Text} for styled text (the rating with its star). */
    public static void AnnotatedText(StyledText text, Object style, Object modifier, long color, float padding,
            long borderColor, Object composer, int changed, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }
}
