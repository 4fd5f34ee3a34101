// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder under its minified name Sc.
package unnamed;

/** {@link TextBuilder} under the minified names its compiled callers use. */
public final class Sc extends TextBuilder {
    /** pushStyle. */
    public int d(SpanStyleSpec style) {
        return pushStyle(style);
    }

    /** append. */
    public void b(String value) {
        append(value);
    }

    /** pop. */
    public void c(int index) {
        pop(index);
    }

    /** toAnnotatedString. */
    public StyledText e() {
        return build();
    }
}
