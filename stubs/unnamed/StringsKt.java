// Stand-in for kotlin.text.StringsKt under its renamed names.
package unnamed;

import java.util.List;

/**
 * Kotlin's string functions, handed on to kotlin.text.StringsKt. Members ending in a mask are
 * the compiled "$default" forms: a set bit means the caller left that argument to its default.
 * The minified names follow the Kotlin names in alphabetical order (b0 contains, e0 dropLast,
 * i0/j0 indexOf, m0 isBlank, p0 lastIndexOf, s0 removePrefix, y0/z0 split, A0 substringAfter,
 * C0 substringAfterLast, D0 substringBefore, F0 take, G0 trim, I0 trimEnd).
 */
public class StringsKt {
    protected StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean m0(CharSequence text) {
        return isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static CharSequence G0(CharSequence text) {
        return trim(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return kotlin.text.StringsKt.trimEnd(text);
    }

    public static CharSequence I0(CharSequence text) {
        return trimEnd(text);
    }

    public static String trimEnd(String text, char[] characters) {
        return kotlin.text.StringsKt.trimEnd(text, characters);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char character) {
        return kotlin.text.StringsKt.contains(text, character, false);
    }

    public static String dropLast(int count, String text) {
        return kotlin.text.StringsKt.dropLast(text, count);
    }

    public static String e0(int count, String text) {
        return dropLast(count, text);
    }

    public static String take(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static String F0(int count, String text) {
        return take(count, text);
    }

    public static boolean endsWith(CharSequence text, char character) {
        return kotlin.text.StringsKt.endsWith(text, character, false);
    }

    public static int getLastIndex(CharSequence text) {
        return text.length() - 1;
    }

    /** indexOf(character, startIndex, ignoreCase); bit 2 of mask: from 0, bit 4: case counts. */
    public static int indexOf(CharSequence text, char character, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, character, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int j0(CharSequence text, char character, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, character, startIndex, ignoreCase, mask);
    }

    public static int indexOfChar(CharSequence text, char character, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, character, startIndex, ignoreCase, mask);
    }

    /** indexOf(other, startIndex, ignoreCase), in the masked form. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, other, startIndex, ignoreCase, mask);
    }

    public static int indexOf$default(CharSequence text, char character, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, character, startIndex, ignoreCase, mask);
    }

    /** indexOf(other, startIndex, ignoreCase) with the start index first. */
    public static int i0(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** lastIndexOf(character, startIndex); bit 2 of mask: from the end. */
    public static int lastIndexOf(CharSequence text, char character, int startIndex, int mask) {
        // Case always counts in this stub, since it takes no ignoreCase flag; Kotlin's lastIndexOf
        // accepts one. With bit 2 set the search starts at getLastIndex, so "a.b.c" with '.' gives
        // 3.
        return kotlin.text.StringsKt.lastIndexOf(text, character, (mask & 2) != 0 ? getLastIndex(text) : startIndex, false);
    }

    public static int p0(CharSequence text, char character, int startIndex, int mask) {
        return lastIndexOf(text, character, startIndex, mask);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static String s0(String text, CharSequence prefix) {
        return removePrefix(text, prefix);
    }

    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return kotlin.text.StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    /** split(delimiters, limit); bit 4 of mask: no limit. */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        // Case always counts in this stub, whereas Kotlin's split takes an ignoreCase flag. A
        // limit of 0 means no limit, so bit 4 drops whatever limit the caller passed.
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> z0(CharSequence text, char[] delimiters, int limit, int mask) {
        return split(text, delimiters, limit, mask);
    }

    /** split(delimiters, limit) for text delimiters, the limit and mask first. */
    public static List<String> y0(int limit, int mask, CharSequence text, String[] delimiters) {
        // As with the char form, case always counts here, unlike Kotlin's split with its
        // ignoreCase flag.
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static String substringAfter(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String A0(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String C0(char delimiter, String text, String missingDelimiterValue) {
        return substringAfterLast(delimiter, text, missingDelimiterValue);
    }

    public static String substringBefore(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String D0(String text, char delimiter) {
        return substringBefore(text, delimiter);
    }
}
