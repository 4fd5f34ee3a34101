// Stand-in for kotlin.text.StringsKt (with media3's Util.usToMs that R8 merged into it) under a renamed name.
package unnamed;

/**
 * Another name of {@link StringsKt}: isBlank, take, indexOf and replaceRange are inherited. The
 * members below are the further Kotlin string functions its callers use, all handed on to
 * kotlin.text.StringsKt, plus one time conversion from the player library.
 */
public class StringUtils2 extends StringsKt {
    protected StringUtils2() {
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char character) {
        return kotlin.text.StringsKt.contains(text, character, false);
    }

    /** take(count) with the count first, as its caller passes it. */
    public static String shorten(int count, String text) {
        return kotlin.text.StringsKt.take(text, count);
    }

    public static boolean regionMatchesImpl(CharSequence text, int thisOffset, CharSequence other, int otherOffset,
            int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static int indexOfAny(CharSequence text, char[] characters, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, characters, startIndex, ignoreCase);
    }

    /** Microseconds to milliseconds; the unset and end-of-source markers pass through unchanged. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
