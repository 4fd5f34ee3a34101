// Stand-in for R8's outlined data-class hashCode and toString steps under another renamed name (no library counterpart).
package unnamed;

/** The same steps as {@link StringUtils#mixHash} and {@link StringUtils#appendClosing}. */
public final class ObjectFormat {
    private ObjectFormat() {
    }

    /** {@code (hash + value.hashCode()) * multiplier}; null hashes to 0. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return StringUtils.mixHash(value, hash, multiplier);
    }

    /** Appends the last value and the closing text and gives the whole text. */
    public static String closeWith(StringBuilder builder, Object value, String suffix) {
        return StringUtils.appendClosing(builder, value, suffix);
    }
}
