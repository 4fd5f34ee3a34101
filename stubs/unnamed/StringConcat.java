// Stand-in for Kotlin's string concatenation of several values (the compiled "a + b + c" form) under a renamed name.
package unnamed;

/** Joins the string forms of the parts, as Kotlin's string templates and + do. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // Kotlin layer: further outlined concatenations its callers use.

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix, value, suffix: "Sleep in " + 5 + " min". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** toString tail: appends the last value and the closing text. */
    public static String appendTail(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
