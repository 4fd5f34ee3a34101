// Stand-in for kotlin.text.StringsKt and the minifier's outlined string steps under another renamed name.
package unnamed;

/** Another name of {@link StringsKt}, with outlined toString and concatenation steps. */
public class StringHelpers extends StringsKt {
    protected StringHelpers() {
    }

    /** trim: without leading and trailing whitespace. */
    public static String trim(String text) {
        return trim((CharSequence) text).toString();
    }

    /** substringBefore(delimiter): the text before the first delimiter, or all of it. */
    public static String substringBefore(String text, char delimiter) {
        return D0(text, delimiter);
    }

    /** value followed by the suffix. */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    /** toString tail: appends the last value and the closing character. */
    public static String appendAndBuild(StringBuilder builder, boolean value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    /** toString tail: appends the last value and the closing text. */
    public static String finish(StringBuilder builder, boolean value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** prefix, body, then the closing character. */
    public static String wrapWith(char closing, String prefix, String body) {
        return prefix + body + closing;
    }

    // the outlined start of a string template (PlexLinkContent.instanceKey).
    /** A builder holding {@code first} then {@code second}, to go on appending to. */
    public static StringBuilder startWith(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
