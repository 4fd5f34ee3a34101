// Stand-in for the minifier's outlined data-class hashCode and toString steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class hashCode steps. */
public final class HashCodes {
    private HashCodes() {
    }

    /** hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int mix(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int mixString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // For ModelEqualityDelegate: the same step for any field type.
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
