// Stand-in for the Kotlin compiler's outlined data-class toString / hashCode steps under the renamed holder DataClassUtil.
package unnamed;

/**
 * Steps that generated data-class members share: the last field of a toString and one field of a
 * hashCode. The hash step is HashUtils.combineHash.
 */
public final class DataClassUtil {
    private DataClassUtil() {
    }

    /** Appends the last field and the closing text, and returns the finished string. */
    public static String appendLast(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** {@code (hash + value.hashCode()) * multiplier}; null hashes to 0. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return HashUtils.combineHash(value, hash, multiplier);
    }
}
