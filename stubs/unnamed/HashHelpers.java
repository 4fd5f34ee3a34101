// Stand-in for the minifier's outlined data-class hashCode and toString steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class hashCode steps. */
public final class HashHelpers {
    private HashHelpers() {
    }

    /** hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashCode step: adds the float's hash (its bits) and multiplies. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}
