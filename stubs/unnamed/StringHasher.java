// Stand-in for the minifier's outlined data-class hashCode step under a second renamed holder (alias of StringHashes).
package unnamed;

/** Second name of {@link StringHashes}. */
public final class StringHasher {
    private StringHasher() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return StringHashes.combine(value, hash, multiplier);
    }
}
