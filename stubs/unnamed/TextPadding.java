// Stand-in for kotlin.text.StringsKt.padStart(text, length, '0'), outlined under a renamed holder.
package unnamed;

/** {@link #padStart}: a text padded at the start with zeros to a length. */
public final class TextPadding {
    private TextPadding() {
    }

    /** The text with '0' put in front until it is {@code length} long; a longer text is kept as it is. */
    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
