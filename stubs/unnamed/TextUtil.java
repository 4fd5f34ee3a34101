// Stand-in for the minifier's outlined data-class toString tail under a renamed holder (no library counterpart).
package unnamed;

/** appendAndBuild appends the last field and the closing text, then gives the string. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Kotlin layer: outlined data-class toString and hashCode steps (no library counterpart).

    /** toString tail: appends the last value and the closing text. */
    public static String appendParts(StringBuilder builder, int value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    // For LocationValue.
    public static String appendParts(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    // For WatchlistLadder: kotlin.text.StringsKt.isBlank, merged under this name.
    /** isBlank: true when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
