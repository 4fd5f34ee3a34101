// Stand-in for R8's outlined StringBuilder helpers (data-class toString tails) under the name StringBuilderHelper.
package unnamed;

/** Another name of {@link StringUtils}' append-and-finish helpers. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return StringUtils.appendAndBuild(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return StringUtils.appendToString(builder, value, suffix);
    }
}
