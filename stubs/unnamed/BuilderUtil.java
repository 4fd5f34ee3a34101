// Stand-in for the minifier's outlined data-class hashCode and toString steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class hashCode and toString steps. */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int hashWith(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** toString tail: appends the last value and the closing text. */
    public static String appendEnd(StringBuilder builder, boolean value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
