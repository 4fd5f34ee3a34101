// Stand-in for the minifier's outlined data-class hashCode and toString steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class hashCode steps. */
public final class HashMixer {
    private HashMixer() {
    }

    /** hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
