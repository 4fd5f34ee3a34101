// Stand-in for R8's outlined data-class hashCode step under another renamed name (no library counterpart).
package unnamed;

/** {@code (hash + value.hashCode()) * multiplier} under the names its callers use; null hashes to 0. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(Object value, int hash, int multiplier) {
        return StringUtils.mixHash(value, hash, multiplier);
    }

    public static int mixString(String value, int hash, int multiplier) {
        return StringUtils.mixHash(value, hash, multiplier);
    }

    public static int combine(Object value, int hash, int multiplier) {
        return StringUtils.mixHash(value, hash, multiplier);
    }
}
