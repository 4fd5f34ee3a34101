// Stand-in for the minifier's outlined data-class hashCode steps under a renamed holder (no library counterpart).
package unnamed;

/** Outlined data-class hashCode steps. */
public final class StringHashes {
    private StringHashes() {
    }

    /** hashCode step: adds the value's hash (0 for null) and multiplies. */
    public static int mixInto(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(String value, int hash, int multiplier) {
        return mixInto(value, hash, multiplier);
    }
}
