// Stand-in for the minifier's outlined string concatenations (no library counterpart).
package unnamed;

/** Outlined string concatenations and toString tails. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** prefix, value, suffix: "Sleep in " + 5 + " min". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** firstLabel + first + secondLabel + second: "index: " + 3 + ", size: " + 2. */
    public static String concatInts(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** toString tail: appends the last value and the closing text. */
    public static String appendTail(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}
