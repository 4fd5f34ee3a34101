// Stand-in for kotlin.text.StringsKt and R8's outlined string-building steps under a renamed name.
package unnamed;

/**
 * Another name of {@link StringsKt} (isBlank, trim, substringBefore are inherited), plus the
 * outlined StringBuilder steps its callers use.
 */
public class StringHelpers extends StringsKt {
    protected StringHelpers() {
    }

    /** prefix + value + suffix. */
    public static String wrapWith(char suffix, String prefix, String value) {
        return prefix + value + suffix;
    }

    /** Appends the last value and the closing text and gives the whole text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder that starts with first then second, for the caller to go on appending. */
    public static StringBuilder startWith(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }
}
