// Stand-in for the minifier's outlined data-class hashCode and toString steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class toString tails. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    /** toString tail: appends the last value and the closing character. */
    public static String appendAndClose(StringBuilder builder, float value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
