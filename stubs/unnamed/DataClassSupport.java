// Stand-in for the minifier's outlined data-class hashCode and toString steps under another holder (no library counterpart).
package unnamed;

/** Outlined steps of data-class hashCode and toString. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** hashCode step: adds the string's hash (0 for null) and multiplies. */
    public static int addStringHash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** toString tail: appends the last value and the closing character. */
    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
