// Stand-in for the Java string-concatenation helper that the minifier outlined under a renamed name.
package unnamed;

/** Joins strings as the {@code +} operator does (a null part reads "null"). */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
