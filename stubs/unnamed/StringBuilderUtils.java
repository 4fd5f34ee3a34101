// Stand-in for the minifier's outlined data-class hashCode and toString steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class toString tails. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** toString tail: appends the last value and the closing text. */
    public static String appendAndBuild(StringBuilder builder, Integer value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /** toString tail: appends the last value and the closing text. */
    public static String appendAndClose(long value, String closing, StringBuilder builder) {
        return builder.append(value).append(closing).toString();
    }

    // The tail with the builder first (StreamPickerUiState.toString).

    /** toString tail: appends the last value and the closing text. */
    public static String appendAndToString(StringBuilder builder, boolean value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
