// Stand-in for R8's outlined data-class hashCode and toString steps under another renamed name (no library counterpart).
package unnamed;

/** The same steps as {@link StringUtils#mixHash} and {@link StringUtils#appendClosing}. */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    /** {@code (hash + value.hashCode()) * multiplier}; null hashes to 0. */
    public static int hashWith(Object value, int hash, int multiplier) {
        return StringUtils.mixHash(value, hash, multiplier);
    }

    /** Appends the last value and the closing text and gives the whole text. */
    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        return StringUtils.appendClosing(builder, value, suffix);
    }
}
