// Stand-in for kotlin.text.StringsKt (its String-only part) under its minified name.
package unnamed;

/**
 * Kotlin's String comparisons and number parsing: O endsWith, P equals, X startsWith,
 * Z toIntOrNull, a0 toLongOrNull.
 */
public final class Cq1 {
    private Cq1() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean O(String text, String suffix, boolean ignoreCase) {
        return endsWith(text, suffix, ignoreCase);
    }

    public static boolean P(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean X(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer Z(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Long a0(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
