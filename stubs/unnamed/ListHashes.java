// Stand-in for the minifier's outlined data-class hashCode step for a list field, under a renamed holder (no library counterpart).
package unnamed;

/** The outlined hashCode step of a data class whose field is a list: adds the list's hash and multiplies. */
public final class ListHashes {
    private ListHashes() {
    }

    /** hashCode step: (hash + the list's hash, 0 for null) * multiplier. */
    public static int mixInto(int hash, int multiplier, Object list) {
        return (hash + (list == null ? 0 : list.hashCode())) * multiplier;
    }

    /** The same step under the name OpenFullScreenRequest calls it by. */
    public static int combine(int hash, int multiplier, Object list) {
        return mixInto(hash, multiplier, list);
    }
}
