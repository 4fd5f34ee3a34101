// Stand-in for kotlin.text.StringsKt under another renamed name (with one media3 Util member R8 merged in); Stand-in for kotlin.text.StringsKt (with media3's Util.usToMs that R8 merged into it) under a renamed name.
package unnamed;

/**
 * Another name of {@link StringsKt}, with the further names its callers use. usToMs is media3's
 * Util.usToMs, which R8 merged into the same class.
 */
public class StringUtils2 extends StringsKt {
    protected StringUtils2() {
    }

    /** contains(char), case-sensitive. */
    public static boolean containsChar(CharSequence text, char character) {
        return contains(text, character);
    }

    /** contains(other, ignoreCase). */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): the first index of any of the characters, or -1. */

    public static int indexOfAny(CharSequence text, char[] characters, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, characters, startIndex, ignoreCase);
    }

    /** regionMatches of two char sequences: length characters from each offset are equal. */
    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
            int length, boolean ignoreCase) {
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            if (!kotlin.text.CharsKt.equals(text.charAt(thisOffset + index), other.charAt(otherOffset + index), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /** take(count): the first count characters. */
    public static String shorten(int count, String text) {
        return take(count, text);
    }

    /** media3 Util.usToMs: microseconds to milliseconds, keeping the unset and end-of-source markers. */

    /** Microseconds to milliseconds; the unset and end-of-source markers pass through unchanged. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
