// Stand-in for the minifier's outlined data-class hashCode step (no library counterpart).
package unnamed;

/** One step of a data class's hashCode: adds a non-null field's hash to the running result, then multiplies. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashStep(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    // Kotlin layer: outlined data-class toString and hashCode steps (no library counterpart).

    /** hashCode step: adds the map's hash and multiplies. */
    public static int addHash(java.util.Map<?, ?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** toString tail: appends the last value and the closing text. */
    public static String appendAndClose(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
