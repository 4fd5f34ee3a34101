// Stand-in for the hash-code folding step of generated data-class hashCode methods.
package unnamed;

/** Folds one more field into a running hash code, as generated hashCode methods do. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Returns (runningHash + hash of value) times multiplier; a null value hashes to 0. */
    public static int mixHash(Object value, int runningHash, int multiplier) {
        return (runningHash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
