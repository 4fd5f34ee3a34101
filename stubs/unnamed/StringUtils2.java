// Stand-in for kotlin.text.StringsKt under another renamed name (with media3's Util.usToMs, which R8 merged into it).
package unnamed;

/**
 * Another name of {@link StringsKt}, with the further names its callers use. usToMs is media3's
 * Util.usToMs, which R8 merged into the same class.
 */
public class StringUtils2 extends StringsKt {
    protected StringUtils2() {
    }

    /**
     * take(count) with the count first, as its caller passes it. The licence screen's reference is
     * "REF-" and a token's first six characters, which its header makes the same for every licence.
     */
    public static String shorten(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** regionMatches of two char sequences. */
    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
            int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** indexOfAny(chars, startIndex, ignoreCase): the first index of any of the characters, or -1. */
    public static int indexOfAny(CharSequence text, char[] characters, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, characters, startIndex, ignoreCase);
    }

    /** Microseconds to milliseconds; the unset and end-of-source markers pass through unchanged. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
