// Stand-in for androidx.compose.ui.text.AnnotatedString under another renamed name.
package unnamed;

import java.util.List;

/** Another name of {@link StyledText} (styled text whose string form is the plain text the screen tree shows). */
public class TextBuffer extends StyledText {
    public TextBuffer(String text) {
        super(text);
    }

    /** {@code text} with its style ranges ({@link StyledText.StyledRange}s). */
    @SuppressWarnings("unchecked")
    public TextBuffer(String text, List spanStyles) {
        super(text, spanStyles);
    }
}
