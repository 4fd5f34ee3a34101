// Stand-in for androidx.compose.material3.Text under another renamed holder name.
package unnamed;

/** Another holder name of the {@link TextComposable} text composables. */
public class TextViews extends TextComposable {
    protected TextViews() {
    }

    // The annotated-string form of Text that AppHelpers2's logo calls.
    /** {@code Text(annotatedString, ...)}: shows the string's text. */
    public static void annotatedText(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer, int changed,
            int changed1, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }
}
